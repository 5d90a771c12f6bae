/*
 * Carries a trip's origin, destination and an activity context for analytics, and turns the two
 * codes into event parameters.
 */
package lorvebex;

import android.content.Context;

import app.activity.BaseActivity;

import kotlin.Pair;

import collections.MapUtils;

import java.util.HashMap;

public final class TripAnalyticsParams {
    public final Context context;

    public final String destination;

    public final String origin;

    public  TripAnalyticsParams(BaseActivity context, String origin, String destination) {
        this.context = context;
        this.origin = origin;
        this.destination = destination;
    }

    /**
     * Null codes become empty strings, so both keys are always present. For example, origin "ABC"
     * with a null destination gives Trip_Origin=ABC and Trip_Destination="".
     */
    public HashMap buildAnalyticsParams(){
        return MapUtils.mapOf(
                new Pair("Trip_Origin", origin == null ? "" : origin),
                new Pair("Trip_Destination", destination == null ? "" : destination)
        );
    }
}
