/*
 * Performs one of two database writes, depending on which constructor built the task. In mode 0 it
 * runs a notifications DAO statement keyed by messageId. That is either a one-parameter statement
 * or a three-parameter one that also binds pnr and receiptHandle. In mode 1 it hands the boarding
 * passes for a pnr to the boarding-pass DAO's replaceByPnr. The four non-mode fields are shared
 * between modes, so their real types depend on mode and call() casts them back. Each path runs
 * inside a transaction that is ended in finally, and returns kotlin.Unit.
 */
package app.data.tasks;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase;
import kotlin.jvm.internal.Intrinsics;

import app.boardingpass.data.BoardingPassRepositoryImpl;
import app.trips2.BoardingPassDao;
import app.trips2.NotificationDao;


import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import x7.x_2;

public final class NotificationCleanupTask implements Callable {

    /**
     * Fixed by the constructor used: 0 for the notifications constructor and 1 for the
     * boarding-pass one. call() sends every value other than 0 to the boarding-pass branch.
     */
    public final int mode;

    /**
     * Holds a NotificationsDatabase in mode 0 and the flightNumbers List in mode 1. call() casts
     * it to match mode.
     */
    public final Object dataBase;

    /**
     * A String in mode 0 and the boardingPasses List in mode 1.
     */
    public final Object messageId;

    public final String pnr;

    /**
     * A String that may be null in mode 0, and the BoardingPassRepositoryImpl in mode 1.
     */
    public final Object receiptHandle;

    /**
     * Mode 0. pnr and receiptHandle may be null. dataBase and messageId are passed to Intrinsics.checkNotNullParameter in
     * call().
     */
    public NotificationCleanupTask(String pnr, String receiptHandle, NotificationsDatabase dataBase, String messageId) {
        this.mode = 0;
        this.pnr = pnr;
        this.receiptHandle = receiptHandle;
        this.dataBase = dataBase;
        this.messageId = messageId;
    }

    // Mode 1: the fields hold the repository, boarding passes and flight numbers.
    public NotificationCleanupTask(BoardingPassRepositoryImpl repository, List boardingPasses, String pnr, List flightNumbers) {
        this.mode = 1;
        this.receiptHandle = repository;
        this.messageId = boardingPasses;
        this.pnr = pnr;
        this.dataBase = flightNumbers;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        String pnr = this.pnr;
        Object dataBaseValue = this.dataBase;
        Object messageIdValue = this.messageId;
        Object receiptHandleValue = this.receiptHandle;
        switch (mode) {
            case 0:
                String receiptHandle = (String) receiptHandleValue;
                NotificationsDatabase dataBase = (NotificationsDatabase) dataBaseValue;
                String messageId = (String) messageIdValue;
                Intrinsics.checkNotNullParameter(dataBase, "$dataBase");
                Intrinsics.checkNotNullParameter(messageId, "$messageId");
                // The three-parameter statement needs both pnr and receiptHandle. If either is
                // null, the one-parameter statement binding only messageId runs instead. For
                // example, pnr "X" with receiptHandle null takes this branch.
                if (pnr == null || receiptHandle == null) {
                    NotificationDao notificationDao = dataBase.notificationsDao();
                    x_2 roomDatabase = notificationDao.database;
                    roomDatabase.assertNotMainThread();
                    final SharedSQLiteStatement sharedStatement = notificationDao.updateMessageAccessStatement;
                    SupportSQLiteStatement statement = sharedStatement.acquire();
                    statement.bindString(1, messageId);
                    roomDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                        // Released in finally, so the shared statement goes back even when
                        // executeUpdateDelete throws.
                        sharedStatement.release(statement);
                    }
                } else {
                    NotificationDao notificationDao2 = dataBase.notificationsDao();
                    x_2 roomDatabase2 = notificationDao2.database;
                    roomDatabase2.assertNotMainThread();
                    final SharedSQLiteStatement sharedStatement2 = notificationDao2.updateManualAccessStatement;
                    SupportSQLiteStatement statement2 = sharedStatement2.acquire();
                    // Bound as indexes 1, 2 and 3 in the order messageId, pnr, receiptHandle.
                    // Reordering these calls changes which placeholder each value fills.
                    statement2.bindString(1, messageId);
                    statement2.bindString(2, pnr);
                    statement2.bindString(3, receiptHandle);
                    roomDatabase2.beginTransaction();
                    try {
                        statement2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                    } finally {
                        roomDatabase2.endTransaction();
                        sharedStatement2.release(statement2);
                    }
                }
                // Reached only when whichever branch ran finished without an exception. Otherwise
                // the finally block runs and the exception leaves call() instead.
                return unit;
            default:
                BoardingPassRepositoryImpl repository = (BoardingPassRepositoryImpl) receiptHandleValue;
                List boardingPasses = (List) messageIdValue;
                List flightNumbers = (List) dataBaseValue;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(boardingPasses, "$boardingPasses");
                // pnr may be null in mode 0, but here it goes to Intrinsics.checkNotNullParameter before replaceByPnr uses
                // it.
                Intrinsics.checkNotNullParameter(pnr, "$pnr");
                Intrinsics.checkNotNullParameter(flightNumbers, "$flightNumbers");
                // Unlike mode 0, this branch makes no main-thread check before opening its
                // transaction.
                BoardingPassDao boardingPassDao = repository.dao;
                x_2 roomDatabase3 = boardingPassDao.database;
                // replaceByPnr runs between beginTransaction() and setTransactionSuccessful(). If it throws, setTransactionSuccessful() is skipped and endTransaction()
                // still runs in finally.
                roomDatabase3.beginTransaction();
                try {
                    BoardingPassDao.replaceByPnr(boardingPassDao, boardingPasses, pnr, flightNumbers);
                    roomDatabase3.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase3.endTransaction();
                }
        }
    }
}
