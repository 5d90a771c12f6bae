package text;

/** The tail of a generated toString: the last boolean field, then the closing character. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendClosing(StringBuilder sb, boolean value, char closing) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char closing) {
        return appendClosing(sb, value, closing);
    }

    public static String appendWithSuffix(StringBuilder sb, boolean value, char closing) {
        return appendClosing(sb, value, closing);
    }
}
