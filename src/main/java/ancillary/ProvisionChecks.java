package ancillary;

/* The generated injection's check that a provided value is not null (Dagger's Preconditions.checkNotNullFromProvides). */
public final class ProvisionChecks {
    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
