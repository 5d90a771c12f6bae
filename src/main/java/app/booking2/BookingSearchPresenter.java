/*
 * Decides whether a booking search form shows its stopover option, working from the launching
 * activity's intent extras. The origin and destination airports are parsed on each call from the
 * ORIGINS and DESTINATIONS JSON string extras, and only the first airport in each array is used.
 * refreshFormState compares those airports with the default airport and shows or hides the
 * stopover switch, its footer and two dividers. When it hides them it also clears the stopover
 * flag through the holder's presenter. The flag lives in the intent's extras, so
 * setStopOverRoundTrip writes the same state that isStopOverRoundTrip later reads. Every view
 * update is skipped when the view is null, and otherwise the view is cast to StopoverViewHolder.
 */
package app.booking2;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.Gravity;
import android.view.View;

import app.booking.rules.BusinessLogic;
import app.booking3.BookingDefaults;
import app.providers.ProviderFactory;
import app.obrino.RemoteConfig;
import app.ui7.ExpandableSwitchFormBinding;
import app.util4.JsonHelper;

import collections.CollectionUtils;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;
import kotlin.jvm.internal.Intrinsics;

import lazy.LazyValue;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;


public final class BookingSearchPresenter {

    /**
     * May be null; each method that touches the UI checks it first and casts it to
     * StopoverViewHolder before using it.
     */
    public final ResultsView view;
    public final Activity activity;
    public final RemoteConfig remoteConfig;
    public final BusinessLogic businessLogic;
    public final LazyValue repository;

    public BookingSearchPresenter(
            ResultsView view,
            Activity activity,
            RemoteConfig remoteConfig,
            BusinessLogic businessLogic
    ) {
        this.view = view;
        this.activity = activity;
        this.remoteConfig = remoteConfig;
        this.businessLogic = businessLogic;

        ProviderFactory factory = ProviderFactory.cacheProvider0;
        repository = new LazyValue(factory);
    }

    public final void refreshFormState() {
        Activity activity = this.activity;
        // A missing intent or missing extras gives the parser a null string, and the parsed array
        // is checked for null before it is used.
        AirportBooking[] destinations = JsonHelper.fromJson(
                AirportBooking[].class,
                (activity.getIntent() == null) ? null
                        : (activity.getIntent().getExtras() == null) ? null
                        : activity.getIntent().getExtras().getString("DESTINATIONS")
        );

        // Only the first entry of the array counts as the destination; getDestinationBooking below
        // repeats this same lookup.
        AirportBooking destinationBooking =
                (destinations != null) ? (AirportBooking) CollectionUtils.firstOrNull(destinations) : null;

        AirportBooking[] origins = JsonHelper.fromJson(
                AirportBooking[].class,
                (activity.getIntent() == null) ? null
                        : (activity.getIntent().getExtras() == null) ? null
                        : activity.getIntent().getExtras().getString("ORIGINS")
        );

        AirportBooking originBooking =
                (origins != null) ? (AirportBooking) CollectionUtils.firstOrNull(origins) : null;

        ResultsView currentView = this.view;
        if (currentView != null) {
            BookingDefaults bookingDefaults = BookingDefaults.INSTANCE;
            boolean shouldShowStopover = false;
            // The stopover stays hidden when paying with miles or when either airport or its code
            // is absent, so only the default-airport comparison below can turn it on.
            if (!bookingDefaults.getPayWithMiles()
                    && destinationBooking != null
                    && destinationBooking.getCode() != null
                    && originBooking != null
                    && originBooking.getCode() != null) {
                String destinationCode = destinationBooking.getCode();
                AirportBooking defaultAirport = BookingDefaults.defaultAirport;

                boolean destinationIsDefault = Intrinsics.areEqual(destinationCode, defaultAirport.getCode());
                boolean originIsDefault = Intrinsics.areEqual(originBooking.getCode(), defaultAirport.getCode());

                // A stopover is only offered when neither airport is the default one.
                shouldShowStopover = !destinationIsDefault && !originIsDefault;
            }

            // The view must be a StopoverViewHolder, since the cast assumes it, and the same
            // visibility is applied to all four stopover views together.
            StopoverViewHolder holder = (StopoverViewHolder) currentView;
            int visibility = shouldShowStopover ? View.VISIBLE : View.GONE;

            ExpandableSwitchFormBinding binding = holder.getBinding();
            binding.toggleSwitch.setVisibility(visibility);
            binding.footerTwo.setVisibility(visibility);
            binding.fifthDivider.setVisibility(visibility);
            binding.fourthDivider.setVisibility(visibility);

            // Hiding the views alone would leave a stopover selected, so the switch is unchecked,
            // its description refreshed and the stored flag cleared to keep the form and the
            // extras in step.
            if (!shouldShowStopover) {
                binding.toggleSwitch.setChecked(false);
                holder.updateStopoverDescription(false);
                holder.getPresenter().setStopOverRoundTrip(false);
            }
        }
    }

