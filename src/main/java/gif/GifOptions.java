/*
 * Declares two Glide decode options under fixed keys: the bitmap decode format, defaulting to
 * DecodeFormat.DEFAULT_FORMAT, and a flag that turns off GIF animation, defaulting to false.
 */
package gif;

import imagecodec.DecodeFormat;
import imagecodec.Option;

public abstract class GifOptions {
    public static final Option DECODE_FORMAT;

    public static final Option DISABLE_ANIMATION;

    static {
        DECODE_FORMAT = Option.of(DecodeFormat.DEFAULT_FORMAT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
        // StreamGifDecoder.handles reads this flag and declines every input while it is true.
        DISABLE_ANIMATION = Option.of(false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
    }
}
