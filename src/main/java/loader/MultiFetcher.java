package loader;

import app.presentation.airline.Preconditions;
import com.bumptech.glide.Priority;
import imagecodec.DataSource;
import imagedata.DataCallback;
import imagedata.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Tries a list of data fetchers one at a time, acting as the callback of whichever is running. The
 * first non-null result goes to the caller's callback, while a null result or a failure moves on
 * to the next fetcher. When the last one gives up, the caller receives one GlideException holding
 * the collected errors. Exception lists come from the pool and go back to it in cleanup.
 */
public final class MultiFetcher implements DataFetcher, DataCallback {
    public final List fetchers;
    public final Pool pool;
    public int currentIndex;
    public Priority priority;
    public DataCallback callback;
    public List exceptions;
    public boolean isCancelled;

    public MultiFetcher(ArrayList fetchers, Pool pool) {
        this.pool = pool;
        if (fetchers.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.fetchers = fetchers;
        this.currentIndex = 0;
    }

    @Override
    public final void onDataReady(Object obj) {
        if (obj != null) {
            callback.onDataReady(obj);
        } else {
            startNextOrFail();
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        List<Throwable> list = exceptions;
        Preconditions.checkNotNull(list);
        list.add(exc);
        startNextOrFail();
    }

    public final void startNextOrFail() {
        if (isCancelled) {
            return;
        }
        // With three fetchers, indexes 0 and 1 each advance after a miss; at index 2 the test 2 <
        // 2 fails and the load is reported as failed.
        if (currentIndex < fetchers.size() - 1) {
            currentIndex++;
            loadData(priority, callback);
        } else {
            Preconditions.checkNotNull(exceptions);
            // The errors are copied because cleanup releases the original list back to the pool
            // for reuse.
            callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(exceptions)));
        }
    }

    @Override
    public final Class getDataClass() {
        // Index 0 always exists because the constructor rejects an empty list.
        return ((DataFetcher) fetchers.get(0)).getDataClass();
    }

    @Override
    public final void cleanup() {
        List<Throwable> list = exceptions;
        if (list != null) {
            pool.release(list);
        }
        exceptions = null;
        for (DataFetcher fetcher : (List<DataFetcher>) fetchers) {
            fetcher.cleanup();
        }
    }

    @Override
    public final void cancel() {
        isCancelled = true;
        for (DataFetcher fetcher : (List<DataFetcher>) fetchers) {
            fetcher.cancel();
        }
    }

    @Override
    public final DataSource getDataSource() {
        return ((DataFetcher) fetchers.get(0)).getDataSource();
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        this.priority = priority;
        this.callback = callback;
        this.exceptions = (List) pool.acquire();
        ((DataFetcher) fetchers.get(currentIndex)).loadData(priority, this);
        // A cancel that arrived while the fetcher was starting is applied again, so the newly
        // started fetcher is cancelled too.
        if (isCancelled) {
            cancel();
        }
    }
}
