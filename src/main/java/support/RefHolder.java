package support;

/** A mutable slot holding one value. */
public final class RefHolder {
    public Object value;
}
