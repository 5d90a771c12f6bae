package prefs;

/**
 * The serializer's branch for each value case, by enum position (BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET,
 * DOUBLE, BYTES, VALUE_NOT_SET): 1 boolean, 2 float, 3 double, 4 int, 5 long, 6 string, 7 string set, 8 not set.
 */
public final class ValueCaseMapping {
    public static final int[] cases = {1, 2, 4, 5, 6, 7, 3, 8, 8};

    private ValueCaseMapping() {
    }
}
