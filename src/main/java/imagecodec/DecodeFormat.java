/*
 * Preferred bitmap pixel layout for decoding, defaulting to 32-bit ARGB_8888.
 */
package imagecodec;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT_FORMAT = PREFER_ARGB_8888;
}
