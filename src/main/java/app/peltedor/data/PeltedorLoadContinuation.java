/*
 * Runs follow-up tasks for data loading as coroutine bodies. The tasks report a failed network
 * load, act on a cache request by its type, store the init settings, update one story, and pass a
 * loaded typeface to a callback. p asks create for a new instance with the same $t and captured
 * pair, then runs invokeSuspend on it with the unit value. invokeSuspend switches on $t and casts
 * L$0 and L$1 to the types that kind expects, so a mismatched pair fails with ClassCastException
 * when the body runs.
 */
package app.peltedor.data;

import android.graphics.Typeface;

import cache.CacheKeys;
import cache.CacheManager;
import app.cache.DataRequest;
import app.cache.InternalData;
import app.cache.InternalMetaData;
import app.cache.InternalMetaDataSerializer;
import cache.StoryGroupView2;

import com.appsamurai.peltedor.PeltedorInit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import app.api.ServiceHelpers;

import app.peltedor.layer.StoryItem;
import app.peltedor.layer.PeltedorData;

import app.product.ProductFeedBinder;

import util.ValueHolder;

/**
 * One continuation class runs five coroutine bodies chosen by $t. L$0 and L$1 hold the two
 * captured values, and their types depend on $t: 0 takes a load error and a RequestHandler, 1 a
 * CacheManager and a DataRequest, 2 a CacheManager and a PeltedorInit, 3 a CacheManager and a
 * StoryItem, 4 a callback and a Typeface.
 */
public final class PeltedorLoadContinuation extends nv.h_2 implements uv.n_2 {
    // Selects which of the merged coroutine bodies this instance runs.
    public final int $t;
    public final Object L$0;
    public final Object L$1;

    /**
     * kind is expected to be 0 to 4; any other value falls into the default branches, so it is
     * rebuilt and run as kind 4 (callback and Typeface).
     */
    public PeltedorLoadContinuation(Object first, Object second, lv.d_2 continuation, int kind) {
        // The 2 matches the two arguments p receives, the scope and the continuation.
        super(2, continuation);
        this.$t = kind;
        this.L$0 = first;
        this.L$1 = second;
    }

    @Override
    public final Object p(Object scope, Object continuation) {
        // Every branch does the same thing: create builds a fresh instance carrying this kind and
        // both captured values, and the body runs on that instance rather than on this one.
        switch (this.$t) {
            case 0:
                return ((PeltedorLoadContinuation) create(scope, (lv.d_2) continuation)).invokeSuspend(hv.q_2.a);
            case 1:
                return ((PeltedorLoadContinuation) create(scope, (lv.d_2) continuation)).invokeSuspend(hv.q_2.a);
            case 2:
                return ((PeltedorLoadContinuation) create(scope, (lv.d_2) continuation)).invokeSuspend(hv.q_2.a);
            case 3:
                return ((PeltedorLoadContinuation) create(scope, (lv.d_2) continuation)).invokeSuspend(hv.q_2.a);
            default:
                return ((PeltedorLoadContinuation) create(scope, (lv.d_2) continuation)).invokeSuspend(hv.q_2.a);
        }
    }

