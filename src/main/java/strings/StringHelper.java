// The tail of a generated toString: the last field's value, then the closing character.
package strings;

public final class StringHelper {
    private StringHelper() {
    }

    public static String buildWithSuffix(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
