/*
 * Runs a prepared Room query against the notification DAO's database and turns the cursor into a
 * result whose shape depends on the variant: a list of Notification rows, one nullable Integer
 * from the first column, or an array of Notification rows. call() takes the DAO's database and the
 * stored query, opens a cursor, maps it, and closes the cursor in a finally block, so it is closed
 * even when mapping throws. finalize() releases the stored query for every variant, so this
 * callable owns the query until it is garbage collected.
 */
package app.trips2;

import android.database.Cursor;

import com.weldaro.copaAirlines.domainLayer.models.notification.Notification;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A raw Callable, so call() returns Object and callers must cast it to List, Integer or
 * Notification[] to match the variant they passed in.
 */
public final class NotificationQueryCallable implements Callable {
    /**
     * 0 maps rows to an ArrayList, 1 returns a single Integer, and any other value maps rows to a
     * Notification array.
     */
    public final int variant;
    /**
     * Only its database field is used, as the target of each query run.
     */
    public final NotificationDao database;
    /**
     * The same query object is used on every call() and is released in finalize().
     */
    public final RoomSQLiteQuery statement;

    public NotificationQueryCallable(NotificationDao notificationDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.variant = i;
        this.database = notificationDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        int i = this.variant;
        RoomSQLiteQuery roomsqlitequery = this.statement;
        NotificationDao notificationdao = this.database;
        switch (i) {
            case 0:
                {
                    Cursor cursor = DBUtil.query(notificationdao.database, roomsqlitequery, false);
                    ArrayList list;
                    try {
                        // Column positions are looked up by name once, before the loop, so the
                        // SELECT may list columns in any order. A missing column fails here,
                        // before any row is read.
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        int rawNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rawNotification");
                        int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
                        int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                        int flightNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flightNumber");
                        int flightDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flightDate");
                        int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                        int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                        int successIndex = CursorUtil.getColumnIndexOrThrow(cursor, "success");
                        int wasReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wasRead");
                        int accessManualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessManualToPUAFlight");
                        // Sized to the row count up front, so the list never has to grow while it
                        // fills.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long timestamp = cursor.getLong(timestampIndex);
                            // A NULL in a text column becomes a Java null rather than being read
                            // as a string.
                            String rawNotification = cursor.isNull(rawNotificationIndex) ? null : cursor.getString(rawNotificationIndex);
                            String messageType = cursor.isNull(messageTypeIndex) ? null : cursor.getString(messageTypeIndex);
                            String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                            String flightNumber = cursor.isNull(flightNumberIndex) ? null : cursor.getString(flightNumberIndex);
                            String flightDate = cursor.isNull(flightDateIndex) ? null : cursor.getString(flightDateIndex);
                            String subtitle = cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex);
                            String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                            Integer successValue;
                            // success has three states: NULL stays null, 0 becomes false, and any
                            // other integer becomes true. For example, a stored 2 gives
                            // Boolean.TRUE.
                            if (cursor.isNull(successIndex)) {
                                successValue = null;
                            } else {
                                successValue = cursor.getInt(successIndex);
                            }
                            Boolean success = successValue == null ? null : Boolean.valueOf(successValue.intValue() != 0);
                            // These two flags are read with no NULL check and become primitive
                            // booleans, where any non-zero value means true.
                            boolean wasRead = cursor.getInt(wasReadIndex) != 0;
                            boolean accessManual = cursor.getInt(accessManualIndex) != 0;
                            // The arguments must follow the order of the Notification
                            // constructor's parameters. Swapping two String arguments still
                            // compiles but puts values into the wrong fields.
                            list.add(new Notification(timestamp, rawNotification, messageType, messageId, flightNumber, flightDate, subtitle, body, success, wasRead, accessManual));
                        }
                    } finally {
                        // Closing in finally frees the cursor even when a column lookup or the
                        // constructor throws.
                        cursor.close();
                    }
                    return list;
                }
            case 1:
                {
                    Cursor cursor = DBUtil.query(notificationdao.database, roomsqlitequery, false);
                    try {
                        // Reads only the first column of the first row. An empty result or a NULL
                        // in that column gives null; otherwise the boxed int is returned, so a row
                        // holding 5 returns Integer 5. The && stops isNull from being called when
                        // there is no row.
                        return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                    } finally {
                        cursor.close();
                    }
                }
            default:
                {
                    Cursor cursor = DBUtil.query(notificationdao.database, roomsqlitequery, false);
                    Notification[] notifications;
                    try {
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        int rawNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rawNotification");
                        int messageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
                        int messageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageId");
                        int flightNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flightNumber");
                        int flightDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flightDate");
                        int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
                        int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                        int successIndex = CursorUtil.getColumnIndexOrThrow(cursor, "success");
                        int wasReadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wasRead");
                        int accessManualIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessManualToPUAFlight");
                        // The array is sized from getCount() before the loop and filled through a
                        // separate index, so each slot up to the count gets exactly one row.
                        notifications = new Notification[cursor.getCount()];
                        int index = 0;
                        // The row mapping repeats case 0, so a change to any column in one branch
                        // must also be made in the other.
                        while (cursor.moveToNext()) {
                            long timestamp = cursor.getLong(timestampIndex);
                            String rawNotification = cursor.isNull(rawNotificationIndex) ? null : cursor.getString(rawNotificationIndex);
                            String messageType = cursor.isNull(messageTypeIndex) ? null : cursor.getString(messageTypeIndex);
                            String messageId = cursor.isNull(messageIdIndex) ? null : cursor.getString(messageIdIndex);
                            String flightNumber = cursor.isNull(flightNumberIndex) ? null : cursor.getString(flightNumberIndex);
                            String flightDate = cursor.isNull(flightDateIndex) ? null : cursor.getString(flightDateIndex);
                            String subtitle = cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex);
                            String body = cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex);
                            Integer successValue;
                            if (cursor.isNull(successIndex)) {
                                successValue = null;
                            } else {
                                successValue = cursor.getInt(successIndex);
                            }
                            Boolean success = successValue == null ? null : Boolean.valueOf(successValue.intValue() != 0);
                            boolean wasRead = cursor.getInt(wasReadIndex) != 0;
                            boolean accessManual = cursor.getInt(accessManualIndex) != 0;
                            notifications[index] = new Notification(timestamp, rawNotification, messageType, messageId, flightNumber, flightDate, subtitle, body, success, wasRead, accessManual);
                            index++;
                        }
                    } finally {
                        cursor.close();
                    }
                    return notifications;
                }
        }
    }

    @Override
    public final void finalize() {
        // Every variant releases the stored query, so the query must not be used again once this
        // callable has been collected.
        int i = this.variant;
        RoomSQLiteQuery roomsqlitequery = this.statement;
        switch (i) {
            case 0:
                roomsqlitequery.release();
                break;
            case 1:
                roomsqlitequery.release();
                break;
            default:
                roomsqlitequery.release();
                break;
        }
    }
}
