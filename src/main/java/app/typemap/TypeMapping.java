/*
 * Immutable record linking a source class and a target class to the Transformer that converts
 * between them. It performs no null checks.
 */
package app.typemap;

public final class TypeMapping {
    public final Class sourceType;
    public final Class targetType;
    public final Transformer transformer;

    public TypeMapping(Class sourceType, Class targetType, Transformer transformer) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.transformer = transformer;
    }
}
