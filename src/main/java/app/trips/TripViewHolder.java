/*
 * Binds one swipeable trip row and turns taps on its parts into actions. onClick finds the trip at
 * the holder's current adapter position in the adapter's trip list. It then compares the clicked
 * view's id with the front, extra, back and card layouts in that order. Front adds the trip to the
 * calendar, extra opens renaming, back asks to confirm removal, and card opens whichever screen
 * fits the trip's state. The front, extra and back branches log their choice through trackOption.
 * The adapter supplies the activity, trip list, listener and permission request that these actions
 * use.
 */
package app.trips;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.j_2;
import androidx.recyclerview.widget.RecyclerView;

import app.api.callbacks.ConnectivityState;
import app.coroutines.ResultCallback;
import app.home.DialogClickListener;
import app.obriNo.TripIntentFactory;
import app.ui7.SwipeRevealBinding;
import app.mytrips.ui.TripsEventListener;
import app.mytrips.ui.TripsPresenter;
import app.mytrips.ui.TripsView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity;
import com.weldaro.copaAirlines.presentationLayer.myTrips.MyTripsFragment;
import com.weldaro.copaAirlines.presentationLayer.myTrips.scheduleChangeSummary.ScheduleChangeSummaryActivity;
import com.weldaro.copaAirlines.presentationLayer.myTrips.simpleRebook.SimpleRebookActivity;
import com.google.android.gms.internal.measurement.n0_2;
import com.mttnow.android.copa.production.R;

import analytics.AppUtils;

import kotlin.reflect.KProperty;

import collections.CollectionUtils2;
import collections.MapUtils;

import kotlin.Pair;

import java.util.Collection;
import java.util.List;

import androidx.core.app.ActivityOptionsCompat;


public final class TripViewHolder extends RecyclerView.ViewHolder implements TripActions, View.OnClickListener {
    public static final int INITIAL_VALUE = 0;
    /**
     * The owning adapter, which supplies the activity, the trip list, the result listener, the
     * permission request and the item height used by updateCardStyle.
     */
    public final TripAdapter callbacks;
    public final SwipeRevealBinding binding;
    public final MeldeRelPresenter swipeHelper;

