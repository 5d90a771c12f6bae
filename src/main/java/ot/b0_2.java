package ot;

/**
 * A writer into a value tree: a is the depth of its stack, b the scope of each level (7 is a complete
 * document) and i the values; after one complete write i[0] holds the top-level value.
 */
public final class b0_2 {
    public int a;
    public final int[] b = new int[32];
    public final Object[] i = new Object[32];
}
