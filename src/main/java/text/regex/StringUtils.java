// Kotlin's string helpers under the name their Java callers use: isBlank is CharSequence.isBlank().
package text.regex;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
