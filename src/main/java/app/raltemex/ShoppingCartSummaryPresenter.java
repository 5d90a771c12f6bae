/*
 * Fills the shopping cart summary with the paid seats of a trip. loadSummary rebuilds from the
 * cached trip or, failing that, fetches the trip by the PNR in the shared seat map session, with
 * this presenter as the callback. onSuccess then hands a GET_TRIP result to buildSummary.
 * buildSummary keeps the trip and turns each flight's paid seats into a header plus passenger
 * cells, which it inserts into the activity's adapter. It then grows the subtotal area by their
 * height and expands the seats summary row through toggleSeatsSummary. Seat prices, types and
 * currency all come from UiHelpers.seatMapSession; without it, no seat rows appear.
 */
package app.raltemex;

import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import androidx.appcompat.widget.w3_2;
import androidx.recyclerview.widget.RecyclerView;

import app.shoppingcart.adapter.ExtraItemHolder;
import app.shoppingcart.adapter.ShoppingCartAdapter;
import app.booking.ResponseCallback;
import app.data.ServiceHub;
import app.activity.TextNormalizer;
import app.util.AppHelpers;
import logging.ErrorLogger;
import app.providers.ProviderFactory;
import app.paylater3.UiHelpers;
import utils.SeatMapUtilsKt;
import app.service.ErrorReport;
import app.service.TripOperation;
import app.util4.SubscriptionHolder;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatSummary;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatType;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCookiesResponse;
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartCell;
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartFlightCell;
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartPassengerCell;
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartSummaryItem;
import com.weldaro.copaAirlines.domainLayer.models.ralteMexModels.ShoppingCartSummaryItemType;
import com.weldaro.copaAirlines.presentationLayer.shoppingCartSummary.ShoppingCartSummaryActivity;
import com.mttnow.android.copa.production.R;

import kotlin.Lazy;
import kotlin.LazyKt;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;


public final class ShoppingCartSummaryPresenter implements ShoppingCartView, ResponseCallback {

    /**
     * Cast to ShoppingCartSummaryActivity wherever it is used; when null, every UI step here
     * becomes a no-op.
     */
    public ShoppingCartSummaryView view;

    /**
     * Overwritten by every buildSummary call, including with null, and reused by loadSummary to
     * skip a second fetch.
     */
    public Trip trip;

    /**
     * Built on the first fetch and passed to fetchTrip as its subscription holder.
     */
    public final Lazy subscriptionHolder = LazyKt.lazy(ProviderFactory.cacheProvider16);

    public ShoppingCartSummaryPresenter(ShoppingCartSummaryActivity shoppingCartSummaryActivity) {
        this.view = shoppingCartSummaryActivity;
    }

