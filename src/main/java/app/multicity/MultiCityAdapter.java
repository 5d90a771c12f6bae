/*
 * Drives the RecyclerView for the multi-city booking form: a stopover section at the top, one card
 * per flight, and a bottom panel with passengers, a cabin switch, the promo code and the search
 * button. The flight count, and so the whole list shape, is read from the host activity's launch
 * intent extras on every call rather than stored. onCreateViewHolder inflates one layout per view
 * type, checks that each required child view exists, wraps the views in a binding and gives it to
 * a holder along with the adapter's shared collaborators. onBindViewHolder makes each holder the
 * listener for its views and fills fields from intent extras and BookingDefaults. The search
 * button is enabled only when passengers and every flight's date, origin and destination are
 * present.
 */
package app.multicity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.booking.rules.BusinessLogic;
import app.booking.stopover.MultiCityIntentHelper;
import app.booking.stopover.StopoverSectionHolder;
import app.booking.ui.AirportLabelBinder;
import app.booking.ui.FlightSegmentViewHolder;
import app.booking3.BookingDefaults;
import app.tasks.TaskRunnable;
import app.obrino.RemoteConfig;
import app.ui7.AppBarPagerBinding;
import app.ui7.ItemMultiCityFlightBinding;
import app.ui7.SwipeRevealBinding;
import app.booking2.BookingFieldTextsKt;
import app.util4.FlightDateFormatter;
import app.util4.JsonHelper;
import app.work.WorkUtils;
import booking.multicity.BookingNavigator;
import booking.multicity.BookingPanelListener;
import booking.multicity.CabinClassListener;
import bookingPanel.BookingPanelAdapter;
import bindings.ItemMultiCityStopoverBinding;
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;
import com.weldaro.copaAirlines.domainLayer.models.entities.Promotion;
import com.weldaro.copaAirlines.util.customViews.MyTextView;
import com.weldaro.copaAirlines.util.customViews.Switch;
import java.time.ZoneId;
import com.google.android.material.textfield.TextInputEditText;
import com.mttnow.android.copa.production.R;
import androidx.activity.result.ActivityResultLauncher;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * Three view types are used: 2 for the stopover section at position 0, 1 for the flight cards, and
 * 0 for the bottom panel at the last position.
 */
