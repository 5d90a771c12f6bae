/*
 * Runs a deferred UI action picked by kind. For kinds 2 and 3 it sets the source view's background
 * tint to primary blue when flag is true and to dark gray when it is false, with the colours
 * resolved from the activity held in second. Any other kind does nothing in run().
 */
package app.labels;

import android.view.View;

import app.activity.BaseActivity;

import com.weldaro.copaAirlines.presentationLayer.checkIn.SearchReservation.SearchReservationActivity;
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity;
import com.mttnow.android.copa.production.R;

import androidx.core.content.ContextCompat;

/**
 * The behaviour is chosen by kind; first, second and flag carry that case's arguments. Kinds 2 and 3
 * are the app's focus tints; the library kinds are in DeferredActionLibraryKinds.java.
 */
public final class DeferredAction implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Takes kind as the last argument, unlike the field order.
     */
    public DeferredAction(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }


    /**
     * Stores the activity as a BaseActivity, but run() casts it to the activity class of its kind,
     * so a mismatched activity throws ClassCastException.
     */
    public DeferredAction(boolean actionDone, View sourceView,
                          BaseActivity base, int actionType) {
        kind = actionType;
        flag = actionDone;
        first = sourceView;
        second = base;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2 -> {
                View sourceView = (View) first;
                SearchReservationActivity base = (SearchReservationActivity) second;
                int expectedValue = SearchReservationActivity.UNSET;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(base, "this$0");
                // A true flag selects the blue tint, a false one the gray.
                if (flag) {
                    sourceView.setBackgroundTintList(ContextCompat.getColorStateList(base, R.color.primary_main_blue));
                } else {
                    sourceView.setBackgroundTintList(ContextCompat.getColorStateList(base, R.color.gray_dark));
                }
            }
            case 3 -> {
                View sourceView = (View) first;
                AddTripActivity base = (AddTripActivity) second;
                int expectedValue = AddTripActivity.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(base, "this$0");
                if (flag) {
                    sourceView.setBackgroundTintList(ContextCompat.getColorStateList(base, R.color.primary_main_blue));
                } else {
                    sourceView.setBackgroundTintList(ContextCompat.getColorStateList(base, R.color.gray_dark));
                }
            }
        }
    }
}
