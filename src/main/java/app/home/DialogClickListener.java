/*
 * Handles button and item clicks for two unrelated dialogs, and the type field picks which one.
 * Type 0 serves a home-screen choice list. Any other value serves a confirmation dialog attached
 * to one trip row. The constructor only stores the owner and the two arguments. onClick casts them
 * to the types its branch expects, so a listener built with mismatched objects fails with
 * ClassCastException on the first click. In the home branch the chosen item becomes a navigation
 * event on the fragment's view model. In the trip branch a positive answer starts loading the trip
 * session through the adapter's presenter.
 */
package app.home;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.mvvm.home.HomeFragmentNew;
import com.weldaro.copaAirlines.presentationLayer.myTrips.MyTripsFragment;

import java.util.HashMap;

import analytics2.AnalyticsTracker;
import app.events2.ConsumableEvent;
import app.mytrips.ui.LoadTripSessionContinuationKt;
import app.mytrips.ui.TripsPresenter;
import app.coroutines.ResultCallback;
import app.mytrips.ui.TripsView;
import app.trips.TripAdapter;
import app.trips.TripViewHolder;
import scope.CoroutineLauncher;
import navigation.CheckIn;
import navigation.Rewards;
import kotlin.Pair;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener serves.
    public final int type;
    /**
     * The object the chosen branch acts on: the HomeFragmentNew for type 0, otherwise the
     * TripViewHolder of the tapped row.
     */
    public final Object owner;
    /**
     * For type 0 this is the booking PNR string; otherwise it is the TripAdapter that owns the
     * row.
     */
    public final Object firstArg;
    /**
     * For type 0 this is the passenger surname string; otherwise it is the Trip shown in the row.
     */
    public final Object secondArg;

    /**
     * No checks run here, so a null argument only surfaces when onClick validates it.
     */
    public DialogClickListener(int type, Object owner, Object firstArg, Object secondArg) {
        this.type = type;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object owner = this.owner;
        switch (type) {
            case 0:
                {
                    HomeFragmentNew homeFragmentNew = (HomeFragmentNew) owner;
                    String pnr = (String) firstArg;
                    String surname = (String) secondArg;
                    int defaultCode = HomeFragmentNew.defaultCode;
                    // Every argument is checked before use, so a null owner or argument fails on
                    // the first click with the quoted name in the message.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeFragmentNew, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "$pnr");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surname, "$surname");
                    // For this list dialog, which is the index of the tapped item. Index 0 posts a
                    // CheckIn destination, index 1 posts Rewards, and any other index does
                    // nothing.
                    if (which != 0) {
                        if (which == 1) {
                            HomeViewModel viewModel = homeFragmentNew.viewModel;
                            // If the view model was never assigned, this throws
                            // UninitializedPropertyAccessException instead of a later
                            // NullPointerException.
                            if (viewModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            viewModel.navigationEvents.setValue(new ConsumableEvent(Rewards.INSTANCE));
                        }
                    } else {
                        HomeViewModel viewModel = homeFragmentNew.viewModel;
                        if (viewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // The CheckIn destination carries both PNR and surname, while the tracked
                        // event map holds only the PNR. For example, PNR "ABC123" is tracked as
                        // {PNR=ABC123}.
                        viewModel.navigationEvents.setValue(new ConsumableEvent(new CheckIn(pnr, surname)));
                        HashMap map = kotlin.collections.MapsKt.hashMapOf(new Pair("PNR", pnr));
                        ((AnalyticsTracker) viewModel.analytics).trackEvent("Home_CheckIn_onWindow", map);
                    }
                    return;
                }
            default:
                {
                    TripViewHolder tripViewHolder = (TripViewHolder) owner;
                    TripAdapter tripAdapter = (TripAdapter) firstArg;
                    Trip trip = (Trip) secondArg;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripViewHolder, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripAdapter, "this$1");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trip, "$tripInThisPosition");
                    // NO_POSITION means the holder is no longer bound to an item, so clicks on a
                    // stale row are ignored.
                    if (tripViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Here which is a DialogInterface button constant. -1 is BUTTON_POSITIVE
                        // and loads the trip; -2 is BUTTON_NEGATIVE and calls e(true) on the row's
                        // SwipeRevealLayout. Neutral or any other value does nothing.
                        if (which != -2) {
                            if (which == -1) {
                                ResultCallback listener = tripAdapter.listener;
                                // If the adapter's listener is any other kind of ResultCallback,
                                // the positive button has no effect.
                                if (listener instanceof TripsPresenter) {
                                    TripsPresenter tripsPresenter = (TripsPresenter) listener;
                                    tripsPresenter.getClass();
                                    TripsView tripsView = tripsPresenter.getView();
                                    // Progress is shown only while the presenter still has a view.
                                    // The view is cast to MyTripsFragment, so a different
                                    // TripsView implementation would fail here.
                                    if (tripsView != null) {
                                        ((MyTripsFragment) tripsView).showProgress();
                                    }
                                    // The progress indicator is shown first. Then loadTripSession
                                    // runs as a coroutine on the presenter, with the row's Trip
                                    // captured by the lambda.
                                    CoroutineLauncher.launch(tripsPresenter, null, 0, (scope, continuation) -> LoadTripSessionContinuationKt.loadTripSession(tripsPresenter, trip, continuation), 3);
                                }
                            }
                        } else {
                            ((SwipeRevealLayout) tripViewHolder.binding.swipeLayout).e(true);
                        }
                    }
                    return;
                }
        }
    }
}