    @Override // app.booking.ResponseCallback
    public final void onError(Throwable th, TripOperation tripOperation, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripOperation, "serviceTag");
        // A true flag always logs; otherwise every operation but GET_TRIP is logged, so a failed
        // trip fetch with the flag false leaves the summary unchanged and unreported.
        if (z) {
            ErrorLogger.INSTANCE.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, z, Boolean.TRUE, 244));
        } else if (tripOperation != TripOperation.GET_TRIP) {
            ErrorLogger.INSTANCE.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, z, Boolean.TRUE, 244));
        }
    }

    @Override // app.booking.ResponseCallback
    public final void onSuccess(Object obj, TripOperation tripOperation, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tripOperation, "serviceTag");
        // Only a GET_TRIP result with the flag false builds the summary; a result that isn't a
        // Trip becomes null, which clears the cached trip and adds nothing. Every other
        // combination is logged exactly like an error.
        if (z) {
            ErrorLogger.INSTANCE.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, z, Boolean.TRUE, 244));
        } else if (tripOperation == TripOperation.GET_TRIP) {
            buildSummary(obj instanceof Trip ? (Trip) obj : null);
        } else {
            ErrorLogger.INSTANCE.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, z, Boolean.TRUE, 244));
        }
    }

    // Rotates the seats summary arrow and updates its content description.
    public final void toggleSeatsSummary(List<ShoppingCartCell> list, boolean collapse) {
        ShoppingCartSummaryItem shoppingCartSummaryItem;
        ExtraItemHolder collapsedHolder;
        // A null list does nothing. The index of the first SEATS_SUMMARY cell is used as the
        // RecyclerView layout position, so the list must be in adapter order. With no such cell,
        // the index becomes -1, getOrNull returns null and the call ends.
        if (list != null) {
            Iterator<ShoppingCartCell> it = list.iterator();
            int index = 0;
            while (true) {
                if (it.hasNext()) {
                    if (it.next().getType() == ShoppingCartSummaryItemType.SEATS_SUMMARY) {
                        break;
                    } else {
                        index++;
                    }
                } else {
                    index = -1;
                    break;
                }
            }
            Object orNull = CollectionsKt.getOrNull(list, index);
            ExtraItemHolder expandedHolder = null;
            // The matching cell must also be a ShoppingCartSummaryItem, whose item value fills the
            // accessibility description.
            if (orNull instanceof ShoppingCartSummaryItem) {
                shoppingCartSummaryItem = (ShoppingCartSummaryItem) orNull;
            } else {
                shoppingCartSummaryItem = null;
            }
            if (shoppingCartSummaryItem == null) {
                return;
            }
            // collapse false turns the arrow by +90° with the expanded description, and true turns
            // it back by −90° with the collapsed one. rotationBy is relative, so calls must
            // alternate to keep the arrow at its two resting angles.
            if (!collapse) {
                ShoppingCartSummaryView shoppingCartSummaryView = this.view;
                if (shoppingCartSummaryView != null) {
                    String itemValue = shoppingCartSummaryItem.getItemValue();
                    ShoppingCartSummaryActivity shoppingCartSummaryActivity = (ShoppingCartSummaryActivity) shoppingCartSummaryView;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemValue, "value");
                    // Null when the row isn't laid out, for example when scrolled off screen; then
                    // neither the arrow nor the description changes.
                    androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = shoppingCartSummaryActivity.getBinding().shoppingCartSummary.findViewHolderForLayoutPosition(index);
                    if (viewHolder instanceof ExtraItemHolder) {
                        expandedHolder = (ExtraItemHolder) viewHolder;
                    }
                    if (expandedHolder != null) {
                        w3_2 binding = expandedHolder.binding;
                        ViewPropertyAnimator rotationBy = ((ImageView) binding.h).animate().rotationBy(90.0f);
                        rotationBy.setDuration(300L);
                        rotationBy.start();
                        binding.p().setContentDescription(binding.p().getResources().getString(R.string.cd_extra_summary_seats_expanded, itemValue));
                        return;
                    }
                    return;
                }
                return;
            }
            ShoppingCartSummaryView shoppingCartSummaryView2 = this.view;
            if (shoppingCartSummaryView2 != null) {
                String itemValue2 = shoppingCartSummaryItem.getItemValue();
                ShoppingCartSummaryActivity shoppingCartSummaryActivity2 = (ShoppingCartSummaryActivity) shoppingCartSummaryView2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemValue2, "value");
                // Same lookup as the expand branch; a missing holder leaves the row in its current
                // state.
                androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder2 = shoppingCartSummaryActivity2.getBinding().shoppingCartSummary.findViewHolderForLayoutPosition(index);
                if (viewHolder2 instanceof ExtraItemHolder) {
                    collapsedHolder = (ExtraItemHolder) viewHolder2;
                } else {
                    collapsedHolder = null;
                }
                if (collapsedHolder != null) {
                    w3_2 binding2 = collapsedHolder.binding;
                    ViewPropertyAnimator rotationBy2 = ((ImageView) binding2.h).animate().rotationBy(-90.0f);
                    rotationBy2.setDuration(300L);
                    rotationBy2.start();
                    binding2.p().setContentDescription(binding2.p().getResources().getString(R.string.cd_extra_summary_seats_collapsed, itemValue2));
                    return;
                }
                return;
            }
        }
    }

    /**
     * The PNR comes from the shared seat map session. A cached trip is rebuilt straight away;
     * without one, a fetch starts and its result arrives later through onSuccess. With neither,
     * nothing happens.
     */
    public final void loadSummary(ShoppingCartSummaryActivity shoppingCartSummaryActivity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shoppingCartSummaryActivity, "context");
        SeatMapCookiesSession seatMapCookiesSession = UiHelpers.seatMapSession;
        String str = null;
        if (seatMapCookiesSession != null) {
            str = seatMapCookiesSession.getPnr();
        }
        Trip trip = this.trip;
        if (trip != null) {
            buildSummary(trip);
        } else if (str != null) {
            ObriNoDatabase obriNoDatabase = ServiceHub.getObriNoDatabase(shoppingCartSummaryActivity);
            // Every fetch from this presenter reuses the same lazily built subscription holder.
            AppHelpers.instance.fetchTrip(this, obriNoDatabase, (SubscriptionHolder) this.subscriptionHolder.getValue(), str);
        }
    }

    // Inserts a header and the paid seat rows of every flight before the last cell.
    public final void buildSummary(Trip trip) {
        int seatLabel;
        int samePassengerAndFlight;
        int matches;
        this.trip = trip;
        if (trip != null) {
            List<Flight> flights = trip.getFlights();
            if (flights != null) {
                // Each header gets position (index + 1) and size as strings. Flights that add no
                // cells still count, so with three flights where only the third has paid seats,
                // its header carries 3 and 3.
                int size = flights.size();
                Iterable iterable = (Iterable) flights;
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int position = index + 1;
                    // The index turns negative only after int overflow, which throws instead of
                    // wrapping.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Flight flight = (Flight) next;
                    ArrayList flightCells;
                    // A flight with no passenger list, or with no passenger holding a paid seat,
                    // adds no cells at all, not even its header.
                    if (flight.getPassengers() != null) {
                        List<Passenger> passengers = flight.getPassengers();
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passengers, "passengers");
                        SeatMapCookiesSession seatMapCookiesSession = UiHelpers.seatMapSession;
                        SeatsCookiesResponse seatsCookiesResponse = null;
                        if (seatMapCookiesSession != null) {
                            seatsCookiesResponse = seatMapCookiesSession.getSeatsCookiesResponse();
                        }
                        Iterable iterable2 = (Iterable) passengers;
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it2 = iterable2.iterator();
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            // The summary is reread from the session for each passenger; with no
                            // session or no summary, every passenger is skipped.
                            List<SeatSummary> summary = seatsCookiesResponse == null ? null : seatsCookiesResponse.getSummary();
                            SeatSummary seatSummary = null;
                            if (summary != null) {
                                Iterator it3 = ((Iterable) summary).iterator();
                                while (it3.hasNext()) {
                                    Object next3 = it3.next();
                                    SeatSummary seatSummary2 = (SeatSummary) next3;
                                    // A seat belongs to the passenger only if the passenger key,
                                    // flight number and DCS passenger reference all match. The
                                    // reference is the traveler key followed by the first 16
                                    // characters of the flight date, or the whole date if it is
                                    // shorter. The first match wins, so later duplicates are
                                    // ignored.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(seatSummary2.getPassengerKey(), ((Passenger) next2).getTravelerKey()) && kotlin.jvm.internal.Intrinsics.areEqual(seatSummary2.getFlightNumber(), flight.getFlightNumber())) {
                                        samePassengerAndFlight = 1;
                                    } else {
                                        samePassengerAndFlight = 0;
                                    }
                                    if (samePassengerAndFlight != 0 && kotlin.jvm.internal.Intrinsics.areEqual(seatSummary2.getDcsPassengerRefNumber(), ((Passenger) next2).getTravelerKey() + StringsKt.take(flight.getFlightDate(), 16))) {
                                        matches = 1;
                                    } else {
                                        matches = 0;
                                    }
                                    if (matches != 0) {
                                        seatSummary = (SeatSummary) next3;
                                        break;
                                    }
                                }
                            }
                            ShoppingCartPassengerCell shoppingCartPassengerCell = null;
                            if (seatSummary != null) {
                                double seatPrice = SeatMapUtilsKt.getSeatPrice(seatSummary);
                                // Free seats, priced 0 or less, get no row.
                                if (seatPrice > (Integer.valueOf(0).doubleValue())) {
                                    Passenger passenger = (Passenger) next2;
                                    String str = passenger.getGivenName() + ' ' + passenger.getLastName();
                                    Locale locale = Locale.ROOT;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                    // Lowercased in the root locale so the result doesn't depend
                                    // on the device language, then passed to
                                    // TextNormalizer.capitalizeWords.
                                    String lowerCase = str.toLowerCase(locale);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                                    String capitalizeWords = TextNormalizer.INSTANCE.capitalizeWords(lowerCase);
                                    String seatNumber = seatSummary.getSeatNumber();
                                    String seatType = seatSummary.getSeatType();
                                    // Maps the seat type id to a label string; an unknown or null
                                    // type falls back to the regular seat label, the same as
                                    // REGULAR_SEAT.
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(seatType, SeatType.PREMIUM_SEAT.getId())) {
                                        seatLabel = R.string.extra_summary_premium_seat;
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(seatType, SeatType.CONVENIENT_SEAT.getId())) {
                                        seatLabel = R.string.extra_summary_convenient_seat;
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(seatType, SeatType.EXIT_ROW_SEAT.getId())) {
                                        seatLabel = R.string.extra_summary_exit_row_seat;
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(seatType, SeatType.REGULAR_SEAT.getId())) {
                                        seatLabel = R.string.extra_summary_regular_seat;
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(seatType, SeatType.BUSINESS_SEAT.getId())) {
                                        seatLabel = R.string.extra_summary_business;
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(seatType, SeatType.ECONOMY_EXTRA_SEAT.getId())) {
                                        seatLabel = R.string.extra_summary_economy_extra;
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(seatType, SeatType.FLAT_BED.getId())) {
                                        seatLabel = R.string.extra_summary_flat_bed;
                                    } else {
                                        seatLabel = R.string.extra_summary_regular_seat;
                                    }
                                    // seatsCookiesResponse is non-null here because a seat summary
                                    // can only be found through it; the price is formatted in its
                                    // currency code.
                                    shoppingCartPassengerCell = new ShoppingCartPassengerCell(capitalizeWords, seatNumber, seatLabel, SeatMapUtilsKt.formatCurrency(seatPrice, seatsCookiesResponse.getCurrency().getCode()), ShoppingCartSummaryItemType.PASSENGER_CELL, R.dimen.trip_extra_detail_height);
                                }
                            }
                            if (shoppingCartPassengerCell != null) {
                                arrayList2.add(shoppingCartPassengerCell);
                            }
                        }
                        if (!arrayList2.isEmpty()) {
                            // The flight header comes first, followed by the passenger cells in
                            // passenger order.
                            flightCells = (ArrayList) CollectionsKt.plus((Collection) CollectionsKt.listOf(new ShoppingCartFlightCell(String.valueOf(position), String.valueOf(size), flight.getDepartureCode(), flight.getDepartureLocation(), flight.getArrivalCode(), flight.getArrivalLocation(), ShoppingCartSummaryItemType.FLIGHT_CELL, R.dimen.trip_extra_detail_header_height)), (Iterable) arrayList2);
                        } else {
                            flightCells = null;
                        }
                    } else {
                        flightCells = null;
                    }
                    if (flightCells != null) {
                        arrayList.addAll(flightCells);
                    }
                    index = position;
                }
                ArrayList mutableList = new ArrayList(arrayList);
                ShoppingCartSummaryView shoppingCartSummaryView = this.view;
                if (shoppingCartSummaryView != null) {
                    ShoppingCartSummaryActivity shoppingCartSummaryActivity = (ShoppingCartSummaryActivity) shoppingCartSummaryView;
                    // If the list's adapter isn't a ShoppingCartAdapter, the built cells are
                    // dropped.
                    androidx.recyclerview.widget.RecyclerView.Adapter adapter = shoppingCartSummaryActivity.getBinding().shoppingCartSummary.getAdapter();
                    ShoppingCartAdapter shoppingCartAdapter = adapter instanceof ShoppingCartAdapter ? (ShoppingCartAdapter) adapter : null;
                    if (shoppingCartAdapter != null) {
                        // New cells go in before the adapter's last cell, so that cell stays at
                        // the end. With 3 cells, 4 new ones land at positions 2–5 and the old last
                        // cell moves to 6. The adapter must already hold at least one cell, since
                        // index -1 would make addAll throw.
                        int itemCount = shoppingCartAdapter.getItemCount() - 1;
                        ArrayList arrayList3 = shoppingCartAdapter.cells;
                        arrayList3.addAll(itemCount, mutableList);
                        // Announces only the inserted range, so existing rows aren't rebound.
                        shoppingCartAdapter.notifyItemRangeInserted(itemCount, mutableList.size());
                        // Pixel heights come from each cell's dimension resource, each truncated
                        // to int; a header plus two passengers adds one header height and two
                        // detail heights.
                        int sizeOrDefault = CollectionsKt.collectionSizeOrDefault(mutableList, 10);
                        ArrayList arrayList4 = new ArrayList(sizeOrDefault);
                        Iterator it5 = mutableList.iterator();
                        while (it5.hasNext()) {
                            arrayList4.add(Integer.valueOf((int) shoppingCartSummaryActivity.getResources().getDimension(((ShoppingCartCell) it5.next()).getHeightResource())));
                        }
                        // Updates the subtotal height first, then expands the seats summary row
                        // through the activity's presenter. It passes the adapter's full cell list
                        // so the index found there equals the row's layout position.
                        shoppingCartSummaryActivity.updateSubtotalHeight(CollectionsKt.sumOfInt(arrayList4));
                        ((ShoppingCartSummaryPresenter) shoppingCartSummaryActivity.getPresenter()).toggleSeatsSummary(arrayList3, false);
                    }
                }
            }
        }
    }
}
