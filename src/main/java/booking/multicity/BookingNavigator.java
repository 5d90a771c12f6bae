/*
 * Holds the host listener, activity and business logic that BookingPanelListener consults when it
 * routes a search. It also reads the multi-city stopover flag from the activity's current intent.
 */
package booking.multicity;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import app.booking.rules.BusinessLogic;

public final class BookingNavigator {

    public final CabinClassListener host;

    public final Activity activity;

    public final BusinessLogic businessLogic;


    public BookingNavigator(CabinClassListener host, Activity activity, BusinessLogic businessLogic) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(businessLogic, "businessLogic");
        this.host = host;
        this.activity = activity;
        this.businessLogic = businessLogic;
    }


    /**
     * Returns false when the intent, its extras or the STOP_OVER_MULTI_CITY key is missing, since
     * getBoolean defaults to false.
     */
    public final boolean isStopOverMultiCity() {
        Intent intent = activity.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) return extras.getBoolean("STOP_OVER_MULTI_CITY");
        }
        return false;
    }

}
