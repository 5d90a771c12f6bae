package loader;

import image.RequestBuilder;

/** Loads requested images into their targets. */
public interface ImageRequester {
    void enqueue(RequestBuilder request);
}
