package dao; // The Room query callable AppHelpers.fetchTripName runs: the MeldeRel row (pnr, name) the SqlQuery selects

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.util.CursorUtil;

import com.weldaro.copaAirlines.domainLayer.models.entities.MeldeRel;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import trips.AddressInfoDao;
import androidx.room.RoomSQLiteQuery;

public final class RenameTripQuery implements Callable<MeldeRel> {
    public final AddressInfoDao dao;
    public final RoomSQLiteQuery query;
    public final int variant;

    public RenameTripQuery(AddressInfoDao dao, RoomSQLiteQuery query, int variant) {
        this.dao = dao;
        this.query = query;
        this.variant = variant;
    }

    /** The first row's pnr and name; an empty result throws, as Room's single-row queries do. */
    @Override
    public MeldeRel call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            int colPnr = CursorUtil.getColumnIndexOrThrow(cursor, "pnr");
            int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            if (cursor.moveToFirst()) {
                return new MeldeRel(cursor.getString(colPnr), cursor.getString(colName));
            }
            throw new EmptyResultSetException("Query returned empty result set: ".concat(this.query.getSql()));
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        this.query.release();
    }
}
