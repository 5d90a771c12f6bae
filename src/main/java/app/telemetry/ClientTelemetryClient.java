/*
 * Client for the "ClientTelemetry.API" entry that sends TelemetryData. sendTelemetryData builds a
 * call that declares one feature and wraps the data in a remote-call object. The call is queued as
 * message 4 on the shared ApiManager's handler, and the returned task is completed through a
 * CompletionSource. A CallTracker listens for completion only when the call has a method key and
 * the manager allows tracking.
 */
package app.telemetry;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import analytics.AppUtils;

import app.gms.api.ApiClient;
import app.gms.api.ApiSettings;
import app.gms.base.ApiHandler;
import app.gms.client.Alignments;
import app.gms.client.TelemetryOptions;
import app.gms.core.ApiInfo;
import app.gms.manager.ApiCall;
import app.gms.manager.ApiKey;
import app.gms.manager.ApiManager;
import app.gms.manager.CallExecution;
import app.gms.manager.CallTracker;
import app.gms.manager.HandlerExecutor;
import app.gms.manager.QueuedCall;
import app.gms.tasks.CompletionSource;
import app.gms.tasks.CompletionTask;
import app.obriNo.TripIntentFactory;

public final class ClientTelemetryClient extends ApiClient {
    /**
     * Built once in the static initializer and shared by every instance.
     */
    public static final ApiInfo API;

    static {
        TripIntentFactory builder = new TripIntentFactory();
        FieldType fieldType = new FieldType(0);
        API = new ApiInfo("ClientTelemetry.API", fieldType, builder);
    }

    public ClientTelemetryClient(Context context) {
        super(context, API, ApiSettings.defaults);
        TelemetryOptions defaultOptions = TelemetryOptions.defaults;
    }

    public final CompletionTask sendTelemetryData(TelemetryData telemetryData) {
        ApiCall callBuilder = new ApiCall();
        Feature[] featureArr = {AppUtils.placeholderFeature};
        callBuilder.features = featureArr;
        callBuilder.autoResolve = false;
        callBuilder.remoteCall = new androidx.viewpager2.widget.j_2(24, telemetryData);
        // The call copies its method key from the builder, and that key decides whether a tracker
        // is attached below.
        ApiCall call = new ApiCall(callBuilder, (Feature[]) featureArr, false, callBuilder.methodKey);
        CompletionSource source = new CompletionSource();
        ApiManager apiManager = this.manager;
        int methodKey = call.methodKey;
        ApiHandler handler = apiManager.handler;
        CompletionTask task = source.task;
        // Only calls with a method key get a tracker attached
        if (methodKey != 0) {
            ApiKey key = apiKey;
            CallTracker tracker;
            if (!apiManager.shouldTrackCalls()) {
                tracker = null;
            } else {
                Alignments.getInstance();
                // The tracker records both wall-clock and elapsed-realtime start times for the
                // call.
                tracker = new CallTracker(apiManager, methodKey, key, System.currentTimeMillis(), SystemClock.elapsedRealtime());
            }
            if (tracker != null) {
                // The tracker's completion listener runs on the manager's handler thread through
                // HandlerExecutor.
                task.addCompleteListener(new HandlerExecutor(handler), tracker);
            }
        }
        CallExecution execution = new CallExecution(call, source, exceptionMapper);
        // The queued call captures the manager's current requestCounter value along with this
        // client.
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(execution, apiManager.requestCounter.get(), this)));
        return task;
    }
}
