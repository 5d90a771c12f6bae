/*
 * Decoder contract: handles says whether a source can be decoded with the options, and decode
 * builds a Resource for width and height.
 */
package imagecodec;

import java.io.IOException;

import engine.Resource;

public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
