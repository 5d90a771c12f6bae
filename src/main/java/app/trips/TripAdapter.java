/*
 * Binds a list of Trip objects to swipeable RecyclerView cards, or shows a single placeholder card
 * when the list is empty. onCreateViewHolder inflates either the empty layout or the trip layout,
 * resolving each required child into a SwipeRevealBinding. onBindViewHolder then fills that
 * binding from one Trip: caption, passenger labels, date range, flight count, destination image, a
 * status badge chosen by a fixed priority order, and an accessibility description that reads the
 * badge text back. Badge updates go through the presenter's callback, cast to TripViewHolder, so
 * they must finish before the description is built. In this class the lazy itemHeight$delegate is
 * read only in the branch that shows no badge.
 */
package app.trips;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.mttnow.android.copa.production.R;

import app.util.AppHelpers;

import app.api.ServiceHelpers;

import app.coroutines.ResultCallback;

import app.data.ResourceHandler;

import app.dispatch2.ActionLambda;

import app.labels.DeadlineParser;

import app.prefs.PrefsStore;

import app.ui7.SwipeRevealBinding;

import app.util4.FlightDateFormatter;

import app.work.WorkUtils;

import app.mytrips.ui.TripsPresenter;

import androidx.activity.result.ActivityResultLauncher;

import app.tasks2.IntTriple;
import lazy.LazyValue;

import collections.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses two view types: 0 for trip cards held by TripViewHolder and 1 for the empty-list
 * placeholder held by CarouselViewHolder. onBindViewHolder casts the holder according to the type,
 * so it must stay paired with what onCreateViewHolder builds for that type.
 */