    @Override
    public final lv.d_2 create(Object value, lv.d_2 continuation) {
        switch (this.$t) {
            case 0:
                return new PeltedorLoadContinuation((ea.p_2) this.L$0, (RequestHandler) this.L$1, continuation, 0);
            case 1:
                return new PeltedorLoadContinuation((CacheManager) this.L$0, (DataRequest) this.L$1, continuation, 1);
            case 2:
                return new PeltedorLoadContinuation((CacheManager) this.L$0, (PeltedorInit) this.L$1, continuation, 2);
            case 3:
                return new PeltedorLoadContinuation((CacheManager) this.L$0, (StoryItem) this.L$1, continuation, 3);
            default:
                return new PeltedorLoadContinuation((uv.k_2) this.L$0, (Typeface) this.L$1, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.$t;
        // hasGroups is only set and read by request type 0 of kind 1.
        int hasGroups = 0;
        switch (kind) {
            case 0:
                mv.a_2 coroutineSingletons = mv.a_2.COROUTINE_SUSPENDED;
                wj.e_2.V1(result);
                ea.p_2 loadError = (ea.p_2) this.L$0;
                // The response may be null, and then 500 is put in the message instead of its
                // code.
                ea.i_2 networkResponse = loadError.a;
                // Without a network response the failure is reported as code 500.
                String str = "API data load failed:" + loadError + ':' + (networkResponse == null ? 500 : networkResponse.a);
                RequestHandler requestHandler = (RequestHandler) this.L$1;
                requestHandler.getClass();
                // The message is always logged, but it reaches onError only when a handler has
                // been assigned; otherwise the failure is just logged.
                ServiceHelpers.logError(str);
                StoryGroupView2 storyGroupView2 = requestHandler.onError;
                if (storyGroupView2 != null) {
                    storyGroupView2.invoke(str);
                }
                return hv.q_2.a;
            case 1:
                mv.a_2 coroutineSingletons2 = mv.a_2.COROUTINE_SUSPENDED;
                wj.e_2.V1(result);
                ((CacheManager) this.L$0).lastFetchTime = System.currentTimeMillis();
                // lastFetchTime is stamped before this switch, so every request type counts as a
                // fetch, including ordinals above 6, which do nothing else.
                switch (((DataRequest) this.L$1).type.ordinal()) {
                    case 0:
                        CacheManager cacheManager = (CacheManager) this.L$0;
                        PeltedorData peltedorData = (PeltedorData) cacheManager.dataState.get();
                        // A null data state, a null group list or an empty one leaves hasGroups at
                        // 0; only data holding at least one group triggers the early
                        // notifyError(null).
                        if (peltedorData != null) {
                            Collection collection = peltedorData.groupItems;
                            if (!(collection == null || collection.isEmpty())) {
                                hasGroups = 1;
                            }
                        }
                        if (hasGroups != 0) {
                            cacheManager.notifyError(null);
                        }
                        CacheKeys cacheKeys = (CacheKeys) cacheManager.cacheKeys.getValue();
                        String peltedorId = cacheManager.getPeltedorInit().getPeltedorId();
                        cacheKeys.getClass();
                        Intrinsics.checkNotNullParameter(peltedorId, "peltedorId");
                        // The value stored under eTagKey becomes the local payload; when it is
                        // absent no InternalData is built at all.
                        String cachedData = cacheKeys.read(CacheKeys.eTagKey(peltedorId));
                        InternalData internalData = null;
                        if (cachedData != null) {
                            String metaDataJson = cacheKeys.read(CacheKeys.metaDataKey(peltedorId));
                            // Missing metadata and metadata that fails to deserialize both end as
                            // local data with null metadata, because internalMetaData stays null
                            // when the parse throws.
                            if (metaDataJson == null) {
                                internalData = new InternalData(cachedData, DataSource.Local, null);
                            } else {
                                InternalMetaData internalMetaData = null;
                                try {
                                    internalMetaData = (InternalMetaData) ((zy.b_2) cacheKeys.format.getValue()).b(InternalMetaDataSerializer.INSTANCE, metaDataJson);
                                } catch (Exception unused) {
                                    // Unreadable metadata is left out.
                                }
                                internalData = new InternalData(cachedData, DataSource.Local, internalMetaData);
                            }
                        }
                        hv.q_2 unit = null;
                        if (internalData != null) {
                            cacheManager.applyData(internalData);
                            unit = hv.q_2.a;
                        }
                        // unit stays null only when no cached payload was found; in that case
                        // notifyError(null) is reported instead of applying data.
                        if (unit == null) {
                            cacheManager.notifyError(null);
                            break;
                        }
                        break;
                    case 1:
                        CacheManager cacheManager2 = (CacheManager) this.L$0;
                        // The request is built from the context, the init settings and the current
                        // user data; loadRequest then answers from that data's cache or queues a
                        // network request.
                        FeedHelpers feedHelpers = new FeedHelpers(cacheManager2.context, cacheManager2.getPeltedorInit(), (InternalData) ((CacheManager) this.L$0).userDataState.get());
                        RequestHandler requestHandler2 = (RequestHandler) ((CacheManager) this.L$0).requestHandler.getValue();
                        requestHandler2.getClass();
                        requestHandler2.loadRequest(feedHelpers);
                        break;
                    case 2:
                        // The fallback load runs only when it is enabled, priceData is non-empty
                        // and productData is empty. With 3 prices and 0 products a BoardingPassDao
                        // request is queued; with 0 prices, or any products present,
                        // notifyError(null) is called instead.
                        if (((CacheManager) this.L$0).getPeltedorInit().getConfig().getProduct$peltedor_release().isFallbackEnabled$peltedor_release()) {
                            ProductFeedBinder productFeedBinder = ((CacheManager) this.L$0).getProductFeedBinder();
                            if (!((Collection) productFeedBinder.priceData.get()).isEmpty() && ((Set) productFeedBinder.productData.get()).isEmpty()) {
                                CacheManager cacheManager3 = (CacheManager) this.L$0;
                                BoardingPassDao boardingPassDao = new BoardingPassDao(cacheManager3.context, ((CacheManager) this.L$0).getPeltedorInit(), iv.t_2.W1((Set) ((CacheManager) this.L$0).getProductFeedBinder().priceData.get()));
                                RequestHandler requestHandler3 = (RequestHandler) ((CacheManager) this.L$0).requestHandler.getValue();
                                requestHandler3.getClass();
                                requestHandler3.loadRequest(boardingPassDao);
                                break;
                            }
                        }
                        ((CacheManager) this.L$0).notifyError(null);
                        // Returning here gives the same unit result as the break path below.
                        return hv.q_2.a;
                    case 3:
                        CacheManager cacheManager4 = (CacheManager) this.L$0;
                        // A null parse result, such as from unreadable user data, skips every
                        // update and reports the parse error message instead.
                        PeltedorData peltedorData2 = cacheManager4.parseData((InternalData) cacheManager4.userDataState.get());
                        Object parsedData = null;
                        if (peltedorData2 != null) {
                            ValueHolder valueHolder = cacheManager4.groupHolder;
                            // The write is made under the holder's lock so it does not interleave
                            // with other code that synchronizes on the same holder.
                            synchronized (valueHolder) {
                                valueHolder.value = peltedorData2;
                            }
                            // Product links and the story cache are refreshed from the newly
                            // stored groups before the loading flag is cleared.
                            cacheManager4.getProductFeedBinder().updateProductLinks(peltedorData2.groupItems, cacheManager4.getPeltedorInit().getConfig().getProduct$peltedor_release());
                            cacheManager4.getStoryRepository().cacheGroups(peltedorData2.groupItems);
                            cacheManager4.setLoading(false);
                            parsedData = peltedorData2;
                        }
                        if (parsedData == null) {
                            cacheManager4.notifyError("Peltedor data parse failed for user data failed!");
                            break;
                        }
                        break;
                    case 4:
                        CacheManager cacheManager5 = (CacheManager) this.L$0;
                        // With no data state the request ends in notifyError(null); with data
                        // present it only clears the loading flag.
                        if (cacheManager5.dataState.get() == null) {
                            cacheManager5.notifyError(null);
                            break;
                        } else {
                            cacheManager5.setLoading(false);
                            break;
                        }
                    case 5:
                        CacheManager cacheManager6 = (CacheManager) this.L$0;
                        ProductFeedBinder productFeedBinder = cacheManager6.getProductFeedBinder();
                        PeltedorData peltedorData3 = (PeltedorData) cacheManager6.groupHolder.get();
                        Object groupItems = null;
                        if (peltedorData3 != null) {
                            groupItems = peltedorData3.groupItems;
                        }
                        // When no data or no group list is held, iv.v_2.a is passed instead, so
                        // updateProductLinks never receives null here.
                        if (groupItems == null) {
                            groupItems = iv.v_2.a;
                        }
                        productFeedBinder.updateProductLinks((List) groupItems, cacheManager6.getPeltedorInit().getConfig().getProduct$peltedor_release());
                        cacheManager6.setLoading(false);
                        break;
                    // Request type 6 only clears the loading flag.
                    case 6:
                        ((CacheManager) this.L$0).setLoading(false);
                        break;
                    default:
                        break;
                }
                return hv.q_2.a;
            case 2:
                mv.a_2 coroutineSingletons3 = mv.a_2.COROUTINE_SUSPENDED;
                wj.e_2.V1(result);
                CacheManager cacheManager8 = (CacheManager) this.L$0;
                PeltedorInit peltedorInit = (PeltedorInit) this.L$1;
                // The init settings are written through initHolder under the first PROPERTIES
                // entry.
                cacheManager8.initHolder.setValue(CacheManager.PROPERTIES[0], peltedorInit);
                return hv.q_2.a;
            case 3:
                mv.a_2 coroutineSingletons4 = mv.a_2.COROUTINE_SUSPENDED;
                wj.e_2.V1(result);
                // Whatever updateStory returns becomes this coroutine's result, unlike the other
                // kinds, which return unit.
                return ((CacheManager) this.L$0).getStoryRepository().updateStory((StoryItem) this.L$1);
            default:
                mv.a_2 coroutineSingletons5 = mv.a_2.COROUTINE_SUSPENDED;
                wj.e_2.V1(result);
                uv.k_2 function1 = (uv.k_2) this.L$0;
                Typeface typeface = (Typeface) this.L$1;
                // A null typeface fails here, before the callback is invoked.
                Intrinsics.checkNotNullExpressionValue(typeface, "typeface");
                function1.invoke(typeface);
                return hv.q_2.a;
        }
    }
}
