/*
 * Glance state definition for TripWidgetData whose data store is a PlaceholderImageLoader built
 * from the given context.
 */
package app.widget;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.glance.state.GlanceStateDefinition;

import java.io.File;

import kotlin.NotImplementedError;
import kotlin.coroutines.Continuation;

public final class WidgetStateDefinition implements GlanceStateDefinition<TripWidgetData> {
    @Override
    public final Object getDataStore(Context context, String fileKey, Continuation<? super DataStore<TripWidgetData>> continuation) {
        // fileKey is ignored, and every call creates a new loader and returns it directly without
        // suspending.
        return new PlaceholderImageLoader(context);
    }

    @Override
    public final File getLocation(Context context, String fileKey) {
        // Both arguments are null-checked, so a null argument fails with Kotlin's null-parameter
        // error before anything else happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileKey, "fileKey");
        throw new NotImplementedError("Not implemented for Todo App Widget State Definition");
    }
}
