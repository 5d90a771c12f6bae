/*
 * Two colour spaces a decoder can target: sRGB or Display P3.
 */
package imagecodec;

public enum ColorSpace2 {
    SRGB,
    DISPLAY_P3
}
