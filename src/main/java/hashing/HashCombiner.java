package hashing;

/**
 * Steps of the hash codes that Kotlin generates for data classes.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (accumulated + value.hashCode()) * multiplier. */
    public static int combine(String value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    /** (accumulated + value.hashCode()) * multiplier; a null value adds 0. */
    public static int combine(Object value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(long value, int accumulated, int multiplier) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    public static int combine(float value, int accumulated, int multiplier) {
        return (accumulated + Float.hashCode(value)) * multiplier;
    }

    /** The end of a data class's toString: the last value and the closing character. */
    public static String closeWith(StringBuilder builder, Object last, char close) {
        builder.append(last);
        builder.append(close);
        return builder.toString();
    }

    /** (accumulated + value.hashCode()) * multiplier; a null string adds 0. */
    public static int combineString(String value, int accumulated, int multiplier) {
        return combine((Object) value, accumulated, multiplier);
    }

    public static int combineInt(int value, int accumulated, int multiplier) {
        return combine(value, accumulated, multiplier);
    }

    /** (accumulated + value.hashCode()) * multiplier; a null value adds 0. */
    public static int combineNullableHash(Object value, int accumulated, int multiplier) {
        return combine(value, accumulated, multiplier);
    }

    /** (accumulated + value.hashCode()) * multiplier; a null string adds 0 (the data classes' nullable String fields). */
    public static int addHash(String value, int accumulated, int multiplier) {
        return combine((Object) value, accumulated, multiplier);
    }

    /** (accumulated + value.hashCode()) * multiplier; a null string adds 0. */
    public static int hashString(String value, int accumulated, int multiplier) {
        return combine((Object) value, accumulated, multiplier);
    }

    /** The text an alert type prints as in a data class's toString: its number. */
    public static String alertTypeName(int alertType) {
        return String.valueOf(alertType);
    }
}
