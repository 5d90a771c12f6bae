package engine;

/** A loaded resource of the image library (missing from the tree): the object it holds. */
public interface Resource<Z> {
    Z get();
}
