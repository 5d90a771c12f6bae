/*
 * One ModelLoader with two behaviors, chosen by the kind each constructor sets. Kind 0 holds a
 * list of loaders and a pool: it handles a model if any loader does, and merges the fetchers of
 * every loader that yields load data into one MultiFetcher. Kind 1 holds Resources and a wrapped
 * loader: it turns an integer resource id into an android.resource Uri and delegates to that
 * loader.
 */
package loader;

import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import imagecodec.Key;
import imagecodec.Options;
import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MultiModelLoader implements ModelLoader {
    public final int kind;
    public final Object loaders;
    public final Object payload;

    public MultiModelLoader(ArrayList arrayList, Pool pool) {
        this.kind = 0;
        this.loaders = arrayList;
        this.payload = pool;
    }

    public MultiModelLoader(Resources resources, ModelLoader modelLoader) {
        this.kind = 1;
        this.payload = resources;
        this.loaders = modelLoader;
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                List<ModelLoader> list = (List<ModelLoader>) this.loaders;
                for (ModelLoader modelLoader : list) {
                    if (modelLoader.handles(obj)) {
                        return true;
                    }
                }
                return false;
            default:
                return true;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "MultiModelLoader{modelLoaders=" + Arrays.toString(((List) this.loaders).toArray()) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        String resourcePath;
        switch (this.kind) {
            case 0:
                List list = (List) this.loaders;
                int size = list.size();
                ArrayList arrayList = new ArrayList(size);
                Key key = null;
                // Loaders that decline the model or return null are skipped; each one that yields
                // load data adds its fetcher and overwrites key, so the last such loader's
                // sourceKey identifies the whole load.
                for (int i3 = 0; i3 < size; i3++) {
                    ModelLoader modelLoader = (ModelLoader) list.get(i3);
                    if (modelLoader.handles(obj)) {
                        LoadData buildLoadData = modelLoader.buildLoadData(obj, i, i2, options);
                        if (buildLoadData != null) {
                            arrayList.add(buildLoadData.fetcher);
                            key = buildLoadData.sourceKey;
                        }
                    }
                }
                if (arrayList.isEmpty() || key == null) {
                    return null;
                }
                return new LoadData(key, new MultiFetcher(arrayList, (Pool) this.payload));
            default:
                Integer resourceId = (Integer) obj;
                try {
                    resourcePath = "android.resource://" + ((Resources) payload).getResourcePackageName(resourceId) + '/' + ((Resources) payload).getResourceTypeName(resourceId) + '/' + ((Resources) payload).getResourceEntryName(resourceId);
                } catch (Resources.NotFoundException e) {
                    // Level 5 is Log.WARN; an unknown id only logs a warning, and the null path
                    // then makes the method return null.
                    if (Log.isLoggable("ResourceLoader", 5)) {
                        Log.w("ResourceLoader", "Received invalid resource id: " + resourceId, e);
                    }
                    resourcePath = null;
                }
                if (resourcePath != null) {
                    return ((ModelLoader) loaders).buildLoadData(Uri.parse(resourcePath), i, i2, options);
                }
                return null;
        }
    }
}
