/*
 * Reads WhoTripPassengers rows, each holding a traveler key list, a pnr, a surname and a ttl, and
 * holds an insertion helper and a delete statement that other daos use. Both lookups bind their
 * arguments, assert they are off the main thread, query through Room's DBUtil, map the first row
 * into a WhoTripPassengers and release the cursor and query in finally. travelerKeys is stored as
 * one string and turned back into a list by Converters.toStringList. A lookup with no match
 * returns null rather than throwing.
 */
package app.trips2;

import android.database.Cursor;

import com.weldaro.copaAirlines.domainLayer.models.entities.WhoTripPassengers;

import java.util.List;

import adapters.DbCallbackHelper;
import v2.Converters;
import androidx.room.util.DBUtil;

public final class WhoTripPassengersDao {
    public final Converters converters = new Converters();

    /**
     * Database for every query here; TripDao also runs whoTripDeleteStatement on this handle.
     */
    public final x7.x_2 database;

    public final DbCallbackHelper whoTripInsertionAdapter;

    public final WhoTripPassengersQuery whoTripDeleteStatement;

    public WhoTripPassengersDao(x7.x_2 database) {
        this.database = database;
        // Insertion helper created with type code 21 on this database.
        this.whoTripInsertionAdapter = new DbCallbackHelper(this, database, 21);
        new WhoTripPassengersQuery(database, 0);
        // Type 1 of WhoTripPassengersQuery takes two parameters: pnr at 1 and surname at 2.
        this.whoTripDeleteStatement = new WhoTripPassengersQuery(database, 1);
    }

    /**
     * Returns the first row for pnr, or null; LIMIT 1 lets SQLite stop after one match.
     */
    public final WhoTripPassengers getByPnr(final String pnr) {
        final String _sql = "SELECT * FROM WhoTripPassengers WHERE pnr=? LIMIT 1";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null pnr binds NULL, and pnr=NULL matches nothing, so the result is null.
        if (pnr == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pnr);
        }
        final x7.x_2 _db = this.database;
        _db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            // getColumnIndexOrThrow throws if the result lacks the column, before any row is read.
            final int _cursorIndexOfTravelerKeys = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "travelerKeys");
            final int _cursorIndexOfPnr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pnr");
            final int _cursorIndexOfSurname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
            final int _cursorIndexOfTtl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
            final WhoTripPassengers _result;
            if(_cursor.moveToFirst()) {
                final List _tmpTravelerKeys;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTravelerKeys)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTravelerKeys);
                }
                // A NULL column reaches toStringList as null; the list it returns for that is
                // decided in Converters.
                _tmpTravelerKeys = Converters.toStringList(_tmp);
                final String _tmpPnr;
                if (_cursor.isNull(_cursorIndexOfPnr)) {
                    _tmpPnr = null;
                } else {
                    _tmpPnr = _cursor.getString(_cursorIndexOfPnr);
                }
                final String _tmpSurname;
                if (_cursor.isNull(_cursorIndexOfSurname)) {
                    _tmpSurname = null;
                } else {
                    _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                }
                final long _tmpTtl;
                // ttl is read as a plain long with no null check, unlike the text columns.
                _tmpTtl = _cursor.getLong(_cursorIndexOfTtl);
                _result = new WhoTripPassengers(_tmpTravelerKeys, _tmpPnr, _tmpSurname, _tmpTtl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally returns the pooled query even
            // when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up by pnr and surname together; with no LIMIT several rows can match, but only the
     * first is mapped.
     */
    public final WhoTripPassengers getByPnrAndSurname(final String pnr,
            final String surname) {
        final String _sql = "SELECT * FROM WhoTripPassengers WHERE pnr=? AND surname=?";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (pnr == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pnr);
        }
        _argIndex = 2;
        // A null surname binds NULL, so its comparison never matches and the lookup returns null.
        if (surname == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, surname);
        }
        final x7.x_2 _db = this.database;
        _db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(_db, _statement, false);
        try {
            final int _cursorIndexOfTravelerKeys = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "travelerKeys");
            final int _cursorIndexOfPnr = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pnr");
            final int _cursorIndexOfSurname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
            final int _cursorIndexOfTtl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ttl");
            final WhoTripPassengers _result;
            // The SQL sets no order, so which of several matching rows comes first is not fixed.
            if(_cursor.moveToFirst()) {
                final List _tmpTravelerKeys;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfTravelerKeys)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfTravelerKeys);
                }
                _tmpTravelerKeys = Converters.toStringList(_tmp);
                final String _tmpPnr;
                if (_cursor.isNull(_cursorIndexOfPnr)) {
                    _tmpPnr = null;
                } else {
                    _tmpPnr = _cursor.getString(_cursorIndexOfPnr);
                }
                final String _tmpSurname;
                if (_cursor.isNull(_cursorIndexOfSurname)) {
                    _tmpSurname = null;
                } else {
                    _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                }
                final long _tmpTtl;
                _tmpTtl = _cursor.getLong(_cursorIndexOfTtl);
                _result = new WhoTripPassengers(_tmpTravelerKeys, _tmpPnr, _tmpSurname, _tmpTtl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
