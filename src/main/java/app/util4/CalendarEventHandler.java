/*
 * Runs an asynchronous chain on the content resolver. A caller's query, whose cookie is the
 * event's ContentValues, supplies a calendar id from the first row. onQueryComplete then starts a
 * delete of events whose uid2445 matches the new event's, passing the id and values in a Pair.
 * onDeleteComplete inserts the event with both filled in. The same ContentValues object travels
 * through every step, so each step's writes reach the insert unless a later step overwrites them.
 */
package app.util4;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import kotlin.Pair;

import java.util.TimeZone;

// Replaces a calendar event: deletes the event with the same uid, then inserts the new values.
public final class CalendarEventHandler extends AsyncQueryHandler {

    /**
     * Projection with only the _id column, matching the read of column 0 in onQueryComplete.
     */
    public static final String[] idProjection = {"_id"};
    public static CalendarEventHandler instance;

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        Long calendarID = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                calendarID = cursor.getLong(0);
            }
            cursor.close();
        }
        // With a null or empty cursor the calendar id stays null, but the delete and insert still go ahead.
        ContentValues values;
        if (cookie instanceof ContentValues) {
            values = (ContentValues) cookie;
        } else {
            values = null;
        }
        if (values != null) {
            values.put("calendar_id", calendarID);
        }
        if (values != null) {
            // This display name is replaced by the zone ID in onDeleteComplete, because the Pair
            // carries this same ContentValues object.
            values.put("eventTimezone", TimeZone.getDefault().getDisplayName());
        }
        // If values is null, String.valueOf gives the literal text "null", and that becomes the
        // uid selection argument.
        String[] selectionArgs = {String.valueOf(values != null ? values.get("uid2445") : null)};
        // The delete runs whether it matches one row, several or none, so the insert follows in
        // every case where the cookie was a Pair.
        this.startDelete(1, new Pair(calendarID, values), CalendarContract.Events.CONTENT_URI, "uid2445 = ?", selectionArgs);
    }
    @Override
    public final void onDeleteComplete(int token,
                                       Object cookie,
                                       int result) {
        super.onDeleteComplete(token, cookie, result);
        // A cookie that isn't a Pair ends the chain here without an insert.
        if (cookie instanceof Pair) {
            Pair params = (Pair) cookie;
            Object calendarID = params.getFirst();
            // An id left null by an empty query stays null and is stored as a null calendar_id.
            Long calendarIdValue = calendarID instanceof Long ? (Long) calendarID : null;
            Object paramEvent = params.getSecond();
            ContentValues values;
            if (paramEvent instanceof ContentValues) {
                values = (ContentValues) paramEvent;
            } else {
                values = null;
            }
            if (values != null) {
                values.put("calendar_id", calendarIdValue);
            }
            if (values != null) {
                values.put("eventTimezone", TimeZone.getDefault().getID());
            }
            // The insert passes a null cookie, and onInsertComplete only calls super, so the new
            // row's Uri is not used.
            this.startInsert(1, null, CalendarContract.Events.CONTENT_URI, values);
        }
    }
    @Override
    public final void onInsertComplete(int token, Object cookie, Uri uri) {
        super.onInsertComplete(token, cookie, uri);
    }


    /**
     * Protected, so instances come from this class or subclasses, such as whatever fills the
     * static instance field.
     */
    protected CalendarEventHandler(ContentResolver contentResolver) {
        super(contentResolver);
    }
}
