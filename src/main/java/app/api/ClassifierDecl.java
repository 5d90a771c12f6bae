package app.api;

/** A class or type alias; two of them are the same type when their type constructors are equal. */
public interface ClassifierDecl extends Declaration {
    Object typeConstructor();
}