public final class MultiCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The host screen. Its launch intent is the source of the flight count, and it is passed to
     * every holder.
     */
    public final Activity activity;
    /**
     * Passed only to the flight card holders.
     */
    public final AppBarPagerBinding itemCallback;
    /**
     * Shared by all three holder types.
     */
    public final BookingPanelAdapter bookingPanel;
    /**
     * Passed only to the bottom panel holder.
     */
    public final BusinessLogic businessLogic;
    /**
     * Passed only to the stopover section holder.
     */
    public final ActivityResultLauncher selectTripTypeContract;
    /**
     * Passed only to the stopover section holder, which starts a config fetch on every bind.
     */
    public final RemoteConfig remoteConfig;

    /**
     * The saved instance state is accepted but not read here. All list state comes from the
     * activity's intent.
     */
    public MultiCityAdapter(Activity activity, RemoteConfig remoteConfig, Bundle savedInstanceState, AppBarPagerBinding itemCallback, BookingPanelAdapter bookingPanelAdapter, ActivityResultLauncher selectTypeTripContract, BusinessLogic businessLogic) {
        super();
        this.activity = activity;
        this.remoteConfig = remoteConfig;
        this.itemCallback = itemCallback;
        this.bookingPanel = bookingPanelAdapter;
        this.selectTripTypeContract = selectTypeTripContract;
        this.businessLogic = businessLogic;
    }

    @Override
    public final int getItemCount() {
        // The two extra rows are the stopover section and the bottom panel. For example, 2 flights
        // give 4 rows: stopover, flight 1, flight 2, panel.
        return getFlightCount() + 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions 0 through flightCount are the header and the flight cards. Anything after that
        // is the bottom panel, so with 3 flights position 4 gives type 0.
        if (position <= getFlightCount()) {
            // Position 0 is the stopover header. Positions from 1 up are flight cards, so a card's
            // position is also its one-based flight number.
            return position == 0 ? 2 : 1;
        } else {
            return 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every branch looks up each child view by id and throws as soon as one is absent, so a
        // layout that is missing an expected id fails at inflation rather than later on bind.
        if (viewType == 0) {
            // Bottom panel layout. Inflated without attaching, because RecyclerView adds the view
            // itself.
            View view = WorkUtils.inflateLayout(parent, R.layout.item_multi_city_bottom, parent, false);
            TextView add = ViewBindings.findChildViewById(view, R.id.add);
            if (add == null) {
                throw missingView(view, R.id.add);
            }
            LinearLayout addAndRemoveContent = ViewBindings.findChildViewById(view, R.id.addAndRemoveContent);
            if (addAndRemoveContent == null) {
                throw missingView(view, R.id.addAndRemoveContent);
            }
            TextView addCode = ViewBindings.findChildViewById(view, R.id.addCode);
            if (addCode == null) {
                throw missingView(view, R.id.addCode);
            }
            CardView card = ViewBindings.findChildViewById(view, R.id.card);
            if (card == null) {
                throw missingView(view, R.id.card);
            }
            TextView code = ViewBindings.findChildViewById(view, R.id.code);
            if (code == null) {
                throw missingView(view, R.id.code);
            }
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout);
            if (constraintLayout == null) {
                throw missingView(view, R.id.constraintLayout);
            }
            ConstraintLayout contentCode = ViewBindings.findChildViewById(view, R.id.contentCode);
            if (contentCode == null) {
                throw missingView(view, R.id.contentCode);
            }
            Button cta = ViewBindings.findChildViewById(view, R.id.cta);
            if (cta == null) {
                throw missingView(view, R.id.cta);
            }
            if (ViewBindings.findChildViewById(view, R.id.labelPassenger) == null) {
                throw missingView(view, R.id.labelPassenger);
            }
            ProgressBar loader = ViewBindings.findChildViewById(view, R.id.loader);
            if (loader == null) {
                throw missingView(view, R.id.loader);
            }
            AutoCompleteTextView passenger = ViewBindings.findChildViewById(view, R.id.passenger);
            if (passenger == null) {
                throw missingView(view, R.id.passenger);
            }
            View passengerArea = ViewBindings.findChildViewById(view, R.id.passengerArea);
            if (passengerArea == null) {
                throw missingView(view, R.id.passengerArea);
            }
            ImageView passengerImage = ViewBindings.findChildViewById(view, R.id.passengerImage);
            if (passengerImage == null) {
                throw missingView(view, R.id.passengerImage);
            }
            TextView remove = ViewBindings.findChildViewById(view, R.id.remove);
            if (remove == null) {
                throw missingView(view, R.id.remove);
            }
            TextView removeCode = ViewBindings.findChildViewById(view, R.id.removeCode);
            if (removeCode == null) {
                throw missingView(view, R.id.removeCode);
            }
            // The layout root must be a LinearLayout, or this cast throws ClassCastException. The
            // root is passed twice to the binding, once as root and once as a member.
            LinearLayout root = (LinearLayout) view;
            Switch cabinTypeSwitch = ViewBindings.findChildViewById(view, R.id.switch_cabin_type);
            if (cabinTypeSwitch == null) {
                throw missingView(view, R.id.switch_cabin_type);
            }
            TextView switchTitle = ViewBindings.findChildViewById(view, R.id.switchTitle);
            if (switchTitle == null) {
                throw missingView(view, R.id.switchTitle);
            }
            // The argument order must match the binding's constructor exactly, since several
            // arguments share a type and a swap would not be caught by the compiler.
            SwipeRevealBinding bind = new SwipeRevealBinding(root, add, addAndRemoveContent, addCode, card, code,
                    constraintLayout, contentCode, cta, loader, passenger, passengerArea, passengerImage, remove,
                    removeCode, root, cabinTypeSwitch, switchTitle);
            // The bottom panel holder gets the adapter itself so it can ask for the current flight
            // count.
            return new BookingPanelListener(bind, this.activity, this, this.bookingPanel, this.businessLogic);
        } else if (viewType != 2) {
            // Every view type other than 0 and 2 lands here. In practice that is type 1, a flight
            // card.
            View view = WorkUtils.inflateLayout(parent, R.layout.item_multi_city_flight_stop, parent, false);
            CardView card = ViewBindings.findChildViewById(view, R.id.card);
            if (card == null) {
                throw missingView(view, R.id.card);
            }
            ImageView change = ViewBindings.findChildViewById(view, R.id.change);
            if (change == null) {
                throw missingView(view, R.id.change);
            }
            if (ViewBindings.findChildViewById(view, R.id.constraintLayout) == null) {
                throw missingView(view, R.id.constraintLayout);
            }
            TextInputEditText date = ViewBindings.findChildViewById(view, R.id.date);
            if (date == null) {
                throw missingView(view, R.id.date);
            }
            View dateArea = ViewBindings.findChildViewById(view, R.id.dateArea);
            if (dateArea == null) {
                throw missingView(view, R.id.dateArea);
            }
            if (ViewBindings.findChildViewById(view, R.id.dateImage) == null) {
                throw missingView(view, R.id.dateImage);
            }
            View destinationArea = ViewBindings.findChildViewById(view, R.id.destinationArea);
            if (destinationArea == null) {
                throw missingView(view, R.id.destinationArea);
            }
            ImageView destinationImage = ViewBindings.findChildViewById(view, R.id.destinationImage);
            if (destinationImage == null) {
                throw missingView(view, R.id.destinationImage);
            }
            if (ViewBindings.findChildViewById(view, R.id.div) == null) {
                throw missingView(view, R.id.div);
            }
            if (ViewBindings.findChildViewById(view, R.id.div2) == null) {
                throw missingView(view, R.id.div2);
            }
            TextView flightPosition = ViewBindings.findChildViewById(view, R.id.flightPosition);
            if (flightPosition == null) {
                throw missingView(view, R.id.flightPosition);
            }
            if (ViewBindings.findChildViewById(view, R.id.labelDate) == null) {
                throw missingView(view, R.id.labelDate);
            }
            MyTextView labelDestination = ViewBindings.findChildViewById(view, R.id.labelDestination);
            if (labelDestination == null) {
                throw missingView(view, R.id.labelDestination);
            }
            MyTextView labelOrigin = ViewBindings.findChildViewById(view, R.id.labelOrigin);
            if (labelOrigin == null) {
                throw missingView(view, R.id.labelOrigin);
            }
            View originArea = ViewBindings.findChildViewById(view, R.id.originArea);
            if (originArea == null) {
                throw missingView(view, R.id.originArea);
            }
            ImageView originImage = ViewBindings.findChildViewById(view, R.id.originImage);
            if (originImage == null) {
                throw missingView(view, R.id.originImage);
            }
            LinearLayout root = (LinearLayout) view;
            TextView titleDestination = ViewBindings.findChildViewById(view, R.id.titleDestination);
            if (titleDestination == null) {
                throw missingView(view, R.id.titleDestination);
            }
            TextView titleOrigin = ViewBindings.findChildViewById(view, R.id.titleOrigin);
            if (titleOrigin == null) {
                throw missingView(view, R.id.titleOrigin);
            }
            ItemMultiCityFlightBinding bind2 = new ItemMultiCityFlightBinding(root, card, change, date, dateArea,
                    destinationArea, destinationImage, flightPosition, labelDestination, labelOrigin, originArea,
                    originImage, root, titleDestination, titleOrigin);
            // Flight cards are the only holders that get the item callback.
            return new FlightSegmentViewHolder(bind2, this.activity, this, this.bookingPanel, this.itemCallback);
        } else {
            // View type 2, the stopover section at position 0.
            View view = WorkUtils.inflateLayout(parent, R.layout.item_multi_city_stopover, parent, false);
            CardView card = ViewBindings.findChildViewById(view, R.id.card);
            if (card == null) {
                throw missingView(view, R.id.card);
            }
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout);
            if (constraintLayout == null) {
                throw missingView(view, R.id.constraintLayout);
            }
            View divSelectors = ViewBindings.findChildViewById(view, R.id.div_selectors);
            if (divSelectors == null) {
                throw missingView(view, R.id.div_selectors);
            }
            View help = ViewBindings.findChildViewById(view, R.id.help);
            if (help == null) {
                throw missingView(view, R.id.help);
            }
            android.widget.Switch isStopOver = ViewBindings.findChildViewById(view, R.id.isStopOver);
            if (isStopOver == null) {
                throw missingView(view, R.id.isStopOver);
            }
            LinearLayout root = (LinearLayout) view;
            TextView selectorJourney = ViewBindings.findChildViewById(view, R.id.selector_journey);
            if (selectorJourney == null) {
                throw missingView(view, R.id.selector_journey);
            }
            CheckBox selectorPayment = ViewBindings.findChildViewById(view, R.id.selector_payment);
            if (selectorPayment == null) {
                throw missingView(view, R.id.selector_payment);
            }
            TextView subtitleSwitch = ViewBindings.findChildViewById(view, R.id.subtitle_switch);
            if (subtitleSwitch == null) {
                throw missingView(view, R.id.subtitle_switch);
            }
            Switch switchGoReturn = ViewBindings.findChildViewById(view, R.id.switchGoReturn);
            if (switchGoReturn == null) {
                throw missingView(view, R.id.switchGoReturn);
            }
            TextView titleStopOver = ViewBindings.findChildViewById(view, R.id.titleStopOver);
            if (titleStopOver == null) {
                throw missingView(view, R.id.titleStopOver);
            }
            // The trailing 1 is passed through to the binding as is.
            ItemMultiCityStopoverBinding bind3 = new ItemMultiCityStopoverBinding(root, card, constraintLayout,
                    divSelectors, help, isStopOver, root, selectorJourney, selectorPayment, subtitleSwitch,
                    switchGoReturn, titleStopOver, 1);
            // The stopover holder gets the remote config and the trip type launcher, which the
            // other holders do not.
            return new StopoverSectionHolder(bind3, this.remoteConfig, this.activity, this, this.bookingPanel, this.selectTripTypeContract);
        }
    }

    /**
     * Returned, not thrown, so callers can write "throw missingView(...)" and the compiler still
     * sees the branch end. The message names the missing resource id.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Reads the host activity's intent on every call, so a change to the extras shows up on the
     * next layout pass. With no intent or no extras the count falls back to 2.
     */
    public final int getFlightCount() {
        boolean booleanExtra;
        Activity activity = this.activity;
        Intent intent = activity.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            booleanExtra = extras != null ? extras.getBoolean("STOP_OVER_MULTI_CITY") : false;
        } else {
            booleanExtra = false;
        }
        // Stopover mode fixes the count at 3 and ignores count_multi_city_items, matching the
        // three array slots the completeness check tests in that mode.
        if (booleanExtra) {
            return 3;
        }
        Intent intent2 = activity.getIntent();
        if (intent2 != null) {
            Bundle extras2 = intent2.getExtras();
            if (extras2 != null) {
                // 2 is also the default when extras exist but have no count key.
                return extras2.getInt("count_multi_city_items", 2);
            }
        }
        return 2;
    }

    /**
     * Returns null when there is no intent, no extras, or no value for the key. Callers pass that
     * null straight to JsonHelper.fromJson.
     */
    private static String getStringExtra(Activity activity, String key) {
        Intent intent = activity.getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        return extras != null ? extras.getString(key) : null;
    }

    /**
     * True only for a non-null array with no null elements. A null array gives false, and an empty
     * array gives true.
     */
    private static boolean hasNoNulls(Object[] items) {
        if (items == null) {
            return false;
        }
        for (Object item : items) {
            if (item == null) {
                return false;
            }
        }
        // Reached when every element is non-null, including when the array has no elements at all.
        return true;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's own view type rather than recomputing it from the position, so the
        // casts below match the holder created in onCreateViewHolder.
        int itemViewType = holder.getItemViewType();
        if (itemViewType != 0) {
            if (itemViewType != 2) {
                // Flight card. The holder is the click listener for the origin, destination, date
                // and swap views.
                FlightSegmentViewHolder flightSegmentViewHolder = (FlightSegmentViewHolder) holder;
                ItemMultiCityFlightBinding binding = flightSegmentViewHolder.binding;
                binding.originContainer.setOnClickListener(flightSegmentViewHolder);
                binding.destinationContainer.setOnClickListener(flightSegmentViewHolder);
                binding.dateContainer.setOnClickListener(flightSegmentViewHolder);
                binding.swapButton.setOnClickListener(flightSegmentViewHolder);
                MyTextView labelOrigin = binding.originLabel;
                labelOrigin.setOnClickListener(flightSegmentViewHolder);
                // TYPE_NULL stops the soft keyboard from opening on these fields. Clicks still
                // reach the holder, which handles the selection instead.
                labelOrigin.setInputType(InputType.TYPE_NULL);
                MyTextView labelDestination = binding.destinationLabel;
                labelDestination.setOnClickListener(flightSegmentViewHolder);
                labelDestination.setInputType(InputType.TYPE_NULL);
                TextInputEditText dateInput = binding.dateField;
                dateInput.setOnClickListener(flightSegmentViewHolder);
                dateInput.setInputType(InputType.TYPE_NULL);
                // The stopover and going flags decide which title each card gets.
                AirportLabelBinder airportLabelBinder = flightSegmentViewHolder.bookingStore;
                boolean stopOverMultiCity = airportLabelBinder.isStopOverMultiCity();
                boolean goingMultiCity = airportLabelBinder.isMultiCityGoing();
                View root = binding.getRoot();
                String title;
                // In stopover mode with going on, cards 1 to 3 read "to panama", "to destination"
                // and "returning". With going off, the first two swap. Card 3 is "returning"
                // either way.
                if (flightSegmentViewHolder.getPosition() == 1 && stopOverMultiCity && goingMultiCity) {
                    title = root.getContext().getString(R.string.booking_multicity_flight_to_panama);
                } else if (flightSegmentViewHolder.getPosition() == 2 && stopOverMultiCity && goingMultiCity) {
                    title = root.getContext().getString(R.string.booking_multicity_flight_to_destination);
                } else if (flightSegmentViewHolder.getPosition() == 3 && stopOverMultiCity && goingMultiCity) {
                    title = root.getContext().getString(R.string.booking_multicity_flight_returning);
                } else if (flightSegmentViewHolder.getPosition() == 1 && stopOverMultiCity && !goingMultiCity) {
                    title = root.getContext().getString(R.string.booking_multicity_flight_to_destination);
                } else if (flightSegmentViewHolder.getPosition() == 2 && stopOverMultiCity && !goingMultiCity) {
                    title = root.getContext().getString(R.string.booking_multicity_flight_to_panama);
                } else if (flightSegmentViewHolder.getPosition() == 3 && stopOverMultiCity && !goingMultiCity) {
                    title = root.getContext().getString(R.string.booking_multicity_flight_returning);
                } else {
                    // Outside stopover mode, or for a position not covered above, the generic
                    // title is filled in with the one-based position. Card 2 gets 2, for example.
                    title = root.getContext().getString(R.string.booking_multicity_flight, Integer.valueOf(flightSegmentViewHolder.getPosition()));
                }
                binding.flightTitle.setText(title);
                // Date slots are zero-based while card positions start at 1, so card 1 reads
                // dates[0].
                int dateIndex = flightSegmentViewHolder.getPosition() - 1;
                LocalDate[] dates = JsonHelper.fromJson(LocalDate[].class, getStringExtra(airportLabelBinder.activity, "startDates_multiCity"));
                // getOrNull returns null for an index past the array's end, so a card with no
                // stored date shows an empty field instead of throwing.
                LocalDate flightDate = dates != null ? ArraysKt.getOrNull(dates, dateIndex) : null;
                String dateText = "";
                if (flightDate != null) {
                    // The LocalDate is turned into epoch milliseconds at midnight in the device's
                    // time zone before formatting.
                    dateText = FlightDateFormatter.formatDate(flightDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                }
                dateInput.setText(dateText);
                // Posted to the label's message queue, so the task runs on the UI thread after the
                // current binding pass.
                labelOrigin.post(new TaskRunnable(15, flightSegmentViewHolder));
            } else {
                StopoverSectionHolder stopoverSectionHolder = (StopoverSectionHolder) holder;
                // Both switches have their listeners detached before their state is set
                // programmatically and attached again afterwards, so binding does not count as a
                // user toggle.
                ItemMultiCityStopoverBinding binding2 = stopoverSectionHolder.binding;
                ((Switch) binding2.switchGoReturn).setSwitchListener(null);
                ((TextView) binding2.selectorJourney).setOnClickListener(stopoverSectionHolder);
                ((View) binding2.help).setOnClickListener(stopoverSectionHolder);
                MultiCityIntentHelper intentHelper = stopoverSectionHolder.intentHelper;
                // Every bind of the stopover section starts a new remote config fetch; the helper
                // gets the loaded config, or the failure.
                intentHelper.remoteConfig.fetchConfig(() -> {
                    intentHelper.onConfigError();
                    return Unit.INSTANCE;
                }, config -> {
                    intentHelper.onConfigLoaded(config);
                    return Unit.INSTANCE;
                });
                // The stopover flag comes from the activity held by the intent helper, not from
                // the adapter's own activity.
                Activity helperActivity = intentHelper.activity;
                Intent intent = helperActivity.getIntent();
                Bundle extras = intent != null ? intent.getExtras() : null;
                // A missing extra means stopover is off, which hides the subtitle and the
                // go/return switch below.
                boolean isStopOver = extras != null ? extras.getBoolean("STOP_OVER_MULTI_CITY") : false;
                ((android.widget.Switch) binding2.isStopOver).setOnCheckedChangeListener(null);
                ((android.widget.Switch) binding2.isStopOver).setChecked(isStopOver);
                ((android.widget.Switch) binding2.isStopOver).setContentDescription(stopoverSectionHolder.activity.getString(
                        isStopOver ? R.string.cd_booking_stopover_active : R.string.cd_booking_stopover_inactive));
                ((android.widget.Switch) binding2.isStopOver).setOnCheckedChangeListener(stopoverSectionHolder);
                // The subtitle and the go/return switch are shown only
                // while the stopover switch is on.
                int i16 = isStopOver ? View.VISIBLE : View.GONE;
                ((TextView) binding2.subtitleSwitch).setVisibility(i16);
                ((Switch) binding2.switchGoReturn).setVisibility(i16);
                Intent goingIntent = helperActivity.getIntent();
                Bundle goingExtras = goingIntent != null ? goingIntent.getExtras() : null;
                // Going defaults to true when the extra or the intent is absent. The switch shows
                // "going" on the left, so it goes to the right only when isGoing is false.
                boolean isGoing = goingExtras != null ? goingExtras.getBoolean("STOP_MULTI_CITY_IS_GOING", true) : true;
                ((Switch) binding2.switchGoReturn).setToRight(!isGoing);
                ((Switch) binding2.switchGoReturn).setSwitchListener(stopoverSectionHolder);
            }
        } else {
            // Bottom panel. The holder is the listener for its buttons, the passenger field and
            // the cabin switch.
            BookingPanelListener bookingPanelListener = (BookingPanelListener) holder;
            SwipeRevealBinding swipeRevealBinding = bookingPanelListener.binding;
            swipeRevealBinding.actionView.setOnClickListener(bookingPanelListener);
            swipeRevealBinding.labelTwo.setOnClickListener(bookingPanelListener);
            swipeRevealBinding.subtitle.setOnClickListener(bookingPanelListener);
            Button cta = (Button) swipeRevealBinding.leftIcon;
            cta.setOnClickListener(bookingPanelListener);
            View titleText = swipeRevealBinding.titleText;
            titleText.setOnClickListener(bookingPanelListener);
            View labelOne = swipeRevealBinding.labelOne;
            labelOne.setOnClickListener(bookingPanelListener);
            final Switch modeSwitch = (Switch) swipeRevealBinding.swipeLayout;
            // The cabin switch sits on the right only when the default cabin class is exactly "C".
            // A null class leaves it on the left.
            modeSwitch.setToRight(Objects.equals(BookingDefaults.cabinClass, "C"));
            modeSwitch.setSwitchListener(bookingPanelListener);
            MultiCityAdapter multiCityAdapter = bookingPanelListener.multiCityAdapter;
            // Shown once there are more than 2 flights and hidden at 2. With the default count
            // this view is hidden.
            labelOne.setVisibility(multiCityAdapter.getFlightCount() > 2 ? View.VISIBLE : View.GONE);
            // Hidden from 5 flights up. For example, 4 flights show it and 5 hide it.
            titleText.setVisibility(multiCityAdapter.getFlightCount() < 5 ? View.VISIBLE : View.GONE);
            BookingNavigator navigator = bookingPanelListener.navigator;
            // Hidden in stopover mode and shown otherwise.
            swipeRevealBinding.backLayout.setVisibility(navigator.isStopOverMultiCity() ? View.GONE : View.VISIBLE);
            final AutoCompleteTextView etPassengers = (AutoCompleteTextView) swipeRevealBinding.spacer;
            etPassengers.setOnClickListener(bookingPanelListener);
            // As with the flight fields, TYPE_NULL keeps the keyboard closed so a tap only reaches
            // the holder's click handler.
            etPassengers.setInputType(InputType.TYPE_NULL);

            // The navigator's activity supplies the passenger text and every array read for the
            // completeness check.
            Activity navigatorActivity = navigator.activity;
            // Adults (1 when missing), then children and infants when there are any, as the other booking forms write them.
            etPassengers.setText(BookingFieldTextsKt.passengersText(navigatorActivity));
            Intent unusedIntent = navigatorActivity.getIntent();
            if (unusedIntent != null) {
                unusedIntent.getExtras();
            }

            // Show the applied promo code, or the "add code" entry when there is none.
            Promotion promotion = BookingDefaults.promotion;
            // With no host, the promo views are left as they were.
            CabinClassListener helper = navigator.host;
            if (helper != null) {
                // The promo views updated here belong to the navigator's host binding, which may
                // not be this holder's binding. The host must be a BookingPanelListener, or the
                // cast fails.
                SwipeRevealBinding helperBinding = ((BookingPanelListener) helper).binding;
                if (promotion != null) {
                    helperBinding.caption.setText(promotion.getPromoCode());
                    ((ConstraintLayout) helperBinding.rightContainer).setVisibility(View.VISIBLE);
                    helperBinding.subtitle.setVisibility(View.GONE);
                } else {
                    ((ConstraintLayout) helperBinding.rightContainer).setVisibility(View.GONE);
                    helperBinding.subtitle.setVisibility(View.VISIBLE);
                    helperBinding.caption.setText(null);
                }
            }

            // The search button is only enabled once every flight has a date, origin and destination.
            Editable passengersText = etPassengers.getText();
            // A blank or null passenger text skips the check and goes straight to the disabled
            // state at the end.
            if (passengersText != null && !StringsKt.isBlank(passengersText)) {
                int flightCount = multiCityAdapter.getFlightCount();
                boolean complete;
                // Stopover mode reads its own origin and destination keys and always checks
                // exactly three slots, whatever the flight count says.
                if (navigator.isStopOverMultiCity()) {
                    LocalDate[] dates = JsonHelper.fromJson(LocalDate[].class, getStringExtra(navigatorActivity, "startDates_multiCity"));
                    AirportBooking[] origins = JsonHelper.fromJson(AirportBooking[].class, getStringExtra(navigatorActivity, "ORIGINS_STOP_OVER_MULTI_CITY"));
                    AirportBooking[] destinations = JsonHelper.fromJson(AirportBooking[].class, getStringExtra(navigatorActivity, "DESTINATIONS_STOP_OVER_MULTI_CITY"));
                    // Complete only when all three arrays parse and each has non-null entries at
                    // indexes 0, 1 and 2. An array of length 2 fails because getOrNull at index 2
                    // returns null.
                    complete = !(dates == null || ArraysKt.firstOrNull(dates) == null
                            || ArraysKt.getOrNull(dates, 1) == null || ArraysKt.getOrNull(dates, 2) == null
                            || origins == null || ArraysKt.firstOrNull(origins) == null
                            || ArraysKt.getOrNull(origins, 1) == null || ArraysKt.getOrNull(origins, 2) == null
                            || destinations == null || ArraysKt.firstOrNull(destinations) == null
                            || ArraysKt.getOrNull(destinations, 1) == null || ArraysKt.getOrNull(destinations, 2) == null);
                } else {
                    LocalDate[] dates = JsonHelper.fromJson(LocalDate[].class, getStringExtra(navigatorActivity, "startDates_multiCity"));
                    // copyOf pads with nulls or truncates to the flight count. With 3 flights and
                    // 2 stored dates the copy is [d0, d1, null], which fails hasNoNulls. Entries
                    // past the count are ignored.
                    LocalDate[] flightDates = dates != null ? Arrays.copyOf(dates, flightCount) : null;
                    AirportBooking[] origins = JsonHelper.fromJson(AirportBooking[].class, getStringExtra(navigatorActivity, "ORIGINS"));
                    AirportBooking[] flightOrigins = origins != null ? Arrays.copyOf(origins, flightCount) : null;
                    AirportBooking[] destinations = JsonHelper.fromJson(AirportBooking[].class, getStringExtra(navigatorActivity, "DESTINATIONS"));
                    AirportBooking[] flightDestinations = destinations != null ? Arrays.copyOf(destinations, flightCount) : null;
                    // A null array from a missing or unparsable extra makes hasNoNulls return
                    // false, so any missing list disables the button.
                    complete = hasNoNulls(flightDates) && hasNoNulls(flightOrigins) && hasNoNulls(flightDestinations);
                }
                // Selected, clickable, accessibility, background and text color are all set
                // together in both branches, so a recycled panel never keeps state from an earlier
                // bind.
                if (complete) {
                    cta.setSelected(true);
                    cta.setClickable(true);
                    // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES, so screen readers announce the enabled
                    // button.
                    cta.setImportantForAccessibility(1);
                    cta.setBackgroundResource(R.drawable.rect_blue);
                    Context context = cta.getContext();
                    cta.setTextColor(ContextCompat.getColor(context, R.color.gray_50));
                    // The early return skips the disabling steps below, which every other path
                    // reaches.
                    return;
                }
            }
            // Reached when the passenger text is blank or any flight lacks data.
            cta.setSelected(false);
            cta.setClickable(false);
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the disabled button.
            cta.setImportantForAccessibility(2);
            cta.setBackgroundResource(R.drawable.rect_gray);
            Context context = cta.getContext();
            cta.setTextColor(ContextCompat.getColor(context, R.color.gray_text));
        }
    }
}
