package app.api;

/** A class declaration. */
public interface ClassDecl extends ClassifierDecl {
}
