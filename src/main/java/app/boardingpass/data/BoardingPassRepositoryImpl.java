/*
 * Exposes boarding-pass storage to the app as RxJava streams built over one Room DAO, which is the
 * only state and is set once in the constructor. Reads build a SQL string, bind its arguments in
 * placeholder order and pass the query with the names of the tables it reads to e0_2.b. Writes are
 * wrapped in Completables created with fromCallable, so the database is touched only when the
 * caller subscribes.
 */
package app.boardingpass.data;

import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPassDismissedWarning;

import analytics.AppUtils;

import app.data.tasks.ErrorHandler;

import io.reactivex.Observable;

import java.util.ArrayList;

import app.trips2.BoardingPassDao;
import app.trips2.BoardingPassQuery;
import app.trips2.DatabaseTask;

import airport.BookingPipelineFunction;

import app.booking.BoardingPassRepository;



import androidx.room.RoomSQLiteQuery;
import x7.e0_2;

public final class BoardingPassRepositoryImpl implements BoardingPassRepository {
    public final BoardingPassDao dao;

    public BoardingPassRepositoryImpl(BoardingPassDao boardingPassDao) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boardingPassDao, "boardingPassDao");
        this.dao = boardingPassDao;
    }

    @Override
    public final io.reactivex.Completable dismissBoardingPassWarning(BoardingPassDismissedWarning boardingPassDismissedWarning) {
        BoardingPassDao boardingPassDao = this.dao;
        boardingPassDao.getClass();
        // fromCallable defers the task until subscription, and an exception thrown by the task
        // reaches the subscriber as onError instead of being thrown here.
        return io.reactivex.Completable.fromCallable(new DatabaseTask(boardingPassDao, 5, boardingPassDismissedWarning));
    }

    @Override
    public final Observable getBoardingPasses(String pnr, ArrayList list, ArrayList flightNumbers, String departureAirport, boolean flag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(departureAirport, "departureAirport");
        BoardingPassDao boardingPassDao = this.dao;
        boardingPassDao.getClass();
        // Only pnr and flightNumbers shape this query; the other parameters are not read here.
        StringBuilder sb2 = new StringBuilder("SELECT * FROM BoardingPass WHERE pnr=? AND operatingFlightNumber IN(");
        int size = flightNumbers.size();
        AppUtils.appendPlaceholders(size, sb2);
        sb2.append(")");
        // The query gets size + 1 bind slots: slot 1 for pnr and slots 2 to size + 1 for the
        // flight numbers. With two flight numbers there are slots 1, 2 and 3.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sb2.toString(), size + 1);
        acquire.bindString(1, pnr);
        // Binding starts at 2 because slot 1 already holds pnr. A null flight number is bound as
        // SQL NULL, which matches no row in an IN list.
        int index = 2;
        for (String flightNumber : (ArrayList<String>) flightNumbers) {
            if (flightNumber == null) {
                acquire.bindNull(index);
            } else {
                acquire.bindString(index, flightNumber);
            }
            index++;
        }
        // The rows pass through an ErrorHandler map before reaching the subscriber.
        return e0_2.b(boardingPassDao.database, false, new String[]{"BoardingPass"}, new BoardingPassQuery(boardingPassDao, acquire, 0)).map(new ErrorHandler(3, BookingPipelineFunction.boardingPasses));
    }

    @Override
    public final Observable getBoardingPassesForPnr(String pnr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "pnr");
        BoardingPassDao boardingPassDao = this.dao;
        boardingPassDao.getClass();
        // This query reads the BoardingPassDismissedWarning table for the pnr, not BoardingPass,
        // and the table array passed below names that same table.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BoardingPassDismissedWarning WHERE pnr=?", 1);
        acquire.bindString(1, pnr);
        return e0_2.b(boardingPassDao.database, false, new String[]{"BoardingPassDismissedWarning"}, new BoardingPassQuery(boardingPassDao, acquire, 1));
    }

    /**
     * Replaces the stored passes of pnr for these flight numbers with boardingPasses, in one
     * transaction, when the returned Completable is subscribed.
     */
    public final io.reactivex.Completable saveBoardingPasses(java.util.List boardingPasses, String pnr, java.util.List flightNumbers) {
        return io.reactivex.Completable.fromCallable(new app.data.tasks.NotificationCleanupTask(this, boardingPasses, pnr, flightNumbers));
    }
}
