/*
 * Loads the airline catalog for the selection screen and publishes UI state to the bound activity.
 * loadAirlines puts a fixed state on the activity's uiState and sends a request with this object
 * as its callback. onSuccess or onError then handles the reply tagged AIRLINES_BOOKING. A
 * successful reply is stored in airlines, with an all-airlines entry placed first, and then a
 * loading coroutine is launched. An error posts a failure state whose retry action refers back to
 * this presenter. searchQuery and airlines are public fields that AirlineFilterContinuation reads.
 */
package app.presentation.airline;

import com.weldaro.copaAirlines.domainLayer.models.entities.PreferredAirline;
import com.weldaro.copaAirlines.presentationLayer.booking.airlineSelection.AirlineSelectionActivity;

import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.booking3.BookingDefaults;
import app.booking.ResponseCallback;
import app.service.ErrorReport;
import app.service.TripOperation;

import collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Map;

import scope.CoroutineLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import logging.ErrorLogger;

public final class AirlineSelectionPresenter implements ResponseCallback, AirlineSelectionView {

    /**
     * Read by AirlineFilterContinuation, where null behaves like an empty query.
     */
    public String searchQuery;

    /**
     * Null until the first successful reply, and replaced rather than merged on each later one.
     */
    public ArrayList airlines;

    public AirlineSelectionPresenter(AirlineSelectionActivity airlineSelectionActivity) {
        this.view = airlineSelectionActivity;
    }

    /**
     * Nullable; every use checks it and casts it to AirlineSelectionActivity, so any other
     * implementation fails the cast.
     */
    public AirlineSelectionUi view;


    @Override
    public final void onSuccess(Object obj, TripOperation serviceTag, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        // Replies are handled only when the flag is true; a false flag is ignored for every tag.
        if (z) {
            if (serviceTag == TripOperation.AIRLINES_BOOKING) {
                PreferredAirline[] preferredAirlineArr;
                // A payload of any other type leaves the state unchanged and launches nothing.
                if (obj instanceof PreferredAirline[]) {
                    preferredAirlineArr = (PreferredAirline[]) obj;
                } else {
                    preferredAirlineArr = null;
                }
                if (preferredAirlineArr != null) {
                    ArrayList list = CollectionUtils.toArrayList(preferredAirlineArr);
                    AirlineSelectionUi currentView = this.view;
                    if (currentView != null) {
                        // Index 0 holds the all-airlines option, so fetched airlines start at
                        // index 1; without a view the list holds only fetched airlines.
                        list.add(0, BookingDefaults.createAllAirlinesOption((AirlineSelectionActivity) currentView));
                    }
                    this.airlines = list;
                    AirlineSelectionUi launchView = this.view;
                    if (launchView != null) {
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope((AirlineSelectionActivity) launchView), null, 0, new LoadAirlinesCoroutine(this), 3);
                    }
                }
            } else {
                ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, z,
                        Boolean.TRUE, 244));
            }
        }
    }

    public final void loadAirlines() {
        AirlineSelectionUi currentView = this.view;
        if (currentView != null) {
            ((AirlineSelectionActivity) currentView).getUiState().setValue(AccountViewModel.INSTANCE);
        }
        Map headers = core.RequestHeaders.create(true);
        // The reply is expected as PreferredAirline[] and returns to onSuccess or onError with the
        // AIRLINES_BOOKING tag.
        ProxyRequests.execute(new ProxyData("/catalog/airlines", 1, headers, TripOperation.AIRLINES_BOOKING, this, null, PreferredAirline[].class, false, null, 1856));
    }

    @Override
    public final void onError(Throwable th, TripOperation serviceTag, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        if (z) {
            if (serviceTag == TripOperation.AIRLINES_BOOKING) {
                AirlineSelectionUi currentView = view;
                if (currentView != null) {
                    AirlineSelectionFailure failure = new AirlineSelectionFailure(new AirlineCtaAction(1, this));
                    ((AirlineSelectionActivity) currentView).getUiState().setValue(failure);
                }
            } else {
                ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, z,
                        Boolean.FALSE, 244));
            }
        }
    }
}
