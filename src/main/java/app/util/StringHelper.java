// String building helper of the onboarding page model's toString.
package app.util;

public final class StringHelper {
    private StringHelper() {
    }

    /** Appends the number and the closing character and returns the built text. */
    public static String appendIntChar(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
