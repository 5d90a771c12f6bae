package app.activity;

/**
 * Abstract, so it serves only as a holder for the static attrs array.
 */
public abstract class ThemeAttrs {
    // Attribute resource ids of a styleable.
    public static final int[] attrs = {2130969242, 2130969243, 2130969495, 2130969496};
}
