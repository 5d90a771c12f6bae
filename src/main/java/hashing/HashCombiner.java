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
}