    public TripViewHolder(TripAdapter tripAdapter, SwipeRevealBinding swipeRevealBinding) {
        super((SwipeRevealLayout) swipeRevealBinding.leftContainer);
        this.callbacks = tripAdapter;
        this.binding = swipeRevealBinding;
        this.swipeHelper = new MeldeRelPresenter(this, tripAdapter.activity);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The holder can be unbound, for example while its row is being removed, so the click is
        // ignored when there is no adapter position.
        if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            TripAdapter tripAdapter = this.callbacks;
            List list = tripAdapter.trips;
            // A position past the end of the list gives null, and then the click is dropped.
            Trip trip = (Trip) CollectionUtils2.getOrNull(getBindingAdapterPosition(), list);
            if (trip == null) {
                return;
            }
            // A null view leaves clickedId null, so none of the branches below match and nothing
            // happens; an id that matches no layout is also ignored.
            Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
            SwipeRevealBinding swipeRevealBinding = this.binding;
            int id = swipeRevealBinding.frontLayout.getId();
            Activity activity = tripAdapter.activity;
            if (clickedId == null || clickedId.intValue() != id) {
                if (clickedId == null || clickedId.intValue() != swipeRevealBinding.extraLayout.getId()) {
                    if (clickedId != null && clickedId.intValue() == swipeRevealBinding.backLayout.getId()) {
                        trackOption("Remove Trip");
                        // One listener object receives both the positive and the negative button
                        // clicks, and it carries the adapter and the trip so it can act on the
                        // answer.
                        DialogClickListener dialogClickListener = new DialogClickListener(1, this, tripAdapter, trip);
                        j_2 dialogBuilder = new j_2(activity, R.style.AlertDialogCustom);
                        String string = activity.getString(R.string.trip_adapter_remove_option_question);
                        dialogBuilder.a.f = string;
                        dialogBuilder.b(activity.getString(R.string.trip_adapter_remove_option_positive_button), dialogClickListener);
                        dialogBuilder.a(activity.getString(R.string.trip_adapter_remove_option_negative_button), dialogClickListener);
                        dialogBuilder.c();
                    } else if (clickedId != null && clickedId.intValue() == swipeRevealBinding.card.getId()) {
                        // Rebooking is checked first, so a trip that can rebook opens
                        // SimpleRebookActivity even if it also has a schedule change. The origin
                        // code comes from the first flight and is null when the trip has no
                        // flights.
                        if (trip.isAbleToRebookMajor() || trip.isAbleToRebookMin02()) {
                            Intent intent = new Intent(activity, (Class<?>) SimpleRebookActivity.class);
                            List<Flight> flights = trip.getFlights();
                            Flight flight = flights != null ? (Flight) CollectionUtils2.firstOrNull(flights) : null;
                            intent.putExtra("originCode", flight != null ? flight.getDepartureCode() : null);
                            intent.putExtra("destinationCode", trip.getDestinationResponse().getDestinationCode());
                            intent.putExtra("rebookingType", trip.getRebookingType().getValue());
                            intent.putExtra("pnr", trip.getPnr());
                            intent.putExtra("lastName", trip.getSurname());
                            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                        } else if (trip.checkIfIsScheduleChangeSummary() && !trip.isAbleToRebookMin01()) {
                            Intent intent2 = new Intent(activity, (Class<?>) ScheduleChangeSummaryActivity.class);
                            intent2.putExtra("pnr", trip.getPnr());
                            intent2.putExtra("surname", trip.getSurname());
                            activity.startActivityForResult(intent2, 1020, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
                        } else {
                            // Email confirmation is tried only while the server is reachable. Once
                            // that check passes, every path returns, even when the listener is not
                            // a TripsEventListener or the fragment view is gone. When the server
                            // cannot be reached, the code falls through to the trip details logic
                            // below.
                            boolean ableToConfirmEmail = trip.getConfirmEmail().isAbleToConfirmEmail();
                            ResultCallback resultCallback = tripAdapter.listener;
                            if (ableToConfirmEmail) {
                                ConnectivityState connectivityState = ConnectivityState.INSTANCE;
                                KProperty property = ConnectivityState.properties[0];
                                if ((Boolean) ConnectivityState.canConnectToServerProperty.getValue(connectivityState, property)) {
                                    if (resultCallback instanceof TripsEventListener) {
                                        TripsPresenter tripsPresenter = (TripsPresenter) ((TripsEventListener) resultCallback);
                                        TripsView tripsView = tripsPresenter.getView();
                                        if (tripsView != null) {
                                            MyTripsFragment myTripsFragment = (MyTripsFragment) tripsView;
                                            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(myTripsFragment.requireActivity());
                                            myTripsFragment.getLauncherSecond().launch(trip, options);
                                            return;
                                        }
                                        return;
                                    }
                                    return;
                                }
                            }
                            Collection<String> whoTravelerKeys;
                            // A trip that is not a group PNR, or a group PNR with at least one
                            // traveller key, opens trip details directly; a group PNR with no
                            // traveller keys goes to the fragment's third launcher instead.
                            if (!trip.isGroupPNR()
                                    || ((whoTravelerKeys = (Collection<String>) trip.getWhoTravelerKeys()) != null
                                    && !whoTravelerKeys.isEmpty())) {
                                // The row's own context starts the details screen; if it is null,
                                // nothing is opened.
                                Context context = ((SwipeRevealLayout) swipeRevealBinding.leftContainer).getContext();
                                if (context != null) {
                                    String pnr = trip.getPnr();
                                    String surname = trip.getSurname();
                                    context.startActivity(TripIntentFactory.tripDetailsIntent(pnr, surname, context, true, false, null, null, 224));
                                }
                            } else if (resultCallback instanceof TripsEventListener) {
                                TripsPresenter tripsPresenter2 = (TripsPresenter) ((TripsEventListener) resultCallback);
                                TripsView tripsView2 = tripsPresenter2.getView();
                                if (tripsView2 != null) {
                                    MyTripsFragment myTripsFragment2 = (MyTripsFragment) tripsView2;
                                    ActivityOptionsCompat groupOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(myTripsFragment2.requireActivity());
                                    myTripsFragment2.getLauncherThird().launch(trip, groupOptions);
                                    return;
                                }
                                return;
                            }
                        }
                    }
                } else {
                    // Renaming navigates with the trip's PNR in a bundle, and only if the trips
                    // screen is still current.
                    trackOption("Rename Trip");
                    Bundle bundle = new Bundle();
                    bundle.putString("pnr", trip.getPnr());
                    AppUtils.navigateIfCurrentWithDefaults(view, R.id.myTripsFragment, R.id.action_myTripsFragment_to_renameActivity, bundle, 16);
                    ((SwipeRevealLayout) swipeRevealBinding.swipeLayout).e(true);
                }
            } else {
                trackOption("Add Calendar");
                n0_2.s(trip, activity, tripAdapter.requestPermission);
            }
        }
    }

    /**
     * Sends one "My_Trips_Options" analytics event whose single "Option" entry is the given label;
     * for example, trackOption("Remove Trip") sends Option = Remove Trip.
     */
    public final void trackOption(String option) {
        AppUtils.trackEvent(this.callbacks.activity, "My_Trips_Options", MapUtils.mapOf(new Pair("Option", option)));
    }

    /**
     * Sets the right icon's height to the adapter's item height times 159, truncated to an int;
     * for example, an item height of 1.5 gives 238.5, so 238. The badge shows the white clock icon
     * when useWhiteIcon is true and the other resource id otherwise, placed on its left side.
     */
    public final void updateCardStyle(boolean useWhiteIcon) {
        SwipeRevealBinding swipeRevealBinding = this.binding;
        ViewGroup.LayoutParams layoutParams = ((FrameLayout) swipeRevealBinding.rightIcon).getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = (int) (((Number) this.callbacks.itemHeight$delegate.getValue()).doubleValue() * 159.0f);
        }
        int iconRes = useWhiteIcon ? R.drawable.ic_clock_white : 2131231328;
        TextView textView = swipeRevealBinding.badge;
        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        // The badge always shows after a style update.
        textView.setVisibility(View.VISIBLE);
    }
}
