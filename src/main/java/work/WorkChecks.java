package work;

/** Kotlin's null check for an enum value carried as its number (0 stands for null). */
public final class WorkChecks {
    private WorkChecks() {
    }

    public static void checkNotNullValue(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
