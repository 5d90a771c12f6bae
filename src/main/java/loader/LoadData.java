package loader;

import imagecodec.Key;
import imagedata.DataFetcher;

/** What a ModelLoader builds for one model (missing from the tree): the cache key of the source and its fetcher. */
public final class LoadData {
    public final Key sourceKey;
    public final DataFetcher fetcher;

    public LoadData(Key sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
