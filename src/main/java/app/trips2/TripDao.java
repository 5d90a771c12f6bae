/*
 * Manages trips in the Trip table and keeps rows in other tables consistent with them. Static
 * helpers write or delete trips, then touch time-track, reminder, extras, seat, check, passenger
 * and notification tables, each reached through application-wide database holders and each changed
 * in its own transaction, so a failure midway leaves the earlier steps committed. Reads return
 * RxJava Single or Observable sources built from TripQueryCallable with a type code and then
 * passed through TripMappers functions in a fixed order. Two loaders fill caller-supplied maps of
 * passenger lists and split large key sets into chunks.
 */
package app.trips2;

import android.app.Application;
import android.database.Cursor;

import com.weldaro.copaAirlines.MyApplication;
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;
import com.weldaro.copaAirlines.domainLayer.models.entities.SimplePassenger;
import com.weldaro.copaAirlines.domainLayer.models.entities.TimeTrackPnr;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;

import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

import v2.Converters;
import app.data.ResourceHandler;
import app.data.ServiceHub;
import androidx.room.util.DBUtil;
import app.media.ModeHolder;
import mappers.MapperFunction;
import trips.FlightChecksDao;
import trips.TimeTrackDao;
import trips.TripChecksDao;

public final class TripDao {
    public final Converters converters = new Converters();

    public final x7.x_2 database;

    /**
     * Four adapters differ only by the type code 0 to 3 given to TripEntityInsertAdapter;
     * tripInsertionAdapter is the one the static helpers write through.
     */
    public final TripEntityInsertAdapter tripInsertionAdapter;

    public final TripEntityInsertAdapter tripUpsertAdapter;

    public final TripEntityInsertAdapter tripDeletionAdapter;

    public final TripEntityInsertAdapter tripUpdateAdapter;

    /**
     * Four shared statements from TripModifyQuery with codes 0 to 3; the helpers below acquire
     * deleteAllTripsStatement, deleteTripByPnrStatement and deleteByPnrStatement, binding pnr at
     * parameter 1 for the last two.
     */
    public final TripModifyQuery tripStatement;

    public final TripModifyQuery deleteTripByPnrStatement;

    public final TripModifyQuery deleteAllTripsStatement;

    public final TripModifyQuery deleteByPnrStatement;

    /**
     * Every adapter and statement is tied to the database passed in here, so all of this dao's
     * transactions run on that one handle.
     */
    public TripDao(x7.x_2 database) {
        this.database = database;
        this.tripInsertionAdapter = new TripEntityInsertAdapter(this, database, 0);
        this.tripUpsertAdapter = new TripEntityInsertAdapter(this, database, 1);
        this.tripDeletionAdapter = new TripEntityInsertAdapter(this, database, 2);
        this.tripUpdateAdapter = new TripEntityInsertAdapter(this, database, 3);
        this.tripStatement = new TripModifyQuery(database, 0);
        this.deleteTripByPnrStatement = new TripModifyQuery(database, 1);
        this.deleteAllTripsStatement = new TripModifyQuery(database, 2);
        this.deleteByPnrStatement = new TripModifyQuery(database, 3);
    }

