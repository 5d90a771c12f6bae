package app.api;

/** A declaration of a reflected Kotlin program, inside its container (class, package...). */
public interface Declaration {
    Declaration getContainer();
}
