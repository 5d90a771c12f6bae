package imagedata;

/** Receives a DataFetcher's result (missing from the tree). */
public interface DataCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
