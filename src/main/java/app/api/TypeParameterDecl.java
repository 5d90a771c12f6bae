package app.api;

/** A type parameter, at its index in its container's list. */
public interface TypeParameterDecl extends Declaration {
    int getIndex();
}
