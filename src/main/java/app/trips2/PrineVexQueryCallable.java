/*
 * Runs the Room query against the DAO's database and reads each row into one of two shapes. It
 * closes the cursor even when reading throws. Columns are looked up by name, and list columns are
 * decoded from JSON text through JsonHelper.
 */
package app.trips2; // Runs one PrineVexDataBase query: mode 0 maps every row to a PrineVexAmenity, any other mode gives the one
// PrineVexReservation of the booking with its flights (null when none is stored, so the stream emits nothing)

import android.database.Cursor;

import app.util4.JsonHelper;

import com.weldaro.copaAirlines.domainLayer.models.entities.FlightPrineVex;
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenity;
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenityItem;
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

public final class PrineVexQueryCallable implements Callable<Object> {
    public final PrineVexDao dao;
    public final RoomSQLiteQuery query;
    public final int mode;

    public PrineVexQueryCallable(PrineVexDao dao, RoomSQLiteQuery query, int mode) {
        this.dao = dao;
        this.query = query;
        this.mode = mode;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // The list is sized to the row count, so it does not grow while rows are read.
            List<Object> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(mode == 0 ? readAmenity(cursor) : readReservation(cursor));
            }
            // In reservation mode every row is read, but only the first is returned.
            return mode == 0 ? rows : rows.isEmpty() ? null : rows.get(0);
        } finally {
            cursor.close();
        }
    }

    private static PrineVexAmenity readAmenity(Cursor cursor) {
        String items = text(cursor, "amenityItems");
        // A NULL amenityItems column gives a null list, not an empty one.
        PrineVexAmenityItem[] amenityItems = items == null ? null : JsonHelper.fromJson(PrineVexAmenityItem[].class, items);
        // passPrice is stored as text and parsed with Double.valueOf, so "25.5" becomes 25.5 and
        // non-numeric text throws NumberFormatException.
        return new PrineVexAmenity(text(cursor, "id"), text(cursor, "airportCode"), text(cursor, "image"), text(cursor, "video"),
                text(cursor, "description"), text(cursor, "termsAndConditions"), text(cursor, "otherAmenitiesText"),
                text(cursor, "location"), text(cursor, "schedule"), amenityItems == null ? null : Arrays.asList(amenityItems),
                text(cursor, "ctaLabel"), text(cursor, "passPrice") == null ? null : Double.valueOf(text(cursor, "passPrice")));
    }

    private static PrineVexReservation readReservation(Cursor cursor) {
        String flights = text(cursor, "flights");
        FlightPrineVex[] held = flights == null ? null : JsonHelper.fromJson(FlightPrineVex[].class, flights);
        return new PrineVexReservation(text(cursor, "pnr"), text(cursor, "surname"), text(cursor, "currency"), held == null ? null : Arrays.asList(held));
    }

    private static String text(Cursor cursor, String column) {
        // A column missing from the result throws IllegalArgumentException instead of returning
        // -1.
        int index = cursor.getColumnIndexOrThrow(column);
        // A NULL value comes back as null rather than going through getString.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
