// The app's add-trip-to-calendar helper (filed under this name): asks for the calendar permissions, then writes one event per flight into the device's first calendar.
package com.google.android.gms.internal.measurement;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.util4.FlightDateFormatter;
import kotlin.Pair;

public final class n0_2 {

    /**
     * Both permissions are checked together in s and asked for together, so holding only one still
     * leads to a request for the pair.
     */
    public static final String[] CALENDAR_PERMISSIONS = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    /** Adds the trip at once when the permissions are held; otherwise asks for them, and the launcher's result handler adds it. */
    public static void s(Trip trip, Context context, ActivityResultLauncher launcher) {
        boolean granted = true;
        for (String permission : CALENDAR_PERMISSIONS) {
            // Zero is PackageManager.PERMISSION_GRANTED; any other result for either permission
            // clears granted, and no later permission can set it back.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                granted = false;
            }
        }
        if (granted) {
            C(trip, context);
        } else {
            // The trip is paired with the permission array, so it travels with the request to the
            // launcher's result handler.
            launcher.launch(new Pair(trip, CALENDAR_PERMISSIONS));
        }
    }

    /** Writes each flight of the trip as an event from departure to arrival. */
    public static void C(Trip trip, Context context) {
        List<Flight> flights = trip.getFlights();
        // A trip with no flight list writes nothing and never queries the calendar provider.
        if (flights == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        long calendarId;
        // Only calendar ids are read, with no selection or sort, so whichever row the provider
        // returns first is used; try-with-resources closes the cursor on every path, early returns
        // included.
        try (Cursor cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            calendarId = cursor.getLong(0);
        }
        for (Flight flight : flights) {
            Date start = FlightDateFormatter.INSTANCE.parseGmtDate(flight.getFlightEstimatedDate(), flight.getDepartureGMT());
            Date end = FlightDateFormatter.INSTANCE.parseGmtDate(flight.getFlightEstimatedArrivalDate(), flight.getArrivalGMT());
            // A flight whose departure can't be parsed is skipped, while the remaining flights are
            // still written.
            if (start == null) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            // E.g. airline AB, flight 101 from AAA to BBB gives the title "AB101 AAA - BBB", with
            // the booking code as the description.
            values.put(CalendarContract.Events.TITLE, flight.getAirlineCode() + flight.getFlightNumber() + " " + flight.getDepartureCode() + " - " + flight.getArrivalCode());
            values.put(CalendarContract.Events.DESCRIPTION, trip.getPnr());
            values.put(CalendarContract.Events.EVENT_LOCATION, flight.getDepartureLocation());
            values.put(CalendarContract.Events.DTSTART, start.getTime());
            // With no arrival date the event ends at its start, so it is written as a zero-length
            // event rather than dropped.
            values.put(CalendarContract.Events.DTEND, (end != null ? end : start).getTime());
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            resolver.insert(CalendarContract.Events.CONTENT_URI, values);
        }
    }
}
