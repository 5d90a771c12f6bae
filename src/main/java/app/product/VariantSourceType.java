/*
 * Enumerates the three kinds a serialized product variant's sourceType element may hold.
 */
package app.product;

public enum VariantSourceType {
    Color,
    ImageUrl,
    Raw
}
