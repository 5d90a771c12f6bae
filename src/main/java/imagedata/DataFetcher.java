package imagedata;

import com.bumptech.glide.Priority;

import imagecodec.DataSource;

/** Fetches the data of one load (missing from the tree), reporting to a DataCallback. */
public interface DataFetcher {
    void loadData(Priority priority, DataCallback callback);

    void cleanup();

    void cancel();

    Class getDataClass();

    DataSource getDataSource();
}
