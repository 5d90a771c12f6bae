package app.api;

/** A function or property, by name, with the source it was declared in. */
public interface CallableDecl extends Declaration {
    Object getName();

    SourceElement getSource();
}