public final class TripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * Evaluated on first getValue() call; the no-badge branch multiplies its numeric value by 126
     * to get the icon container height.
     */
    public final LazyValue itemHeight$delegate;
    /**
     * Holds the presenter passed to the constructor.
     */
    public final ResultCallback listener;
    public final ActivityResultLauncher requestPermission;
    /**
     * getItemCount and getItemViewType read this list on every call, and onBindViewHolder casts
     * each element to Trip.
     */
    public List trips;
    /** Whether the server could not be reached when the list was last loaded. */
    public boolean isOffline;

    /**
     * Only items and requestPermission are null-checked; the presenter and activity are stored as
     * given. Each TripViewHolder later reaches the activity through its callbacks field for string
     * lookups.
     */
    public TripAdapter(List items, TripsPresenter presenter, FragmentActivity activityParam, boolean checkForLogin, ActivityResultLauncher requestPermission) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestPermission, "requestPermission");
        this.trips = items;
        this.listener = presenter;
        this.activity = activityParam;
        this.requestPermission = requestPermission;
        // Takes its initial value from the checkForLogin argument.
        this.isOffline = checkForLogin;
        // Lazily resolved factor used to size the card when no warning is shown
        ActionLambda action = new ActionLambda(28, this);
        this.itemHeight$delegate = new LazyValue(action);
    }

    @Override
    public final int getItemCount() {
        // An empty list still shows one placeholder item
        return this.trips.size() + (this.trips.isEmpty() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // While the list is empty, getItemCount reports exactly one item and every position gets
        // type 1; otherwise every position is type 0.
        return this.trips.isEmpty() ? 1 : 0;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only validates the argument; no per-RecyclerView setup is done.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders take no data, so only the cast is made.
        if (getItemViewType(position) == 1) {
            CarouselViewHolder carouselViewHolder = (CarouselViewHolder) holder;
        } else {
            TripViewHolder viewHolder = (TripViewHolder) holder;
            // position is always below trips.size() here, because type 0 only occurs when the list
            // is non-empty.
            Trip trip = (Trip) this.trips.get(position);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trip, "model");
            SwipeRevealBinding binding = viewHolder.binding;
            SwipeRevealLayout swipeLayout = (SwipeRevealLayout) binding.swipeLayout;
            swipeLayout.e(false);
            MeldeRelPresenter meldeRelPresenter = viewHolder.swipeHelper;
            PrefsStore.Companion companion = PrefsStore.Companion;
            Context context = meldeRelPresenter.context;
            // The swipe hint animation is played only once, on the first card
            boolean firstAnimationDone = companion.getInstance(context).getBoolean("FIRST_ANIMATION_V2", true);
            // The preference defaults to true while the key has never been written. The first bind
            // at adapter position 0 clears it and posts the slide animation 450 ms later; later
            // binds, and binds at other positions, skip it.
            if (firstAnimationDone && viewHolder.getBindingAdapterPosition() == 0) {
                companion.getInstance(context).setBoolean("FIRST_ANIMATION_V2", false);
                ((FrameLayout) binding.rightContainer).postDelayed(new SlideAnimationRunnable(viewHolder, 0), 450L);
            }
            // All four tappable areas send their clicks to the same holder.
            binding.extraLayout.setOnClickListener(viewHolder);
            binding.frontLayout.setOnClickListener(viewHolder);
            View view = binding.backLayout;
            view.setOnClickListener(viewHolder);
            View view2 = binding.card;
            view2.setOnClickListener(viewHolder);
            String ffn = trip.getFfn();
            // The back layout shows only when the trip has
            // no ffn, whether null or empty.
            view.setVisibility(ffn == null || ffn.length() == 0 ? View.VISIBLE : View.GONE);
            String nameTrip = trip.getDestinationResponse().getDestinationDescription();
            // Fails fast when the destination has no description, before any further card fields
            // are filled.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameTrip, "nameTrip");
            binding.caption.setText(nameTrip);
            String pnr = trip.getPnr();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
            // Passes the pnr, the presenter's database and its subscription holder to
            // AppHelpers.fetchTripName; the pnr must be non-null.
            AppHelpers.fetchTripName(meldeRelPresenter.database, meldeRelPresenter, meldeRelPresenter.subscriptionHolder, pnr);
            List<Flight> flightsSafe2 = trip.getFlights();
            Flight firstFlight;
            List<Passenger> passengers3;
            // Falls back to an empty passenger list when the flight list is null or empty, or the
            // first flight has no passengers. Only the first flight's passengers are considered.
            if (flightsSafe2 == null || (firstFlight = (Flight) CollectionUtils2.firstOrNull(flightsSafe2)) == null
                    || (passengers3 = firstFlight.getPassengers()) == null) {
                passengers3 = new ArrayList<>();
            }
            String firstPassengerName = MeldeRelPresenter.buildPassengerName(passengers3, trip.getWhoTravelerKeys(), trip.isGroupPNR());
            binding.labelTwo.setText(firstPassengerName);
            List<Flight> flightsSafe3 = trip.getFlights();
            Flight firstFlight2;
            List<Passenger> passengers;
            if (flightsSafe3 == null || (firstFlight2 = (Flight) CollectionUtils2.firstOrNull(flightsSafe3)) == null
                    || (passengers = firstFlight2.getPassengers()) == null) {
                passengers = new ArrayList<>();
            }
            List<String> whoTravelerKeys2 = trip.getWhoTravelerKeys();
            boolean isGroupPNR2 = trip.isGroupPNR();
            // Only the travelers selected for this trip are counted
            List<Passenger> passengers2 = new ArrayList<>();
            for (Passenger passenger : passengers) {
                if (whoTravelerKeys2 == null || whoTravelerKeys2.contains(passenger.getTravelerKey())) {
                    passengers2.add(passenger);
                }
            }
            // passengerCount is 1 when no traveler keys are set (null or empty), else 0. The label
            // is empty for a group PNR without keys, or when at most one traveler remains;
            // otherwise it counts the extras, so three selected travelers give " + 2". A non-null
            // but empty key list filters everyone out, so the label is empty.
            int passengerCount = whoTravelerKeys2 == null || whoTravelerKeys2.isEmpty() ? 1 : 0;
            String moreLabel = (passengerCount != 0 && isGroupPNR2) || passengers2.size() <= 1 ? "" : " + " + (passengers2.size() - 1);
            binding.labelOne.setText(moreLabel);
            List<Flight> flights = trip.getFlights();
            // With a null or empty flight list, subtitle and title are left holding whatever text
            // they had before.
            if (flights != null && !flights.isEmpty()) {
                String str;
                // Multi-flight trips show the first and last flight dates joined by " - ", while a
                // single flight shows one date. The title shows the flight count, for example "3"
                // for three flights. A flight without an estimated date fails the null check.
                if (flights.size() > 1) {
                    String boardingTime = ((Flight) CollectionUtils2.first(flights)).getFlightEstimatedDate();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boardingTime, "boardingTime");
                    String str2 = FlightDateFormatter.formatMonthDayCapitalized(boardingTime);
                    String boardingTime2 = ((Flight) CollectionUtils2.last(flights)).getFlightEstimatedDate();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boardingTime2, "boardingTime");
                    str = str2 + " - " + FlightDateFormatter.formatMonthDayCapitalized(boardingTime2);
                } else {
                    String boardingTime3 = ((Flight) CollectionUtils2.first(flights)).getFlightEstimatedDate();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boardingTime3, "boardingTime");
                    str = FlightDateFormatter.formatMonthDayCapitalized(boardingTime3);
                }
                binding.subtitle.setText(str);
                String valueOf = String.valueOf(flights.size());
                binding.titleText.setText(valueOf);
            }
            String destinationImage = trip.getDestinationResponse().getDestinationImage();
            ImageView image = binding.iconView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "binding.image");
            // The destination image URL is handed to ServiceHelpers.loadImage together with the
            // card's icon view.
            ServiceHelpers.loadImage(destinationImage, image);
            List<Flight> flights2 = trip.getFlights();
            Boolean isCancelled;
            // isCancelled is true when any flight's status equals "cancelled", and false for an
            // empty list or when no flight matches. It is null when there is no flight list, and
            // the loop stops at the first match. isPaymentRequired below follows the same rules
            // for "payment-required".
            if (flights2 != null) {
                boolean anyCancelled = false;
                for (Flight flight : flights2) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(flight.getStatus(), "cancelled")) {
                        anyCancelled = true;
                        break;
                    }
                }
                isCancelled = anyCancelled;
            } else {
                isCancelled = null;
            }
            List<Flight> flights3 = trip.getFlights();
            Boolean isPaymentRequired;
            if (flights3 != null) {
                boolean anyPaymentRequired = false;
                for (Flight flight : flights3) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(flight.getStatus(), "payment-required")) {
                        anyPaymentRequired = true;
                        break;
                    }
                }
                isPaymentRequired = anyPaymentRequired;
            } else {
                isPaymentRequired = null;
            }
            TripActions actions = meldeRelPresenter.callback;
            // Badge priority, where the first match wins: cancelled (red); rebook min01 or min02
            // (orange schedule change); any schedule change or major rebook (red schedule change);
            // payment required, split by deadline; otherwise no badge. Each branch acts only when
            // the presenter's callback is set and casts it to TripViewHolder. Only the two
            // schedule-change branches pass true to updateCardStyle.
            if (isCancelled != null && isCancelled) {
                if (actions != null) {
                    TripViewHolder tripViewHolder = (TripViewHolder) actions;
                    tripViewHolder.binding.badge.setText(tripViewHolder.callbacks.activity.getString(R.string.trip_adapter_trip_has_been_cancelled));
                    tripViewHolder.binding.badge.setBackgroundResource(R.color.system_main_red);
                    tripViewHolder.updateCardStyle(false);
                }
            } else if (!trip.isAbleToRebookMin01() && !trip.isAbleToRebookMin02()) {
                if (!trip.anyFlightsWithScheduleChange() && !trip.isAbleToRebookMajor()) {
                    if (isPaymentRequired != null && isPaymentRequired) {
                        String deadline = trip.getPriceLock().getDeadlineToPay();
                        // Without a deadline, the badge shows the plain payment-required text with
                        // no time left.
                        if (deadline == null) {
                            if (actions != null) {
                                TripViewHolder tripViewHolder3 = (TripViewHolder) actions;
                                tripViewHolder3.binding.badge.setText(tripViewHolder3.callbacks.activity.getString(R.string.trip_adapter_payment_required));
                                tripViewHolder3.binding.badge.setBackgroundResource(R.color.alternative_dark_orange);
                                tripViewHolder3.updateCardStyle(false);
                            }
                        } else {
                            // Remaining time to pay, as days, hours and minutes
                            IntTriple parsedDeadLine = DeadlineParser.parseDeadline(deadline);
                            Number days = (Number) parsedDeadLine.first;
                            Number hours = (Number) parsedDeadLine.second;
                            Number minutes = (Number) parsedDeadLine.third;
                            // The price lock counts as expired only when days, hours and minutes
                            // are all zero or below. For example, (0, 0, 5) is still open and goes
                            // to the hours-and-minutes text.
                            if (days.intValue() <= 0 && hours.intValue() <= 0 && minutes.intValue() <= 0) {
                                if (actions != null) {
                                    TripViewHolder tripViewHolder4 = (TripViewHolder) actions;
                                    tripViewHolder4.binding.badge.setText(tripViewHolder4.callbacks.activity.getString(R.string.trip_adapter_expired_pricelock));
                                    tripViewHolder4.binding.badge.setBackgroundResource(R.color.alternative_dark_orange);
                                    tripViewHolder4.updateCardStyle(false);
                                }
                            } else if (days.intValue() > 0) {
                                if (actions != null) {
                                    TripViewHolder tripViewHolder5 = (TripViewHolder) actions;
                                    TripAdapter tripAdapter = tripViewHolder5.callbacks;
                                    String deadlineText = tripAdapter.activity.getString(R.string.banner_dead_line_payment_required_days,
                                            days.intValue(), hours.intValue(), minutes.intValue());
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deadlineText, "context.getString(\n     \u2026    minutes\n            )");
                                    tripViewHolder5.binding.badge.setText(tripAdapter.activity.getString(R.string.trip_adapter_payment_required_deadline, deadlineText));
                                    tripViewHolder5.binding.badge.setBackgroundResource(R.color.alternative_dark_orange);
                                    tripViewHolder5.updateCardStyle(false);
                                }
                            } else if (actions != null) {
                                TripViewHolder tripViewHolder6 = (TripViewHolder) actions;
                                TripAdapter tripAdapter = tripViewHolder6.callbacks;
                                String deadlineText = tripAdapter.activity.getString(R.string.banner_dead_line_payment_required_hours,
                                        hours.intValue(), minutes.intValue());
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deadlineText, "context.getString(R.stri\u2026ed_hours, hours, minutes)");
                                tripViewHolder6.binding.badge.setText(tripAdapter.activity.getString(R.string.trip_adapter_payment_required_deadline, deadlineText));
                                tripViewHolder6.binding.badge.setBackgroundResource(R.color.alternative_dark_orange);
                                tripViewHolder6.updateCardStyle(false);
                            }
                        }
                    } else if (actions != null) {
                        // No warning: hide the badge and shrink the card
                        TripViewHolder tripViewHolder7 = (TripViewHolder) actions;
                        // Clearing the text also keeps the content description below free of any
                        // appended warning.
                        tripViewHolder7.binding.badge.setText(null);
                        ViewGroup.LayoutParams it4 = ((FrameLayout) tripViewHolder7.binding.rightIcon).getLayoutParams();
                        if (it4 != null) {
                            // The height is the lazy factor times 126, truncated to int, so a
                            // factor of 2.0 gives 252. Nothing is resized when the container has
                            // no layout params.
                            it4.height = (int) (((Number) tripViewHolder7.callbacks.itemHeight$delegate.getValue()).doubleValue() * 126.0f);
                        }
                        // The hidden badge takes no space.
                        tripViewHolder7.binding.badge.setVisibility(View.GONE);
                    }
                } else if (actions != null) {
                    TripViewHolder tripViewHolder2 = (TripViewHolder) actions;
                    tripViewHolder2.binding.badge.setText(tripViewHolder2.callbacks.activity.getString(R.string.trip_adapter_schedule_change));
                    tripViewHolder2.binding.badge.setBackgroundResource(R.color.system_main_red);
                    tripViewHolder2.updateCardStyle(true);
                }
            } else if (actions != null) {
                TripViewHolder tripViewHolder8 = (TripViewHolder) actions;
                tripViewHolder8.binding.badge.setText(tripViewHolder8.callbacks.activity.getString(R.string.trip_adapter_schedule_change));
                tripViewHolder8.binding.badge.setBackgroundResource(R.color.alternative_dark_orange);
                tripViewHolder8.updateCardStyle(true);
            }
            // The badge text is read back only after the priority chain above has set it. Reading
            // it earlier would pick up text left on this recycled holder by the trip bound before.
            String string = viewHolder.callbacks.activity.getString(R.string.cd_card_trip_alert);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.cd_card_trip_alert)");
            String obj = binding.badge.getText().toString();
            List<String> whoTravelers = trip.getWhoTravelerKeys();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "warning");
            List<Flight> flights4 = trip.getFlights();
            Flight flight2;
            List<Passenger> passengers4;
            if (flights4 == null || (flight2 = (Flight) CollectionUtils2.firstOrNull(flights4)) == null
                    || (passengers4 = flight2.getPassengers()) == null) {
                passengers4 = new ArrayList<>();
            }
            // Same name as the one shown in labelTwo, built from the first flight's passengers and
            // the trip's traveler keys.
            String passengerName = MeldeRelPresenter.buildPassengerName(passengers4, whoTravelers, trip.isGroupPNR());
            List<Flight> flights5 = trip.getFlights();
            Flight flight3;
            List<Passenger> passengers5;
            Integer size2;
            if (flights5 != null && (flight3 = (Flight) CollectionUtils2.firstOrNull(flights5)) != null
                    && (passengers5 = flight3.getPassengers()) != null) {
                // size2 is the first flight's passenger count minus one, without the traveler-key
                // filter, so four passengers give 3. It is null when there is no first flight or
                // passenger list.
                size2 = passengers5.size() - 1;
            } else {
                size2 = null;
            }
            List<Flight> flights6 = trip.getFlights();
            // Flight count passed to the description templates; null when there is no flight list.
            Integer size = flights6 != null ? Integer.valueOf(flights6.size()) : null;
            List<Flight> flights7 = trip.getFlights();
            Flight flight4;
            String flightEstimatedDate;
            String firstDateFormatted;
            if (flights7 != null && (flight4 = (Flight) CollectionUtils2.firstOrNull(flights7)) != null
                    && (flightEstimatedDate = flight4.getFlightEstimatedDate()) != null) {
                // Accessible form of the first flight's date, or an empty string when it is
                // unavailable; the last date below follows the same rule.
                firstDateFormatted = FlightDateFormatter.formatAccessibleDate(flightEstimatedDate);
            } else {
                firstDateFormatted = "";
            }
            String lastDateFormatted = "";
            List<Flight> flights8 = trip.getFlights();
            if (flights8 != null && !flights8.isEmpty()) {
                Flight lastFlight = (Flight) CollectionUtils2.last(flights8);
                if (lastFlight != null) {
                    String flightEstimatedDate2 = lastFlight.getFlightEstimatedDate();
                    if (flightEstimatedDate2 != null) {
                        lastDateFormatted = FlightDateFormatter.formatAccessibleDate(flightEstimatedDate2);
                    }
                }
            }
            List<Flight> flights9 = trip.getFlights();
            String cardTypeText;
            // More than one flight selects the range templates, which take the first and last
            // dates and the flight count. A null or single-flight list uses only the first date.
            if ((flights9 != null ? flights9.size() : 0) > 1) {
                if (trip.isGroupPNR()) {
                    cardTypeText = context.getString(R.string.cd_card_group_trip_passenger,
                            trip.getDestinationResponse().getDestinationDescription(), firstDateFormatted, lastDateFormatted, size);
                } else {
                    List<Flight> flights10 = trip.getFlights();
                    Flight flight5;
                    List<Passenger> passengers6;
                    int passengersOnFirstFlight;
                    // first() is used here because this branch only runs with more than one
                    // flight.
                    if (flights10 != null && (flight5 = (Flight) CollectionUtils2.first(flights10)) != null
                            && (passengers6 = flight5.getPassengers()) != null) {
                        passengersOnFirstFlight = passengers6.size();
                    } else {
                        passengersOnFirstFlight = 0;
                    }
                    // This count is unfiltered, so the plural template depends on all passengers
                    // of the first flight, not on the traveler keys.
                    if (passengersOnFirstFlight > 1) {
                        cardTypeText = context.getString(R.string.cd_card_trip_more_than_one_passenger,
                                trip.getDestinationResponse().getDestinationDescription(), firstDateFormatted, lastDateFormatted,
                                passengerName, size2, size);
                    } else {
                        cardTypeText = context.getString(R.string.cd_card_trip_only_one_passenger,
                                trip.getDestinationResponse().getDestinationDescription(), firstDateFormatted, lastDateFormatted,
                                passengerName, size);
                    }
                }
            } else if (trip.isGroupPNR()) {
                cardTypeText = context.getString(R.string.cd_card_group_trip_passenger_one_flight,
                        trip.getDestinationResponse().getDestinationDescription(), firstDateFormatted);
            } else {
                List<Flight> flights10 = trip.getFlights();
                Flight flight5;
                List<Passenger> passengers6;
                int passengersOnFirstFlight;
                if (flights10 != null && (flight5 = (Flight) CollectionUtils2.firstOrNull(flights10)) != null
                        && (passengers6 = flight5.getPassengers()) != null) {
                    passengersOnFirstFlight = passengers6.size();
                } else {
                    passengersOnFirstFlight = 0;
                }
                // Same passenger rule as the multi-flight branch, but the templates omit the last
                // date and the flight count.
                if (passengersOnFirstFlight > 1) {
                    cardTypeText = context.getString(R.string.cd_card_trip_more_than_one_passenger_one_flight,
                            trip.getDestinationResponse().getDestinationDescription(), firstDateFormatted, passengerName, size2);
                } else {
                    cardTypeText = context.getString(R.string.cd_card_trip_only_one_passenger_one_flight,
                            trip.getDestinationResponse().getDestinationDescription(), firstDateFormatted, passengerName);
                }
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardTypeText, "if (trip.flights?.size ?\u2026)\n            }\n        }");
            // With a badge, the alert prefix and the badge text are appended, each after a space:
            // card text X, prefix P and badge Y give "X P Y". With an empty badge only the card
            // text is used.
            boolean isEmpty = obj.length() == 0;
            String warning2 = isEmpty ? cardTypeText : cardTypeText + " " + string + " " + obj;
            view2.setContentDescription(warning2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 inflates the empty layout, whose root is cast to ConstraintLayout for the
        // binding.
        if (viewType == 1) {
            View emptyView = WorkUtils.inflateLayout(parent, R.layout.item_empty, parent, false);
            if (emptyView == null) {
                throw new NullPointerException("rootView");
            }
            ConstraintLayout root = (ConstraintLayout) emptyView;
            databinding.ItemEmptyBinding bind = new databinding.ItemEmptyBinding(root);
            return new CarouselViewHolder(bind);
        }
        // Each required child is looked up in turn, and viewId records the one being tried. The
        // first missing view ends the chain, and the exception below names that ID.
        View root2 = WorkUtils.inflateLayout(parent, R.layout.item_trip, parent, false);
        int viewId = R.id.addToCalendar;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(root2, R.id.addToCalendar);
        if (linearLayout != null) {
            viewId = R.id.card;
            CardView cardView = (CardView) ViewBindings.findChildViewById(root2, R.id.card);
            if (cardView != null) {
                viewId = R.id.content;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root2, R.id.content);
                if (frameLayout != null) {
                    viewId = R.id.count;
                    TextView textView = (TextView) ViewBindings.findChildViewById(root2, R.id.count);
                    if (textView != null) {
                        viewId = R.id.date;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(root2, R.id.date);
                        if (textView2 != null) {
                            viewId = R.id.destination;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(root2, R.id.destination);
                            if (textView3 != null) {
                                viewId = R.id.gradient;
                                View it = ViewBindings.findChildViewById(root2, R.id.gradient);
                                if (it != null) {
                                    viewId = R.id.image;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(root2, R.id.image);
                                    if (imageView != null) {
                                        viewId = R.id.imageView2;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(root2, R.id.imageView2);
                                        if (imageView2 != null) {
                                            viewId = R.id.mask;
                                            // The mask view must exist, but it is not kept in the
                                            // binding.
                                            if ((ImageView) ViewBindings.findChildViewById(root2, R.id.mask) != null) {
                                                viewId = R.id.menu;
                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(root2, R.id.menu);
                                                if (frameLayout2 != null) {
                                                    viewId = R.id.morePassengers;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(root2, R.id.morePassengers);
                                                    if (textView4 != null) {
                                                        viewId = R.id.name;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(root2, R.id.name);
                                                        if (textView5 != null) {
                                                            viewId = R.id.remove;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(root2, R.id.remove);
                                                            if (linearLayout2 != null) {
                                                                viewId = R.id.rename;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(root2, R.id.rename);
                                                                if (linearLayout3 != null) {
                                                                    viewId = R.id.space_date;
                                                                    Space space = (Space) ViewBindings.findChildViewById(root2, R.id.space_date);
                                                                    if (space != null) {
                                                                        // The inflated root itself is the SwipeRevealLayout.
                                                                        SwipeRevealLayout swipeRoot = (SwipeRevealLayout) root2;
                                                                        viewId = R.id.warning;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(root2, R.id.warning);
                                                                        if (textView6 != null) {
                                                                            // swipeRoot fills both the root slot and the swipe
                                                                            // layout slot of the binding.
                                                                            SwipeRevealBinding bind2 = new SwipeRevealBinding(swipeRoot, linearLayout, cardView, frameLayout, textView, textView2, textView3, it, imageView, imageView2, frameLayout2, textView4, textView5, linearLayout2, linearLayout3, space, swipeRoot, textView6);
                                                                            return new TripViewHolder(this, bind2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric ID of the first absent child to its resource name for the exception
        // message.
        String missingId = root2.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
