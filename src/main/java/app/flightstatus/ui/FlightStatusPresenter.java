/*
 * Holds the row view and the activity used as Context, both required non-null, so the adapter can
 * pick the status-pill text and colour while binding a row by reading these fields directly.
 */
package app.flightstatus.ui;

import android.app.Activity;
import android.content.Context;

import app.checkin3.CheckInCountdown;

public final class FlightStatusPresenter extends CheckInCountdown {
    public final Context context;
    public final FlightStatusView view;

    public FlightStatusPresenter(FlightStatusView view, Activity activity) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
        this.view = view;
        this.context = activity;
    }
}
