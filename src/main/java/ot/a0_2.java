package ot;

/**
 * A reader over a value tree (maps, lists, strings, numbers, booleans) instead of JSON text.
 */
public final class a0_2 {
    public final Object value;

    public a0_2(Object value) {
        this.value = value;
    }
}