    /**
     * Parses the DESTINATIONS extra again on each call, so the result follows any change made to
     * the intent's extras since the last call.
     */
    public final AirportBooking getDestinationBooking() {
        Activity activity = this.activity;
        AirportBooking[] destinations = JsonHelper.fromJson(
                AirportBooking[].class,
                (activity.getIntent() == null) ? null
                        : (activity.getIntent().getExtras() == null) ? null
                        : activity.getIntent().getExtras().getString("DESTINATIONS")
        );

        return (destinations != null) ? (AirportBooking) CollectionUtils.firstOrNull(destinations) : null;
    }

    /**
     * Counts whole days from the startDate_roundTrip extra to the endDate_roundTrip extra and caps
     * the count at countryPassengerLimit. For example, a start of 1 March and an end of 11 March
     * gives 10, or 7 if the limit is 7. Both extras must hold LocalDate values, because otherwise
     * the casts or ChronoUnit.between throw. An end date before the start date gives a negative
     * count, which the cap leaves as it is.
     */
    public final int getTripDays() {
        Activity activity = this.activity;
        BaseBundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();

        Object startDate = (extras == null) ? null : extras.get("startDate_roundTrip");
        Object endDate = (extras == null) ? null : extras.get("endDate_roundTrip");

        long days = ChronoUnit.DAYS.between((LocalDate) startDate, (LocalDate) endDate);
        // The long day count is narrowed to int before the cap is applied.
        int tripDays = (int) days;

        int maxDays = BookingDefaults.countryPassengerLimit();

        if (tripDays > maxDays) {
            tripDays = maxDays;
        }
        return tripDays;
    }

    public final AirportBooking getOriginBooking() {
        Activity activity = this.activity;
        AirportBooking[] origins = JsonHelper.fromJson(
                AirportBooking[].class,
                (activity.getIntent() == null) ? null
                        : (activity.getIntent().getExtras() == null) ? null
                        : activity.getIntent().getExtras().getString("ORIGINS")
        );

        return (origins != null) ? (AirportBooking) CollectionUtils.firstOrNull(origins) : null;
    }

    /**
     * Formats the first origin as its city followed by its code in parentheses; for example, city
     * Lima with code LIM gives "Lima (LIM)". A missing origin or city gives an empty string. The
     * method also shows footerOne only when the text is non-empty, and aligns secondCounter to the
     * bottom when there is text and to the vertical centre when there is none.
     */
    public final String updateOriginText() {
        AirportBooking originBooking = getOriginBooking();
        String formattedText;
        if (originBooking == null || originBooking.getCity() == null) {
            formattedText = "";
        } else {
            String contentDescription = (new StringBuilder()
                    .append(originBooking.getCity())
                    .append(" (")
                    .append(originBooking.getCode())
                    .append(")")
                    .toString());

            formattedText = (contentDescription != null) ? contentDescription : "";
        }

        ResultsView currentView = this.view;
        if (currentView != null) {
            boolean hasText = formattedText.length() > 0;
            StopoverViewHolder holder = (StopoverViewHolder) currentView;
            holder.getBinding().footerOne.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }

        if (currentView != null) {
            boolean hasText = formattedText.length() > 0;
            int gravity = hasText ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
            StopoverViewHolder holder = (StopoverViewHolder) currentView;
            holder.getBinding().secondCounter.setGravity(gravity);
        }

        return formattedText;
    }

    /**
     * Reads the flag that setStopOverRoundTrip stores in the same intent; a missing intent,
     * missing extras or a missing key all give false.
     */
    public final boolean isStopOverRoundTrip() {
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                return extras.getBoolean("STOP_OVER_ROUND_TRIP");
            }
        }
        return false;
    }

    /**
     * Storing the flag in the activity's intent extras lets isStopOverRoundTrip read it back
     * later. When there is no intent the flag is not stored, but the view is still updated.
     */
    public final void setStopOverRoundTrip(boolean stopOverRoundTrip) {
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            intent.putExtra("STOP_OVER_ROUND_TRIP", stopOverRoundTrip);
        }

        ResultsView currentView = this.view;
        if (currentView != null) {
            StopoverViewHolder holder = (StopoverViewHolder) currentView;
            holder.updateStopoverVisibility(stopOverRoundTrip);
        }
    }
}
