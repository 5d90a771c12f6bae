/*
 * Loads data described by a FieldType, answering from its cached data when present and otherwise
 * queuing a network request. The request queue is obtained once from the context in the
 * constructor. Results and errors flow back through the onResult and onError callbacks, which stay
 * null until assigned.
 */
package app.peltedor.data;

import android.content.Context;

import app.cache.DataType;
import app.cache.InternalData;
import cache.StoryGroupView2;

import callbacks.ResultMapper;

import com.google.android.gms.internal.measurement.l4_2;
import kotlin.jvm.internal.Intrinsics;

import listeners.LayoutModifierUtils;

public final class RequestHandler {
    public final ly.x_2 dispatcher;
    public StoryGroupView2 onError;
    public StoryGroupView2 onResult;
    public final ea.m_2 requestQueue;

    public RequestHandler(Context context, ly.x_2 coroutineDispatcher) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        this.dispatcher = coroutineDispatcher;
        this.requestQueue = l4_2.l(context);
    }

    /**
     * Only a null getCachedData result goes to the network.
     */
    public final void loadRequest(FieldType fieldType) {
        InternalData cachedData = fieldType.getCachedData();
        if (cachedData == null) {
            // The request carries the field's type and url; the two handler objects receive this
            // handler together with the field type, or this handler alone.
            ea.l_2 request = new AlertDao(fieldType, fieldType.type, fieldType.url, new LayoutModifierUtils(this, 15, fieldType), new ResultMapper(21, this));
            request.l = new a4.d0_2(10000, 0);
            request.i = false;
            this.requestQueue.a(request);
            return;
        }
        // Cached data is rewrapped with source Cache, keeping its payload and metadata, and is
        // dropped silently when onResult is null.
        InternalData internalData = new InternalData(cachedData.data, DataSource.Cache, cachedData.metaData);
        StoryGroupView2 storyGroupView2 = this.onResult;
        if (storyGroupView2 != null) {
            storyGroupView2.invoke(new AddressDao((DataType) fieldType.dataType, internalData));
        }
    }
}
