/*
 * Keeps a list of loader entries and, for a requested pair of model and data classes, builds every
 * loader whose entry accepts both, merging several into one MultiModelLoader. A factory receives
 * this registry and may ask it for loaders again, so inProgress marks entries being built and
 * nested calls skip them. Both building methods are synchronized and clear those marks when any
 * factory throws.
 */
package loader;

import app.data.ServiceHub;
import app.presentation.airline.Preconditions;
import androidx.core.util.Pools.Pool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ModelLoaderRegistry {
    public static final ServiceHub DEFAULT_BUILDER = new ServiceHub(14);
    public static final EmptyModelLoader EMPTY_FACTORY = new EmptyModelLoader(1);
    public final ArrayList entries;
    public final HashSet inProgress;
    public final ServiceHub builder;
    public final Pool pool;

    public ModelLoaderRegistry(Pool pool) {
        this.entries = new ArrayList();
        this.inProgress = new HashSet();
        this.pool = pool;
        this.builder = DEFAULT_BUILDER;
    }

    public final synchronized ModelLoader build(Class cls, Class cls2) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = entries.iterator();
            boolean z = false;
            while (it.hasNext()) {
                LoaderEntry loaderEntry = (LoaderEntry) it.next();
                if (!inProgress.contains(loaderEntry)) {
                    // An entry matches when its dataClass is the requested model class or a
                    // supertype of it, and likewise its resourceClass for the requested data
                    // class.
                    if (loaderEntry.dataClass.isAssignableFrom(cls) && loaderEntry.resourceClass.isAssignableFrom(cls2)) {
                        inProgress.add(loaderEntry);
                        // The entry stays marked while its factory runs, so a nested build from
                        // that factory skips it instead of recursing without end.
                        ModelLoader build = loaderEntry.factory.build(this);
                        Preconditions.checkNotNull(build);
                        arrayList.add(build);
                        inProgress.remove(loaderEntry);
                    }
                } else {
                    z = true;
                }
            }
            // Two or more matches share the pool in one MultiModelLoader and a single match is
            // returned as is. With no match, EMPTY_FACTORY is returned if an in-progress entry was
            // skipped, so the outer build can still succeed; otherwise the exception is thrown.
            if (arrayList.size() > 1) {
                ServiceHub factories = builder;
                Pool pool = this.pool;
                factories.getClass();
                return new MultiModelLoader(arrayList, pool);
            } else if (arrayList.size() == 1) {
                return (ModelLoader) arrayList.get(0);
            } else if (z) {
                return EMPTY_FACTORY;
            } else {
                throw new com.bumptech.glide.Registry.NoModelLoaderAvailableException(cls, cls2);
            }
        } catch (Throwable th) {
            // Clearing the marks on failure keeps a factory that throws from leaving entries
            // skipped by every later call.
            inProgress.clear();
            throw th;
        }
    }

    public final synchronized ArrayList getDataClasses(Class<?> modelClass) {
        ArrayList arrayList = new ArrayList();
        for (LoaderEntry loaderEntry : (ArrayList<LoaderEntry>) entries) {
            // Collects each distinct resourceClass whose entry accepts modelClass, in registration
            // order; in-progress marks play no part here.
            if (!arrayList.contains(loaderEntry.resourceClass) && loaderEntry.dataClass.isAssignableFrom(modelClass)) {
                arrayList.add(loaderEntry.resourceClass);
            }
        }
        return arrayList;
    }

    public final synchronized ArrayList getModelLoaders(Class cls) {
        try {
            ArrayList arrayList = new ArrayList();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                LoaderEntry loaderEntry = (LoaderEntry) it.next();
                if (!inProgress.contains(loaderEntry) && loaderEntry.dataClass.isAssignableFrom(cls)) {
                    inProgress.add(loaderEntry);
                    ModelLoader build = loaderEntry.factory.build(this);
                    Preconditions.checkNotNull(build);
                    arrayList.add(build);
                    inProgress.remove(loaderEntry);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            inProgress.clear();
            throw th;
        }
    }
}