    /**
     * Replaces all stored trips with the given list and then prunes related tables down to the new
     * set of pnrs and messageIds. The trip table is cleared before the insert, and both arrays
     * come from the input list rather than from a fresh read. Every element of trips must be a
     * Trip, because the loops cast each one.
     */
    public static void replaceTripsAndClearStale(TripDao tripDao, List trips) {
        x7.x_2 database = tripDao.database;
        database.assertNotMainThread();
        // The clear runs and commits before the insert, so a failure in the insert leaves the trip
        // table empty.
        androidx.room.SharedSQLiteStatement clearStatement = tripDao.deleteAllTripsStatement;
        androidx.sqlite.db.SupportSQLiteStatement clear = clearStatement.acquire();
        database.beginTransaction();
        try {
            clear.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearStatement.release(clear);
        }
        x7.x_2 tripDatabase = tripDao.database;
        tripDatabase.assertNotMainThread();
        tripDatabase.beginTransaction();
        try {
            // The whole list goes through the adapter inside one transaction, so either all of the
            // trips are stored or none are.
            tripDao.tripInsertionAdapter.insert(trips);
            tripDatabase.setTransactionSuccessful();
        } finally {
            tripDatabase.endTransaction();
        }
        Iterable iterable = (Iterable) trips;
        // collectionSizeOrDefault returns the list size as the initial capacity, or 10 when the
        // input is not a Collection.
        ArrayList pnrList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Trip trip : (Iterable<Trip>) iterable) {
            pnrList.add(trip.getPnr());
        }
        // pnrs keeps input order and duplicates; null pnrs stay in and are bound as SQL NULL
        // below.
        String[] pnrs = (String[]) pnrList.toArray(new String[0]);
        Application application = MyApplication.instance;
        TimeTrackDao timeTrackPnrDao = ServiceHub.getObriNoDatabase(ResourceHandler.getApplicationInstance()).timeTrackPnrDao();
        x7.x_2 timeTrackDatabase = timeTrackPnrDao.database;
        timeTrackDatabase.assertNotMainThread();
        // Empties the time-track table before the new entries are written further down, so only
        // the pnrs in this list end up tracked.
        androidx.room.SharedSQLiteStatement timeTrackClearStatement = timeTrackPnrDao.clearStatement;
        androidx.sqlite.db.SupportSQLiteStatement timeTrackClear = timeTrackClearStatement.acquire();
        timeTrackDatabase.beginTransaction();
        try {
            timeTrackClear.executeUpdateDelete();
            timeTrackDatabase.setTransactionSuccessful();
        } finally {
            timeTrackDatabase.endTransaction();
            timeTrackClearStatement.release(timeTrackClear);
        }
        // Remove rows of other tables whose pnr no longer belongs to a stored trip
        x7.x_2 reminderDatabase = ResourceHandler.getTalviRexDatabase(ResourceHandler.getApplicationInstance()).getReminderListDao().database;
        reminderDatabase.assertNotMainThread();
        StringBuilder reminderBuilder = new StringBuilder();
        reminderBuilder.append("DELETE FROM TravelReminderList WHERE pnr NOT IN (");
        // The number of placeholders must equal pnrs.length, because the loop below binds exactly
        // that many values starting at index 1.
        analytics.AppUtils.appendPlaceholders(pnrs.length, reminderBuilder);
        androidx.sqlite.db.SupportSQLiteStatement reminderStatement = reminderDatabase.compileStatement(reminderBuilder.append(")").toString());
        // notificationIndex is used only by the notification loop further down; both counters
        // start at 1 because SQLite parameters are 1-based.
        int notificationIndex = 1;
        int reminderIndex = 1;
        for (String pnr : pnrs) {
            // Under SQL rules, NOT IN with a NULL member is never true, so a single null pnr makes
            // this delete and the matching ones below remove no rows.
            if (pnr == null) {
                reminderStatement.bindNull(reminderIndex);
            } else {
                reminderStatement.bindString(reminderIndex, pnr);
            }
            reminderIndex++;
        }
        // The reminder prune commits on its own before the new time-track rows are inserted.
        reminderDatabase.beginTransaction();
        try {
            reminderStatement.executeUpdateDelete();
            reminderDatabase.setTransactionSuccessful();
        } finally {
            reminderDatabase.endTransaction();
        }
        // The expiry is one minute ahead in milliseconds: with now at 1,000,000 it is 1,060,000,
        // shared by every new TimeTrackPnr.
        long expiresAt = System.currentTimeMillis() + 60000L;
        Application application1 = MyApplication.instance;
        TimeTrackDao timeTrackPnrDao1 = ServiceHub.getObriNoDatabase(ResourceHandler.getApplicationInstance()).timeTrackPnrDao();
        // One time-track row is built per pnr, duplicates included, and all of them are inserted
        // in a single transaction.
        ArrayList timeTracks = new ArrayList<>(pnrs.length);
        for (String pnr : pnrs) {
            timeTracks.add(new TimeTrackPnr(pnr, expiresAt));
        }
        x7.x_2 timeTrackDatabase1 = timeTrackPnrDao1.database;
        timeTrackDatabase1.assertNotMainThread();
        timeTrackDatabase1.beginTransaction();
        try {
            timeTrackPnrDao1.insertionAdapter.insert(timeTracks);
            timeTrackDatabase1.setTransactionSuccessful();
        } finally {
            timeTrackDatabase1.endTransaction();
        }
        Application application2 = MyApplication.instance;
        // The extras, seat, flight-check and trip-check prunes repeat the reminder pattern: build
        // NOT IN with pnrs.length placeholders, bind the pnrs from 1 in the same order, then run
        // the delete in a transaction on that dao's database.
        x7.x_2 extrasDatabase = ServiceHub.getObriNoDatabase(ResourceHandler.getApplicationInstance()).extrasDao().database;
        extrasDatabase.assertNotMainThread();
        StringBuilder extrasBuilder = new StringBuilder();
        extrasBuilder.append("DELETE FROM ExtrasItem WHERE pnr NOT IN (");
        analytics.AppUtils.appendPlaceholders(pnrs.length, extrasBuilder);
        androidx.sqlite.db.SupportSQLiteStatement extrasStatement = extrasDatabase.compileStatement(extrasBuilder.append(")").toString());
        int extrasIndex = 1;
        for (String pnr : pnrs) {
            if (pnr == null) {
                extrasStatement.bindNull(extrasIndex);
            } else {
                extrasStatement.bindString(extrasIndex, pnr);
            }
            extrasIndex++;
        }
        extrasDatabase.beginTransaction();
        try {
            extrasStatement.executeUpdateDelete();
            extrasDatabase.setTransactionSuccessful();
        } finally {
            extrasDatabase.endTransaction();
        }
        Application application3 = MyApplication.instance;
        // The seat status rows are reached through the cacheManager dao's database.
        x7.x_2 seatDatabase = ServiceHub.getObriNoDatabase(ResourceHandler.getApplicationInstance()).cacheManager().database;
        seatDatabase.assertNotMainThread();
        StringBuilder seatBuilder = new StringBuilder();
        seatBuilder.append("DELETE FROM SelectSeatStatus WHERE pnr NOT IN (");
        analytics.AppUtils.appendPlaceholders(pnrs.length, seatBuilder);
        androidx.sqlite.db.SupportSQLiteStatement seatStatement = seatDatabase.compileStatement(seatBuilder.append(")").toString());
        int seatIndex = 1;
        for (String pnr : pnrs) {
            if (pnr == null) {
                seatStatement.bindNull(seatIndex);
            } else {
                seatStatement.bindString(seatIndex, pnr);
            }
            seatIndex++;
        }
        seatDatabase.beginTransaction();
        try {
            seatStatement.executeUpdateDelete();
            seatDatabase.setTransactionSuccessful();
        } finally {
            seatDatabase.endTransaction();
        }
        Application application4 = MyApplication.instance;
        // The flight and trip check daos expose their database untyped, so each use casts it to
        // x7.x_2.
        FlightChecksDao flightChecksDao = ServiceHub.getObriNoDatabase(ResourceHandler.getApplicationInstance()).flightChecksDao();
        ((x7.x_2) flightChecksDao.database).assertNotMainThread();
        StringBuilder flightChecksBuilder = new StringBuilder();
        flightChecksBuilder.append("DELETE FROM FlightChecks WHERE pnr NOT IN (");
        analytics.AppUtils.appendPlaceholders(pnrs.length, flightChecksBuilder);
        String flightChecksSql = flightChecksBuilder.append(")").toString();
        androidx.sqlite.db.SupportSQLiteStatement flightChecksStatement = ((x7.x_2) flightChecksDao.database).compileStatement(flightChecksSql);
        int flightChecksIndex = 1;
        for (String pnr : pnrs) {
            if (pnr == null) {
                flightChecksStatement.bindNull(flightChecksIndex);
            } else {
                flightChecksStatement.bindString(flightChecksIndex, pnr);
            }
            flightChecksIndex++;
        }
        ((x7.x_2) flightChecksDao.database).beginTransaction();
        try {
            flightChecksStatement.executeUpdateDelete();
            ((x7.x_2) flightChecksDao.database).setTransactionSuccessful();
        } finally {
            ((x7.x_2) flightChecksDao.database).endTransaction();
        }
        Application application5 = MyApplication.instance;
        TripChecksDao tripChecksDao = ServiceHub.getObriNoDatabase(ResourceHandler.getApplicationInstance()).tripChecksDao();
        ((x7.x_2) tripChecksDao.database).assertNotMainThread();
        StringBuilder tripChecksBuilder = new StringBuilder();
        tripChecksBuilder.append("DELETE FROM TripChecks WHERE pnr NOT IN (");
        analytics.AppUtils.appendPlaceholders(pnrs.length, tripChecksBuilder);
        String tripChecksSql = tripChecksBuilder.append(")").toString();
        androidx.sqlite.db.SupportSQLiteStatement tripChecksStatement = ((x7.x_2) tripChecksDao.database).compileStatement(tripChecksSql);
        int tripChecksIndex = 1;
        for (String pnr : pnrs) {
            if (pnr == null) {
                tripChecksStatement.bindNull(tripChecksIndex);
            } else {
                tripChecksStatement.bindString(tripChecksIndex, pnr);
            }
            tripChecksIndex++;
        }
        ((x7.x_2) tripChecksDao.database).beginTransaction();
        try {
            tripChecksStatement.executeUpdateDelete();
            ((x7.x_2) tripChecksDao.database).setTransactionSuccessful();
        } finally {
            ((x7.x_2) tripChecksDao.database).endTransaction();
        }
        // messageIds are taken from the same input list, in the same order as the pnrs.
        ArrayList messageIdList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Trip trip : (Iterable<Trip>) iterable) {
            messageIdList.add(trip.getMessageId());
        }
        // Null messageIds are dropped here, so the notification prune binds only non-null ids and
        // its placeholder count matches messageIds.length.
        String[] messageIds = (String[]) kotlin.collections.CollectionsKt.filterNotNull(messageIdList).toArray(new String[0]);
        Application application6 = MyApplication.instance;
        x7.x_2 notificationDatabase = ModeHolder.getNotificationsDatabase(ResourceHandler.getApplicationInstance()).notificationsDao().database;
        notificationDatabase.assertNotMainThread();
        StringBuilder notificationBuilder = new StringBuilder();
        // Rows whose messageId is empty or null are excluded by the SQL and always survive this
        // prune; only rows tied to a message no longer among the trips are removed.
        notificationBuilder.append("DELETE FROM Notification WHERE messageId != '' AND messageId IS NOT NULL AND messageId  NOT IN (");
        analytics.AppUtils.appendPlaceholders(messageIds.length, notificationBuilder);
        androidx.sqlite.db.SupportSQLiteStatement notificationStatement = notificationDatabase.compileStatement(notificationBuilder.append(")").toString());
        for (String messageId : messageIds) {
            if (messageId == null) {
                notificationStatement.bindNull(notificationIndex);
            } else {
                notificationStatement.bindString(notificationIndex, messageId);
            }
            notificationIndex++;
        }
        // This is the last step; a failure here leaves every earlier prune and insert committed.
        notificationDatabase.beginTransaction();
        try {
            notificationStatement.executeUpdateDelete();
            notificationDatabase.setTransactionSuccessful();
        } finally {
            notificationDatabase.endTransaction();
        }
    }

    /**
     * Stores one trip and then a time-track row for its pnr that expires one minute after now; the
     * two writes use separate transactions on their own databases.
     */
    public static void insertTripWithTimeTrack(TripDao tripDao, Trip trip) {
        x7.x_2 database = tripDao.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The trip commits before the time-track row is built, so a failure after this point
            // leaves the trip stored without tracking.
            tripDao.tripInsertionAdapter.insert(trip);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Same expiry rule as replaceTripsAndClearStale: current milliseconds plus 60000.
        long expiresAt = System.currentTimeMillis() + 60000L;
        Application application = MyApplication.instance;
        TimeTrackDao timeTrackPnrDao = ServiceHub.getObriNoDatabase(ResourceHandler.getApplicationInstance()).timeTrackPnrDao();
        TimeTrackPnr timeTrackPnr = new TimeTrackPnr(trip.getPnr(), expiresAt);
        x7.x_2 timeTrackDatabase = timeTrackPnrDao.database;
        timeTrackDatabase.assertNotMainThread();
        timeTrackDatabase.beginTransaction();
        try {
            timeTrackPnrDao.insertionAdapter.insert(timeTrackPnr);
            timeTrackDatabase.setTransactionSuccessful();
        } finally {
            timeTrackDatabase.endTransaction();
        }
    }

    /**
     * Removes one trip by pnr, then that pnr's rows reached through the time-track, extras, seat
     * cache, trip and WhoTripPassengers daos, and last the notifications tied to the trip's
     * messageId. The messageId has to be read before the trip row is deleted, because it is looked
     * up only in Trip.
     */
    public static void deleteTripByPnr(TripDao tripDao, String pnr) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT messageId FROM Trip WHERE pnr=?", 1);
        query.bindString(1, pnr);
        x7.x_2 database = tripDao.database;
        database.assertNotMainThread();
        // The read runs without a transaction, since the false flag asks DBUtil for no
        // cancellation signal and the cursor is read at once.
        Cursor cursor = DBUtil.query(database, query, false);
        String messageId;
        try {
            // No row, or a NULL column, gives null, which later skips the notification delete.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                messageId = cursor.getString(0);
            } else {
                messageId = null;
            }
        } finally {
            // The cursor and the pooled query are released in finally even when reading throws.
            cursor.close();
            query.release();
        }
        database.assertNotMainThread();
        androidx.room.SharedSQLiteStatement deleteTripStatement = tripDao.deleteTripByPnrStatement;
        // pnr is bound at parameter 1 of the trip delete statement; the statement is released
        // after endTransaction so that the next acquire can reuse it.
        androidx.sqlite.db.SupportSQLiteStatement deleteTrip = deleteTripStatement.acquire();
        deleteTrip.bindString(1, pnr);
        database.beginTransaction();
        try {
            deleteTrip.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteTripStatement.release(deleteTrip);
        }
        Application application = MyApplication.instance;
        // One ObriNoDatabase instance serves the time-track, extras, cache and trip dao steps
        // below.
        ObriNoDatabase obriNoDatabase = ServiceHub.getObriNoDatabase(ResourceHandler.getApplicationInstance());
        TimeTrackDao timeTrackPnrDao = obriNoDatabase.timeTrackPnrDao();
        x7.x_2 timeTrackDatabase = timeTrackPnrDao.database;
        timeTrackDatabase.assertNotMainThread();
        androidx.room.SharedSQLiteStatement deleteTimeTrackStatement = timeTrackPnrDao.deleteByPnrStatement;
        androidx.sqlite.db.SupportSQLiteStatement deleteTimeTrack = deleteTimeTrackStatement.acquire();
        deleteTimeTrack.bindString(1, pnr);
        timeTrackDatabase.beginTransaction();
        try {
            deleteTimeTrack.executeUpdateDelete();
            timeTrackDatabase.setTransactionSuccessful();
        } finally {
            timeTrackDatabase.endTransaction();
            deleteTimeTrackStatement.release(deleteTimeTrack);
        }
        // Both helpers receive the same pnr; the rows they remove are set by the extras and cache
        // daos.
        obriNoDatabase.extrasDao().deleteByPnr(pnr);
        obriNoDatabase.cacheManager().deleteByPnr(pnr);
        // Uses the pnr delete statement of the dao obtained from obriNoDatabase, which need not
        // be this instance.
        TripDao currentTripDao = obriNoDatabase.tripDao();
        x7.x_2 currentDatabase = currentTripDao.database;
        currentDatabase.assertNotMainThread();
        androidx.room.SharedSQLiteStatement deleteRelatedStatement = currentTripDao.deleteByPnrStatement;
        androidx.sqlite.db.SupportSQLiteStatement deleteRelated = deleteRelatedStatement.acquire();
        deleteRelated.bindString(1, pnr);
        currentDatabase.beginTransaction();
        try {
            deleteRelated.executeUpdateDelete();
            currentDatabase.setTransactionSuccessful();
        } finally {
            currentDatabase.endTransaction();
            deleteRelatedStatement.release(deleteRelated);
        }
        // The passenger rows live in the database from ModeHolder.getWhoDatabase, which differs
        // from the holder used for the steps above.
        WhoTripPassengersDao pnrDao = ModeHolder.getWhoDatabase(ResourceHandler.getApplicationInstance()).whoDao();
        x7.x_2 pnrDatabase = pnrDao.database;
        pnrDatabase.assertNotMainThread();
        androidx.room.SharedSQLiteStatement deletePnrStatement = pnrDao.whoTripDeleteStatement;
        androidx.sqlite.db.SupportSQLiteStatement deletePnr = deletePnrStatement.acquire();
        deletePnr.bindString(1, pnr);
        pnrDatabase.beginTransaction();
        try {
            deletePnr.executeUpdateDelete();
            pnrDatabase.setTransactionSuccessful();
        } finally {
            pnrDatabase.endTransaction();
            deletePnrStatement.release(deletePnr);
        }
        // Without a messageId there is no notification to match, so the method ends after the pnr
        // deletes.
        if (messageId == null) {
            return;
        }
        NotificationDao notificationDao = ModeHolder.getNotificationsDatabase(ResourceHandler.getApplicationInstance()).notificationsDao();
        x7.x_2 notificationDatabase = notificationDao.database;
        notificationDatabase.assertNotMainThread();
        // Uses NotificationDao's type 3 statement, which deletes every Notification row with that
        // messageId.
        androidx.room.SharedSQLiteStatement deleteNotificationStatement = notificationDao.deleteByMessageIdStatement;
        androidx.sqlite.db.SupportSQLiteStatement deleteNotification = deleteNotificationStatement.acquire();
        deleteNotification.bindString(1, messageId);
        notificationDatabase.beginTransaction();
        try {
            deleteNotification.executeUpdateDelete();
            notificationDatabase.setTransactionSuccessful();
        } finally {
            notificationDatabase.endTransaction();
            deleteNotificationStatement.release(deleteNotification);
        }
    }

    /**
     * Fills the lists in _map, keyed by standByListId, with the SimplePassenger rows whose
     * standByListId matches a key. Each list must already be in the map; rows are appended, so
     * entries already in a list are kept.
     */
    public final void loadSimplePassengersByStandByList(LongSparseArray _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query in chunks of at most 999 bind parameters
        if (_map.size() > 999) {
            LongSparseArray _tmpInnerMap = new LongSparseArray(999);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), (ArrayList) _map.valueAt(_mapIndex));
                _mapIndex++;
                // For example, 2500 keys give calls with 999, 999 and then 502 keys, the last one
                // from the check after the loop.
                if (++_tmpIndex == 999) {
                    loadSimplePassengersByStandByList(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadSimplePassengersByStandByList(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`upgradeListId`,`standByListId`,`shortName`,`seat`,`queued` FROM `SimplePassenger` WHERE `standByListId` IN (");
        final int _inputSize = _map.size();
        analytics.AppUtils.appendPlaceholders(_inputSize, _stringBuilder);
        // The parameter count equals the key count, one long per key, bound in the map's key
        // order.
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        // The query runs outside any transaction; the cursor is closed in finally whatever happens
        // while mapping.
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            final int _cursorIndexOfStandByListId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "standByListId");
            // -1 means the column is missing from the result, so no row can be matched and nothing
            // is added.
            if (_cursorIndexOfStandByListId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                // Rows whose key has no list in the map are skipped; a key with no matching row
                // keeps its list unchanged.
                final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getLong(_cursorIndexOfStandByListId));
                if (_tmpRelation != null) {
                    // Columns are read by position in SELECT order: id, upgradeListId,
                    // standByListId, shortName, seat, queued.
                    final int _tmpId = _cursor.getInt(0);
                    final Integer _tmpUpgradeListId = _cursor.isNull(1) ? null : Integer.valueOf(_cursor.getInt(1));
                    final Integer _tmpStandByListId = _cursor.isNull(2) ? null : Integer.valueOf(_cursor.getInt(2));
                    final String _tmpShortName = _cursor.isNull(3) ? null : _cursor.getString(3);
                    final String _tmpSeat = _cursor.isNull(4) ? null : _cursor.getString(4);
                    // queued is stored as an integer; any nonzero value reads as true.
                    final boolean _tmpQueued = _cursor.getInt(5) != 0;
                    _tmpRelation.add(new SimplePassenger(_tmpId, _tmpUpgradeListId, _tmpStandByListId, _tmpShortName, _tmpSeat, _tmpQueued));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Works like the stand-by loader, but keys and matching use upgradeListId, with the same
     * 999-key chunking and column order.
     */
    public final void loadSimplePassengersByUpgradeList(LongSparseArray _map) {
        if (_map.isEmpty()) {
            return;
        }
        // Query in chunks of at most 999 bind parameters
        if (_map.size() > 999) {
            LongSparseArray _tmpInnerMap = new LongSparseArray(999);
            final int _limit = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), (ArrayList) _map.valueAt(_mapIndex));
                _mapIndex++;
                if (++_tmpIndex == 999) {
                    loadSimplePassengersByUpgradeList(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadSimplePassengersByUpgradeList(_tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`upgradeListId`,`standByListId`,`shortName`,`seat`,`queued` FROM `SimplePassenger` WHERE `upgradeListId` IN (");
        final int _inputSize = _map.size();
        analytics.AppUtils.appendPlaceholders(_inputSize, _stringBuilder);
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize + 0);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            _stmt.bindLong(_argIndex, _map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            // Matching here goes by upgradeListId, so a passenger carrying both ids is added to
            // this map and to the stand-by map independently.
            final int _cursorIndexOfUpgradeListId = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "upgradeListId");
            if (_cursorIndexOfUpgradeListId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final ArrayList _tmpRelation = (ArrayList) _map.get(_cursor.getLong(_cursorIndexOfUpgradeListId));
                if (_tmpRelation != null) {
                    final int _tmpId = _cursor.getInt(0);
                    final Integer _tmpUpgradeListId = _cursor.isNull(1) ? null : Integer.valueOf(_cursor.getInt(1));
                    final Integer _tmpStandByListId = _cursor.isNull(2) ? null : Integer.valueOf(_cursor.getInt(2));
                    final String _tmpShortName = _cursor.isNull(3) ? null : _cursor.getString(3);
                    final String _tmpSeat = _cursor.isNull(4) ? null : _cursor.getString(4);
                    final boolean _tmpQueued = _cursor.getInt(5) != 0;
                    _tmpRelation.add(new SimplePassenger(_tmpId, _tmpUpgradeListId, _tmpStandByListId, _tmpShortName, _tmpSeat, _tmpQueued));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * All trips sorted by nextFlightDate ascending; the table list names only Trip, and callable
     * type 4 builds the rows.
     */
    public final io.reactivex.Observable getAllTrips() {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Trip ORDER BY nextFlightDate ASC ", 0);
        String[] _tables = {"Trip"};
        TripQueryCallable _callable = new TripQueryCallable(this, _statement, 4);
        return x7.e0_2.b(database, false, _tables, _callable);
    }

    public final io.reactivex.Single observeTripByMessageId(String messageId) {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Trip WHERE messageId=?", 1);
        _statement.bindString(1, messageId);
        // messageId is bound at parameter 1 before the callable is wrapped, so the value is fixed
        // when the method returns.
        io.reactivex.Single _source = x7.e0_2.c(new TripQueryCallable(this, _statement, 3));
        TripMappers _mapper = TripMappers.messageIdMapper;
        MapperFunction _function = new MapperFunction(6, _mapper);
        // The single result then passes through TripMappers.messageIdMapper.
        return _source.map(_function);
    }

    /**
     * Three mappers run in order: pnrMapper, then pnrDetailsMapper, then pnrResultMapper, each
     * receiving the previous one's output, so reordering them changes the values passed along.
     */
    public final io.reactivex.Single observeTripByPnr(String pnr) {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Trip WHERE pnr=?", 1);
        _statement.bindString(1, pnr);
        io.reactivex.Single _source = x7.e0_2.c(new TripQueryCallable(this, _statement, 0));
        TripMappers _tripMapper = TripMappers.pnrMapper;
        MapperFunction _tripFunction = new MapperFunction(2, _tripMapper);
        io.reactivex.Single _trip = _source.map(_tripFunction);
        TripMappers _detailsMapper = TripMappers.pnrDetailsMapper;
        MapperFunction _detailsFunction = new MapperFunction(3, _detailsMapper);
        io.reactivex.Single _details = _trip.map(_detailsFunction);
        TripMappers _resultMapper = TripMappers.pnrResultMapper;
        MapperFunction _resultFunction = new MapperFunction(4, _resultMapper);
        return _details.map(_resultFunction);
    }

    /**
     * Observable form of observeTripByPnr: callable type 1 over the Trip table, then
     * observedTripMapper, observedDetailsMapper and observedResultMapper in that order.
     */
    public final io.reactivex.Observable observeTripWithDetailsByPnr(String pnr) {
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Trip WHERE pnr=?", 1);
        _statement.bindString(1, pnr);
        String[] _tables = {"Trip"};
        TripQueryCallable _callable = new TripQueryCallable(this, _statement, 1);
        io.reactivex.Observable _source = x7.e0_2.b(database, false, _tables, _callable);
        TripMappers _tripMapper = TripMappers.observedTripMapper;
        io.reactivex.Observable _trip = _source.map(new MapperFunction(7, _tripMapper));
        TripMappers _detailsMapper = TripMappers.observedDetailsMapper;
        io.reactivex.Observable _details = _trip.map(new MapperFunction(8, _detailsMapper));
        TripMappers _resultMapper = TripMappers.observedResultMapper;
        return _details.map(new MapperFunction(9, _resultMapper));
    }

    /**
     * Wraps the helper's own block in an outer one on the same database. The outer setTransactionSuccessful() is reached
     * only if the helper returns without throwing.
     */
    public final void insertTrip(Trip trip) {
        x7.x_2 database = this.database;
        database.beginTransaction();
        try {
            // The trip insert joins this outer transaction; the time-track insert runs on the
            // time-track dao's database, which this block covers only when it is the same
            // database.
            insertTripWithTimeTrack(this, trip);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The stored upgrade list of pnr, read as TripLocalRepository.updateFlightSegment reads one flight's. */
    public final io.reactivex.Single getUpgradeOptions(String pnr) {
        // pnr is bound at parameter 1; the table read is UpgradePassengersLocal, not Trip.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM UpgradePassengersLocal where pnr = ?", 1);
        query.bindString(1, pnr);
        // Callable type 5 reads the rows and UpgradeListMapper.INSTANCE turns them into the
        // result.
        return x7.e0_2.c(new TripQueryCallable(this, query, 5)).map(new MapperFunction(8, app.boardingpass.data.UpgradeListMapper.INSTANCE));
    }
}
