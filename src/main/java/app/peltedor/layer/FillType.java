/*
 * Names the three kinds of fill a layer can use.
 */
package app.peltedor.layer;

public enum FillType {
    Color,
    Gradient,
    ImageUrl
}
