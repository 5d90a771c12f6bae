/*
 * Receives a Qualtrics project evaluation and keeps only targeting results whose passed() is true.
 * When at least one passes, it invokes the callback with the configured intercept name, then asks
 * the Qualtrics singleton to display the first passing intercept id in the stored context. If none
 * passes, nothing happens.
 */
package app.util4;

import android.content.Context;

import com.qualtrics.digital.IQualtricsProjectEvaluationCallback;
import com.qualtrics.digital.Qualtrics;
import com.qualtrics.digital.TargetingResult;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// Displays the first intercept whose targeting passed.
public final class QualtricsInterceptCallback implements IQualtricsProjectEvaluationCallback {
    public final Context context;
    /**
     * Receives interceptName, not the id being displayed, and runs before the display call.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final String interceptName;

    public QualtricsInterceptCallback(Context context, kotlin.jvm.functions.Function1 callback, String interceptName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.callback = callback;
        this.interceptName = interceptName;
    }

    @Override
    public final void run(Map targetingResults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetingResults, "targetingResults");
        // LinkedHashMap keeps the iteration order of targetingResults, so "first" means first in
        // that map's own order.
        Map passedTargetingInterceptResults = new LinkedHashMap();
        Iterator iterator = targetingResults.entrySet().iterator();

        Map.Entry entry;
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            if (((TargetingResult) entry.getValue()).passed()) {
                passedTargetingInterceptResults.put(entry.getKey(), entry.getValue());
            }
        }

        String interceptId;
        if ((interceptId = (String) CollectionsKt.firstOrNull((Iterable) passedTargetingInterceptResults.keySet())) != null) {
            this.callback.invoke(interceptName);
            Qualtrics.instance().displayIntercept(context, interceptId);
        }
    }
}
