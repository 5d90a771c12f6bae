/*
 * Turns the stopover booking parameters in the hosting activity's launch intent into the rows of a
 * stopover summary: leg titles, dates, night counts and accessibility descriptions. The trip kind
 * (tab) and the stopover multi-city flag are read once in the constructor. Every other getter
 * rereads the intent extras, and the airport and date getters reparse their JSON on each call.
 * Rows are indexed by an int: 1 is the leg into the stopover airport, 2 is the nights spent there,
 * and any other value is the leg out. getTitle and getContentDescription combine
 * getOrigin/getDestination, the default airport, formatDate and getNights into formatted string
 * resources.
 */
package app.brideren;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import app.booking3.BookingDefaults;
import collections.CollectionUtils;
import app.util4.FlightDateFormatter;
import app.util4.JsonHelper;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;
import com.weldaro.copaAirlines.presentationLayer.booking.brideRen.BrideRenActivity;
import java.time.ZoneId;
import com.mttnow.android.copa.production.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public final class BrideRenHelper {
    public final Activity activity;
    /**
     * Trip kind, judged by the keys each branch reads: 0 reads round-trip keys, 1 reads one-way
     * keys and 2 reads multi-city keys. getNights treats any value other than 0 or 1 as
     * multi-city, while formatDate returns "" for such values.
     */
    public final int tab;
    /**
     * Has an effect only when tab is 2, where it switches getOrigin/getDestination to the
     * _STOP_OVER_MULTI_CITY airport arrays.
     */
    public final boolean isStopOverMultiCity;

    public BrideRenHelper(BrideRenActivity activity) {
        int i;
        this.activity = activity;
        Intent intent = activity.getIntent();
        BaseBundle extras;
        // With no intent or no extras, the helper falls back to tab 0, the round-trip branch.
        if (intent == null || (extras = intent.getExtras()) == null) {
            i = 0;
        } else {
            i = extras.getInt("isFromTab", 0);
        }
        this.tab = i;
        Intent intent2 = activity.getIntent();
        BaseBundle extras2 = intent2 != null ? intent2.getExtras() : null;
        // Defaults to false when there are no extras or no such key.
        this.isStopOverMultiCity = extras2 != null ? extras2.getBoolean("STOP_OVER_MULTI_CITY") : false;
    }

    /**
     * Tab 2 reads the multi-city key, and every other tab, including one-way, reads the round-trip
     * key. It answers true when the extras or the key are missing.
     */
    public final boolean isGoing() {
        Intent intent = this.activity.getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        return extras != null ? extras.getBoolean(this.tab == 2 ? "STOP_MULTI_CITY_IS_GOING" : "STOP_OVER_ROUND_IS_GOING", true) : true;
    }

    /**
     * The default of 1 applies when there are no extras or no nights key. Multi-city counts days
     * between consecutive dates: going uses dates 0 to 1, returning 1 to 2. For example, the 5th
     * and the 8th give 3 nights. Both dates must be present.
     */
    public final int getNights() {
        Activity activity = this.activity;
        int i = this.tab;
        int nights = 1;
        if (i != 0) {
            if (i != 1) {
                // Every tab other than 0 or 1 lands here. The long from ChronoUnit is narrowed to
                // int, and dates in reverse order give a negative count.
                nights = (int) ChronoUnit.DAYS.between(getMultiCityDate(isGoing() ? 0 : 1), getMultiCityDate(isGoing() ? 1 : 2));
            } else {
                Intent intent = activity.getIntent();
                BaseBundle extras = intent != null ? intent.getExtras() : null;
                if (extras != null) {
                    nights = extras.getInt("STOP_OVER_ONE_WAY_NIGHTS", 1);
                }
            }
        } else {
            Intent intent = activity.getIntent();
            BaseBundle extras = intent != null ? intent.getExtras() : null;
            if (extras != null) {
                nights = extras.getInt("STOP_OVER_ROUND_TRIP_NIGHTS", 1);
            }
        }
        return nights;
    }

    /**
     * Parses the "startDates_multiCity" JSON into a LocalDate array and picks entry i through
     * getOrNull. It returns null when there are no extras, no string or no parsed array.
     */
    public final LocalDate getMultiCityDate(int i) {
        Intent intent = this.activity.getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        String json = extras != null ? extras.getString("startDates_multiCity") : null;
        LocalDate[] fromJson = JsonHelper.fromJson(LocalDate[].class, json);
        return fromJson != null ? (LocalDate) CollectionUtils.getOrNull(i, fromJson) : null;
    }

    public final AirportBooking getOrigin(int i) {
        Intent intent = this.activity.getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        // Both conditions are needed: with tab 2 but the flag false, the plain "ORIGINS" array is
        // used.
        String json = extras != null ? extras.getString((this.tab == 2 && this.isStopOverMultiCity) ? "ORIGINS_STOP_OVER_MULTI_CITY" : "ORIGINS") : null;
        AirportBooking[] fromJson = JsonHelper.fromJson(AirportBooking[].class, json);
        return fromJson != null ? (AirportBooking) CollectionUtils.getOrNull(i, fromJson) : null;
    }

    public final AirportBooking getDestination(int i) {
        Intent intent = this.activity.getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        String json = extras != null ? extras.getString((this.tab == 2 && this.isStopOverMultiCity) ? "DESTINATIONS_STOP_OVER_MULTI_CITY" : "DESTINATIONS") : null;
        AirportBooking[] fromJson = JsonHelper.fromJson(AirportBooking[].class, json);
        return fromJson != null ? (AirportBooking) CollectionUtils.getOrNull(i, fromJson) : null;
    }

    /**
     * For a city Lima with code LIM this gives "Lima (LIM)". It gives "" when the airport or its
     * city is null.
     */
    public final String getOriginLabel(int i) {
        AirportBooking origin = getOrigin(i);
        if (origin != null && origin.getCity() != null) {
            return origin.getCity() + " (" + origin.getCode() + ")";
        }
        return "";
    }

    /**
     * Static, with no null check, so BookingDefaults.defaultAirport must already be set when this
     * is called.
     */
    public static String getCurrentAirportLabel() {
        BookingDefaults.INSTANCE.getClass();
        AirportBooking airportBooking = BookingDefaults.defaultAirport;
        return airportBooking.getCity() + " (" + airportBooking.getCode() + ")";
    }

    public final String getDestinationLabel(int i) {
        AirportBooking destination = getDestination(i);
        if (destination != null && destination.getCity() != null) {
            return destination.getCity() + " (" + destination.getCode() + ")";
        }
        return "";
    }

    /**
     * Row 1 or 2 shows the date the leg into the stopover departs, and any other row shows the
     * date after the stopover. A missing date or an unknown tab yields "". accessible selects the
     * spoken form of the formatter.
     */
    public final String formatDate(int i, boolean accessible) {
        Intent intent = this.activity.getIntent();
        BaseBundle extras = intent != null ? intent.getExtras() : null;
        LocalDate date = null;
        int tab = this.tab;
        if (tab == 0) {
            // The extra is read as an untyped object and cast, so the round-trip dates must be
            // stored as LocalDate values.
            LocalDate start = (LocalDate) (extras != null ? extras.get(isGoing() ? "startDate_roundTrip" : "endDate_roundTrip") : null);
            if (start != null) {
                // Shift the round-trip date by the stopover nights depending on direction and leg
                date = start.plusDays(i == 3 && isGoing() ? getNights() : 0L)
                        .minusDays((i == 1 || i == 2) && !isGoing() ? getNights() : 0L);
            }
        } else if (tab == 1) {
            LocalDate start = (LocalDate) (extras != null ? extras.get("startDate_oneWay") : null);
            if (start != null) {
                // One-way never reads the direction. With a start on the 5th and 2 nights, row 3
                // shows the 7th and the other rows show the 5th.
                date = start.plusDays(i == 3 ? getNights() : 0L);
            }
        } else if (tab == 2) {
            // Going uses multi-city dates 0 and 1, and returning uses dates 1 and 2, matching the
            // pairs getNights measures.
            if (isGoing()) {
                date = getMultiCityDate(i == 1 || i == 2 ? 0 : 1);
            } else {
                date = getMultiCityDate(i == 1 || i == 2 ? 1 : 2);
            }
        }
        if (date == null) {
            return "";
        }
        // The date is pinned to midnight in the device's default zone before being handed to the
        // formatter as epoch millis.
        long millis = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return accessible ? FlightDateFormatter.formatDateForAccessibility(millis) : FlightDateFormatter.formatDate(millis);
    }

    /**
     * Row 1 is "origin to stopover", row 2 is the nights line, and any other row is "stopover to
     * destination". The stopover airport is always the default airport.
     */
    public final String getTitle(int i) {
        Activity activity = this.activity;
        int i2 = this.tab;
        // One-way short-circuits here without calling isGoing. Outside multi-city, the outbound
        // leg uses origin 0 and destination 0.
        if (i2 == 1 || isGoing()) {
            if (i == 1) {
                String string = activity.getString(R.string.booking_stopover_resume_origin_to_destination, getOriginLabel(0), getCurrentAirportLabel());
                return string;
            }
            if (i != 2) {
                String string2 = activity.getString(R.string.booking_stopover_resume_origin_to_destination, getCurrentAirportLabel(), getDestinationLabel(i2 == 2 ? 1 : 0));
                return string2;
            }
            String string3 = activity.getString(R.string.booking_stopover_resume_nights_panama, Integer.valueOf(getNights()));
            return string3;
        }
        // Return direction: outside multi-city the airports swap, so destination 0 leads into the
        // stopover and origin 0 ends the trip. Multi-city uses origin 1 and destination 2 instead.
        if (i == 1) {
            String string4 = activity.getString(R.string.booking_stopover_resume_origin_to_destination, i2 == 2 ? getOriginLabel(1) : getDestinationLabel(0), getCurrentAirportLabel());
            return string4;
        }
        if (i != 2) {
            String string5 = activity.getString(R.string.booking_stopover_resume_origin_to_destination, getCurrentAirportLabel(), i2 == 2 ? getDestinationLabel(2) : getOriginLabel(0));
            return string5;
        }
        String string6 = activity.getString(R.string.booking_stopover_resume_nights_panama, Integer.valueOf(getNights()));
        return string6;
    }

    /**
     * Mirrors getTitle with the branches in the opposite order: the return direction comes first.
     * It passes city names only, with the accessible date as the first format argument. The nights
     * row takes the date and the night count as a string.
     */
    public final String getContentDescription(int i) {
        Activity activity = this.activity;
        int i2 = this.tab;
        String str = null;
        if (i2 != 1 && !isGoing()) {
            if (i != 1) {
                if (i != 2) {
                    Object[] objArr = new Object[3];
                    objArr[0] = formatDate(i, true);
                    BookingDefaults.INSTANCE.getClass();
                    objArr[1] = BookingDefaults.defaultAirport.getCity();
                    if (i2 == 2) {
                        // A missing airport leaves str null, and that null is passed as the format
                        // argument.
                        AirportBooking airportBooking = getDestination(2);
                        if (airportBooking != null) {
                            str = airportBooking.getCity();
                        }
                        objArr[2] = str;
                    } else {
                        AirportBooking origin = getOrigin(0);
                        if (origin != null) {
                            str = origin.getCity();
                        }
                        objArr[2] = str;
                    }
                    String string = activity.getString(R.string.cd_booking_stopover_resume_origin_to_destination, objArr);
                    return string;
                }
                String string2 = activity.getString(R.string.cd_booking_stopover_resume_nights_panama, formatDate(i, true), String.valueOf(getNights()));
                return string2;
            }
            Object[] objArr2 = new Object[3];
            objArr2[0] = formatDate(i, true);
            if (i2 == 2) {
                AirportBooking origin2 = getOrigin(1);
                if (origin2 != null) {
                    str = origin2.getCity();
                }
                objArr2[1] = str;
            } else {
                AirportBooking destination = getDestination(0);
                if (destination != null) {
                    str = destination.getCity();
                }
                objArr2[1] = str;
            }
            BookingDefaults.INSTANCE.getClass();
            objArr2[2] = BookingDefaults.defaultAirport.getCity();
            String string3 = activity.getString(R.string.cd_booking_stopover_resume_origin_to_destination, objArr2);
            return string3;
        }
        // Going or one-way direction: row 1 runs from origin 0's city to the default airport's
        // city.
        if (i == 1) {
            Object[] objArr3 = new Object[3];
            objArr3[0] = formatDate(i, true);
            AirportBooking origin3 = getOrigin(0);
            if (origin3 != null) {
                str = origin3.getCity();
            }
            objArr3[1] = str;
            BookingDefaults.INSTANCE.getClass();
            objArr3[2] = BookingDefaults.defaultAirport.getCity();
            String string4 = activity.getString(R.string.cd_booking_stopover_resume_origin_to_destination, objArr3);
            return string4;
        }
        if (i != 2) {
            Object[] objArr4 = new Object[3];
            objArr4[0] = formatDate(i, true);
            BookingDefaults.INSTANCE.getClass();
            objArr4[1] = BookingDefaults.defaultAirport.getCity();
            AirportBooking destination2 = getDestination(i2 == 2 ? 1 : 0);
            if (destination2 != null) {
                str = destination2.getCity();
            }
            objArr4[2] = str;
            String string5 = activity.getString(R.string.cd_booking_stopover_resume_origin_to_destination, objArr4);
            return string5;
        }
        String string6 = activity.getString(R.string.cd_booking_stopover_resume_nights_panama, formatDate(i, true), String.valueOf(getNights()));
        return string6;
    }
}
