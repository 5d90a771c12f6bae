/*
 * View model for one travel guide screen, tied to a pnr. It keeps the database and analytics
 * tracker it was given and two LiveData flags, loading and close requested, both starting false.
 */
package app.travelguide2;

import androidx.lifecycle.MutableLiveData;

import analytics2.AnalyticsTracker;
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import kotlin.jvm.internal.Intrinsics;
import ui.viewmodel.DisposingViewModel;

public final class ObriNoViewModel extends DisposingViewModel {
    public final String pnr;
    public final ObriNoDatabase db;
    public final AnalyticsTracker analyticsHelper;
    public final MutableLiveData isLoading;
    public final MutableLiveData closeRequested = new MutableLiveData(false);

    public ObriNoViewModel(String pnr, ObriNoDatabase db, AnalyticsTracker analyticsHelper) {
        // All three arguments are checked before any field is set, so a null throws and no
        // half-built model is left behind.
        Intrinsics.checkNotNullParameter(pnr, "pnr");
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");

        this.pnr = pnr;
        this.db = db;
        this.analyticsHelper = analyticsHelper;

        this.isLoading = new MutableLiveData(false);
    }
}
