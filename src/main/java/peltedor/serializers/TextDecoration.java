// The line decoration of a story text layer's text.
package peltedor.serializers;

public enum TextDecoration {
    UNDERLINE,
    STRIKE_THROUGH,
    UNDERLINE_AND_STRIKE_THROUGH
}
