/*
 * Each call runs the query on the dao's database and turns every cursor row into a MeldeRel, and
 * finalize hands the query back to Room once the callable is collected.
 */
package dao; // The Room query callable TripLocalRepository.getFlightInfo observes: the MeldeRel rows (pnr, name) its query selects

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.weldaro.copaAirlines.domainLayer.models.entities.MeldeRel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.trips2.TripRenameDao;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class RenameTripCallable implements Callable<List<MeldeRel>> {
    public final TripRenameDao dao;
    public final RoomSQLiteQuery query;
    public final int variant;

    public RenameTripCallable(TripRenameDao dao, RoomSQLiteQuery query, int variant) {
        this.dao = dao;
        this.query = query;
        this.variant = variant;
    }

    @Override
    public List<MeldeRel> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // A missing pnr or name column throws here, before any row is read; the finally block
            // still closes the cursor.
            int colPnr = CursorUtil.getColumnIndexOrThrow(cursor, "pnr");
            int colName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // The list is presized to the row count; an empty result returns an empty list rather
            // than throwing.
            List<MeldeRel> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                rows.add(new MeldeRel(cursor.getString(colPnr), cursor.getString(colName)));
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // The query is released here rather than at the end of call, so every run of call can
        // reuse it.
        this.query.release();
    }
}
