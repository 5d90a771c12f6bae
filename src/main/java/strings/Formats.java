package strings;

import java.util.Arrays;

/**
 * Kotlin's String.format(vararg args): the first count arguments fill the format.
 */
public final class Formats {
    private Formats() {
    }

    public static String format(Object[] args, int count, String format, String hint) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
