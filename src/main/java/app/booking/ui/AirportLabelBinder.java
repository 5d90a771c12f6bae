package app.booking.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import android.view.View;
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;

import collections.CollectionUtils;
import app.booking3.BookingDefaults;
import app.util4.JsonHelper;

/**
 * Builds the origin label of a flight segment from the airports passed in the host
 * Activity's intent extras and updates the segment's destination and return fields.
 */
public final class AirportLabelBinder {
    public final FlightSegmentViewHolder view;
    public final Activity activity;

    public AirportLabelBinder(FlightSegmentViewHolder view, Activity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.view = view;
        this.activity = activity;
    }

    /** Returns "City (CODE)" for the destination at the given position, or an empty string. */
    public final String destinationText(int position) {
        AirportBooking booking = destinationAt(position);
        if (booking != null && booking.getCity() != null) {
            return booking.getCity() + " (" + booking.getCode() + ")";
        }
        return "";
    }

    /**
     * Reads the destinations JSON from the intent extras, using the stop-over multi-city key when
     * that flag is set. Returns null when there is no intent, no extras or no parsed array.
     */
    public final AirportBooking destinationAt(int position) {
        Intent intent = activity.getIntent();
        BaseBundle extras;
        String json;
        if (intent != null && (extras = intent.getExtras()) != null) {
            json = extras.getString(isStopOverMultiCity() ? "DESTINATIONS_STOP_OVER_MULTI_CITY" : "DESTINATIONS");
        } else {
            json = null;
        }
        AirportBooking[] bookings = JsonHelper.fromJson(AirportBooking[].class, json);
        return bookings != null ? (AirportBooking) CollectionUtils.getOrNull(position, bookings) : null;
    }

    /**
     * Defaults to true when the intent, its extras or the flag itself is absent.
     */
    public final boolean isMultiCityGoing() {
        Intent intent = activity.getIntent();
        boolean going = true;
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                going = extras.getBoolean("STOP_MULTI_CITY_IS_GOING", true);
            }
        }
        return going;
    }

    /**
     * Returns the origin label for the segment. It also shows or hides the destination block and
     * sets whether the return and destination fields can be edited.
     */
    public final String updateLabel(int position) {
        Intent intent = activity.getIntent();
        BaseBundle extras;
        String json;
        if (intent != null && (extras = intent.getExtras()) != null) {
            json = extras.getString(isStopOverMultiCity() ? "ORIGINS_STOP_OVER_MULTI_CITY" : "ORIGINS");
        } else {
            json = null;
        }
        AirportBooking[] bookings = JsonHelper.fromJson(AirportBooking[].class, json);
        AirportBooking booking;
        if (bookings != null) {
            booking = (AirportBooking) CollectionUtils.getOrNull(position, bookings);
        } else {
            booking = null;
        }
        String bookingName;
        if (booking == null || booking.getCity() == null) {
            // Without an origin at this position, the previous segment's destination is used
            bookingName = destinationText(position - 1);
        } else {
            bookingName = booking.getCity() + " (" + booking.getCode() + ")";
        }
        FlightSegmentViewHolder view = this.view;
        // An empty label hides the block (GONE, 8) and centres the label vertically (16). A
        // non-empty label makes it VISIBLE with bottom gravity (80).
        if (view != null) {
            view.binding.destinationLabel.setVisibility(bookingName.length() > 0 ? View.VISIBLE : View.GONE);
        }
        if (view != null) {
            view.binding.destinationField.setGravity(bookingName.length() > 0 ? 80 : 16);
        }
        if (isStopOverMultiCity()) {
            // In a going multi-city stop-over, the third segment (position 2) always has its
            // destination locked. Its return field is enabled only when a label was found.
            if (position == 2 && isMultiCityGoing()) {
                if (view != null) {
                    view.returnFieldEnabled(bookingName.length() > 0);
                }
                if (view != null) {
                    view.updateDestinationState(false, true);
                }
            } else {
                if (view != null) {
                    view.returnFieldEnabled(true);
                }
                if (view != null) {
                    String selectedCode = booking != null ? booking.getCode() : null;
                    // The destination stays editable unless the origin is the default airport
                    boolean isEnabled = !kotlin.jvm.internal.Intrinsics.areEqual(selectedCode,
                            BookingDefaults.defaultAirport.getCode());
                    view.updateDestinationState(isEnabled, true);
                }
            }
        } else if (view != null) {
            // Outside the stop-over multi-city flow, both the destination and the return field
            // stay usable.
            FlightSegmentViewHolder segmentView = view;
            segmentView.updateDestinationState(true, false);
            segmentView.returnFieldEnabled(true);
        }
        return bookingName;
    }

    /**
     * False when the intent or extras are missing. getBoolean also gives false when the key is
     * absent.
     */
    public final boolean isStopOverMultiCity() {
        Intent intent = activity.getIntent();
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                return extras.getBoolean("STOP_OVER_MULTI_CITY");
            }
        }
        return false;
    }

    /**
     * The origin airport of the segment at position, from the origins JSON (the stop-over
     * multi-city key when that flag is set). Null without an intent, extras or an entry there.
     */
    public final AirportBooking originAt(int position) {
        Intent intent = activity.getIntent();
        BaseBundle extras;
        String json = null;
        if (intent != null && (extras = intent.getExtras()) != null) {
            json = extras.getString(isStopOverMultiCity() ? "ORIGINS_STOP_OVER_MULTI_CITY" : "ORIGINS");
        }
        AirportBooking[] bookings = JsonHelper.fromJson(AirportBooking[].class, json);
        return bookings != null ? (AirportBooking) CollectionUtils.getOrNull(position, bookings) : null;
    }

    /**
     * "City (CODE)" of the segment's origin, the label updateLabel gives without touching the
     * views: without an origin there, the previous segment's destination.
     */
    public final String originText(int position) {
        AirportBooking booking = originAt(position);
        if (booking == null || booking.getCity() == null) {
            return destinationText(position - 1);
        }
        return booking.getCity() + " (" + booking.getCode() + ")";
    }
}
