/*
 * Takes an ImageTypeParser and returns the image type it yields, possibly throwing IOException.
 */
package imagecodec;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageTypeParserRegistry {
    ImageHeaderParser.ImageType parseType(ImageTypeParser imageTypeParser) throws IOException;
}
