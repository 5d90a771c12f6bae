// Library internals moved out of EmojiLoaderRegistry (not built): the served library holds these kinds
// under their real names. Lines moved verbatim from EmojiLoaderRegistry.java into a class of this
// file's name; see the README.
package app.emoji;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.appcompat.widget.s_2;
import androidx.lifecycle.k0_2;
import app.trips2.CacheManager;
import app.trips2.TripChecksDao;
import app.model.ComponentSpec;
import app.model.FactoryBinding;
import app.model.ModelRegistry;
import app.data.ServiceHub;
import app.media.ModeHolder;
import app.typemap.Transformer;
import app.typemap.TypeMapping;
import app.fonts.FontResult;
import app.fonts.TypedWrapper;
import app.labels.DeadlineParser;
import app.work.WorkUtils;
import app.presentation.airline.Preconditions;
import binding.ItemMultiCityBinding;
import holders.ArrayHolder;
import imagecodec.ResourceDecoder;
import imagecodec.StrategyResourceEncoder;
import intents.TabsIntentPair;
import lists.ListHolder;
import loader.DecoderFactory;
import loader.LoaderEntry;
import loader.ModelLoader;
import loader.ModelLoaderCacheEntry;
import loader.ModelLoaderRegistry;
import metadata.AirFareItemBinding;
import pool.ObjectPool;
import resources.ResourceCache;
import transcode.Transcoder;
import typefaces.TypefaceFactory;
import viewbind.RootViewProvider;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class EmojiLoaderRegistryLibraryKinds implements AlertDao, RootViewProvider {

    public Object lock;
    public Object handlerLazy;
    public Object contextRef;
    public Object loaderCallback;
    public Object loaderRegistry;
    public Object handler;
    public Object handlerThread;
    public Object callbackState;
    public Object fontRequestState;
    public Object observedTypeface;

    /**
     * Font-request form. The null check runs before any use of context. Only the application
     * context is kept.
     */
    public EmojiLoaderRegistryLibraryKinds(Context context, final s_2 fontRequest) {
        ResourceCache defaultConfig = DefaultEmojiLoader.defaultConfig;
        this.lock = new Object();
        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }
        Context applicationContext = context.getApplicationContext();
        this.contextRef = applicationContext;
        this.loaderCallback = fontRequest;
        this.loaderRegistry = defaultConfig;
    }

    /**
     * Session form: the set is created here, kept in loaderCallback and also handed to the
     * session.
     */
    public EmojiLoaderRegistryLibraryKinds(config.Options options, source.Source store, session.Dispatcher dispatcher, session.Store subscriptionStore, Context context, String userId, session.Listener listener, ScheduledExecutorService scheduledExecutor) {
        this.loaderCallback = new LinkedHashSet<>();
        this.loaderRegistry = new session.Session(options, store, dispatcher, subscriptionStore, context, userId, (Set) this.loaderCallback, listener, scheduledExecutor);
        this.handler = options;
        this.lock = dispatcher;
        this.handlerThread = store;
        this.handlerLazy = subscriptionStore;
        this.contextRef = context;
        this.fontRequestState = userId;
        this.observedTypeface = listener;
        this.callbackState = scheduledExecutor;
    }

    /**
     * Registry form (the value 3); EmojiLoaderRegistry(int a) sets up the other values.
     */
    public EmojiLoaderRegistryLibraryKinds(int a) {
        if (a != 3) {
        } else {
            TabsIntentPair tabsIntentPair = new TabsIntentPair(12, 0);
            this.fontRequestState = tabsIntentPair;
            ModelRegistry modelRegistry = new ModelRegistry();
            this.observedTypeface = modelRegistry;
            ObjectPool objectPool = new ObjectPool(20);
            ServiceHub serviceHub = new ServiceHub(21);
            ModeHolder modeHolder = new ModeHolder(21);
            ItemMultiCityBinding itemMultiCityBinding = new ItemMultiCityBinding(objectPool, serviceHub, modeHolder, 10);
            this.callbackState = itemMultiCityBinding;
            TripChecksDao tripChecksDao = new TripChecksDao(itemMultiCityBinding);
            this.contextRef = tripChecksDao;
            this.loaderCallback = new ArrayHolder(3);
            this.loaderRegistry = new CacheManager(10, null);
            this.lock = new ArrayHolder(4);
            this.handler = new transcode.TranscoderRegistry();
            this.handlerThread = new ArrayHolder(2);
            this.handlerLazy = new ListHolder(2);

            // Resulting order is legacy_prepend_all, Gif, Bitmap, BitmapDrawable, legacy_append,
            // followed by any bucket that was already present and is not in this list.
            List<String> defaultBuckets = (List<String>) Arrays.asList("Gif", "Bitmap", "BitmapDrawable");
            ArrayList<String> bucketPriorityList = new ArrayList<String>(defaultBuckets.size());
            bucketPriorityList.addAll(defaultBuckets);
            bucketPriorityList.add(0, "legacy_prepend_all");
            bucketPriorityList.add("legacy_append");

            CacheManager cacheManager = (CacheManager) loaderRegistry;
            // Same monitor that registerDecoder takes, so bucket edits and decoder registration do
            // not interleave.
            synchronized (cacheManager) {
                ArrayList<String> defaultPriorityList = new ArrayList<String>((List<String>) cacheManager.buckets);
                ((List<String>) cacheManager.buckets).clear();

                Iterator<String> iterator = bucketPriorityList.iterator();

                while (iterator.hasNext()) {
                    String bucket = iterator.next();
                    ((List<String>) cacheManager.buckets).add(bucket);
                }

                iterator = defaultPriorityList.iterator();

                // Buckets that were registered before keep their place after the new ones.
                while (iterator.hasNext()) {
                    String bucket = iterator.next();

                    if (!bucketPriorityList.contains(bucket)) {
                        ((List<String>) cacheManager.buckets).add(bucket);
                    }
                }

            }
        }
    }

    /**
     * Appends the loader at the end. The per-class cache is cleared under the same lock so
     * getModelLoaders rebuilds lists that include it. Locks are taken in the order tripChecksDao,
     * then registry.
     */
    public final void registerLoader(Class dataClass, Class resourceClass, DecoderFactory factory) {
        TripChecksDao tripChecksDao = (TripChecksDao) contextRef;
        synchronized (tripChecksDao) {
            ModelLoaderRegistry modelLoaderRegistry = (ModelLoaderRegistry) tripChecksDao.registry;
            synchronized (modelLoaderRegistry) {
                LoaderEntry loaderEntry = new LoaderEntry(dataClass, resourceClass, factory);
                ArrayList entries = modelLoaderRegistry.entries;
                entries.add(entries.size(), loaderEntry);
            }
            k0_2 cache = (k0_2) tripChecksDao.cache;
            cache.a.clear();
        }
    }

    /**
     * handlerThread holds an ArrayHolder only on an instance built by the int constructor with 3.
     * Mappings are appended in call order.
     */
    public final void registerDecoderFactory(Class dataClass, Class resourceClass, Transformer transformer) {
        ArrayHolder arrayHolder = (ArrayHolder) handlerThread;
        synchronized (arrayHolder) {
            arrayHolder.items.add(new TypeMapping(dataClass, resourceClass, transformer));
        }
    }

    /**
     * Transcoders are keyed by type, so a later one with the same type replaces the earlier one.
     */
    public final void registerTranscoder(Transcoder transcoder) {
        transcode.TranscoderRegistry transcoderRegistry = (transcode.TranscoderRegistry) handler;
        synchronized (transcoderRegistry) {
            transcoderRegistry.transcoders.put(transcoder.type(), transcoder);
        }
    }

    public final void registerEncoder(Class dataClass, StrategyResourceEncoder decoder) {
        ArrayHolder arrayHolder = (ArrayHolder) lock;
        synchronized (arrayHolder) {
            arrayHolder.items.add(new FactoryBinding(dataClass, decoder));
        }
    }

    /**
     * Decoders are grouped under the named bucket. Bucket order comes from the constructor.
     */
    public final void registerDecoder(ResourceDecoder decoder, Class dataClass, Class resourceClass, String string) {
        CacheManager cacheManager = (CacheManager) loaderRegistry;
        synchronized (cacheManager) {
            cacheManager.bucket(string).add(new ComponentSpec(dataClass, resourceClass, decoder));
        }
    }

    /**
     * Drops the font request first, so a later fetchFontsAndApply returns at once. Handler and
     * thread are cleared under lock, so the next scheduleCallback starts a fresh thread.
     */
    public final void cleanup() {
        fontRequestState = null;
        ContentObserver contentObserver = (ContentObserver) observedTypeface;
        if (contentObserver != null) {
            Context context = (Context) contextRef;
            context.getContentResolver().unregisterContentObserver(contentObserver);
            observedTypeface = null;
        }
        synchronized (lock) {
            if (handler != null) {
                ((Handler) handler).removeCallbacks((Runnable) callbackState);
            }
            HandlerThread handlerThread_inner = (HandlerThread) handlerThread;
            if (handlerThread_inner != null) {
                handlerThread_inner.quit();
            }
            handler = null;
            handlerThread = null;
        }
    }

    /**
     * Returns at once after cleanup. A non-zero result code, a missing file and any exception from
     * onLoaded all end in onFailed. cleanup runs after both success and failure.
     */
    public final void fetchFontsAndApply() {
        if ((fontrequest.FontRequestHolder) fontRequestState == null) {
            return;
        }
        try {
            FontResult fontResult = fetchFontProvider();
            int resultCode = fontResult.resultCode;
            if (resultCode == 2) {
                synchronized (lock) {
                    unnamed.Utils.throwIfNotNull(handlerLazy);
                }
            }
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            Context context = (Context) contextRef;
            FontResult[] fontResultArray = new FontResult[]{fontResult};
            Typeface typeface = TypefaceFactory.impl.createFromFonts(context, fontResultArray, 0);
            MappedByteBuffer byteBuffer = DeadlineParser.mapFile((Context) contextRef, fontResult.uri);
            if (byteBuffer == null) {
                throw new RuntimeException("Unable to open file.");
            }
            ((fontrequest.FontRequestHolder) fontRequestState).onLoaded(AirFareItemBinding.create(typeface, byteBuffer));
            cleanup();
        } catch (Throwable throwable) {
            ((BaggageSummary) ((LoaderCallbackHolder) ((fontrequest.FontRequestHolder) fontRequestState).callback).target).onFailed(throwable);
            cleanup();
        }
    }

    /**
     * An empty list is reported by throwing, never returned.
     */
    public final List getPendingFonts() {
        ListHolder listHolder = (ListHolder) handlerLazy;
        List list;
        synchronized (listHolder) {
            list = listHolder.items;
        }
        if (list.isEmpty()) {
            throw new com.bumptech.glide.g_2();
        }
        return list;
    }

    /**
     * Loader lists are computed once per model class and cached under the tripChecksDao lock. The
     * result keeps only loaders that handle this model. Throws when no loaders are registered for
     * the class or none accepts the model.
     */
    public final List getModelLoaders(final Object model) {
        TripChecksDao tripChecksDao = (TripChecksDao) contextRef;
        Class modelClass = model.getClass();
        List loaders;

        synchronized (tripChecksDao) {
            ModelLoaderCacheEntry cacheEntry = (ModelLoaderCacheEntry) ((k0_2) tripChecksDao.cache).a.get(modelClass);
            List cached = cacheEntry == null ? null : cacheEntry.loaders;
            if (cached == null) {
                // Wrapped as unmodifiable because the same cached list is shared by every later
                // call for this class.
                cached = Collections.unmodifiableList(((ModelLoaderRegistry) tripChecksDao.registry).getModelLoaders(modelClass));
                k0_2 k0_22 = (k0_2) tripChecksDao.cache;
                ModelLoaderCacheEntry mLCacheEntry = new ModelLoaderCacheEntry(cached);
                if (((ModelLoaderCacheEntry) k0_22.a.put(modelClass, mLCacheEntry)) != null) {
                    throw new IllegalStateException("Already cached loaders for model: " + modelClass);
                }
            }

            loaders = cached;
        }

        if (loaders.isEmpty()) {
            throw new com.bumptech.glide.g_2(model);
        }
        int size = loaders.size();
        List filteredLoaders = Collections.emptyList();
        boolean isFirst = true;
        // The result list is allocated on the first match, sized to the remaining count as an
        // upper bound. For example, size 5 with the first match at i=2 gives capacity 3. With no
        // match it stays the shared empty list and the check below throws.
        for (int i = 0; i < size; i++) {
            ModelLoader loader = (ModelLoader) loaders.get(i);
            if (loader.handles(model)) {
                if (isFirst) {
                    filteredLoaders = new ArrayList<>(size - i);
                    isFirst = false;
                }
                filteredLoaders.add(loader);
            }
        }

        if (filteredLoaders.isEmpty()) {
            throw new com.bumptech.glide.g_2(loaders, model);
        }
        return filteredLoaders;
    }

    /**
     * The worker thread is created on the first call and again after cleanup. Priority 10 is
     * Process.THREAD_PRIORITY_BACKGROUND.
     */
    public final void scheduleCallback(fontrequest.FontRequestHolder fontRequest) {
        synchronized (lock) {
            if ((Handler) handler == null) {
                HandlerThread handlerThread = new HandlerThread("emojiCompat", 10);
                this.handlerThread = handlerThread;
                handlerThread.start();
                this.handler = new Handler(((HandlerThread) (this.handlerThread)).getLooper());
            }

            ((Handler) handler).post(new androidx.appcompat.widget.j_2(this, 5, fontRequest));
        }
    }

    /**
     * Uses only the first font returned. A missing provider, a non-zero status or an empty result
     * all become RuntimeException.
     */
    public final FontResult fetchFontProvider() {
        TypedWrapper result;
        try {
            Context context = (Context) contextRef;
            s_2 fontRequest = (s_2) loaderCallback;
            result = WorkUtils.fetchFonts(context, fontRequest);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.statusCode != 0) {
            throw new RuntimeException(Preconditions.appendAndClose(new StringBuilder("fetchFonts failed ("), result.statusCode, ")"));
        }
        FontResult[] fonts = (FontResult[]) result.fonts;
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }
}
