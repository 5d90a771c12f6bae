package q2; // Compose's IntOffset (an inline class over a long: x in the high 32 bits, y in the low) under its short name: b equals, d toString, c its stability flag

public final class i_2 {
    /** The $stable flag the Compose compiler gives the class. */
    public static final int c = 0;

    private i_2() {
    }

    /** IntOffset.equals-impl0. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** IntOffset.toString-impl: "(x, y)". */
    public static String d(long packed) {
        return "(" + (int) (packed >> 32) + ", " + (int) packed + ")";
    }
}
