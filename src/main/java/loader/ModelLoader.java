package loader;

import imagecodec.Options;

/** The image library's model loader (missing from the tree): whether it handles a model, and the load data for one. */
public interface ModelLoader {
    boolean handles(Object model);

    LoadData buildLoadData(Object model, int width, int height, Options options);
}
