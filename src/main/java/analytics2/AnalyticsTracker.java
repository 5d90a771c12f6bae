/*
 * Sends analytics events through AppUtils.trackEvent, using the Context given at construction.
 * trackEvent forwards any name and property map as given. trackExpireMilesModal builds a two-entry
 * map from its arguments and reports it under the fixed name Expire_Miles_Modal.
 */
package analytics2;

import android.content.Context;

import analytics.AppUtils;

import maps.MapUtils;

import kotlin.Pair;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker implements AnalyticsRecorder {
        public final Context context;
        public AnalyticsTracker(Context ctx) {
            this.context = ctx;
        }

        public final void trackEvent(String eventName, Map props) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventName, "eventName");
            AppUtils.trackEvent(this.context, eventName, props);
        }

        public final void trackExpireMilesModal(String loyaltyLevel, String option) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loyaltyLevel, "loyaltyLevel");
            // Only loyaltyLevel is null-checked; option goes into the map unchecked.
            HashMap buf = MapUtils.mapOf(new Pair("Loyalty_Level", loyaltyLevel), new Pair("Option", option));
            AppUtils.trackEvent(this.context, "Expire_Miles_Modal", buf);
        }
}
