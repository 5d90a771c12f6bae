package animation2;

/**
 * Helpers the compiled code calls for generated hash codes and for enum values stored as numbers
 * counted from 1.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** One step of a generated hashCode: (accumulated + value) * multiplier. */
    public static int combineHash(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    /** The ordinal of an enum value stored as a number counted from 1; 0 means none and throws. */
    public static int ordinalOf(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    /** The hash code of an enum value stored as a number. */
    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }
}
