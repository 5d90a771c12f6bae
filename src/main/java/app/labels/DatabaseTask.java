/*
 * Runs one of several background jobs, picked by kind, with the three Object slots holding that
 * job's arguments. Kind 0 reads a work spec and its tags, kind 1 loads a Lottie composition from a
 * zip stream, kind 2 runs a prepared statement for a pnr and surname, kind 3 empties
 * BaggageAllowanceEntity, and any other kind hands a callable to an executor. Each instance is
 * built for exactly one kind and its fields never change.
 */
package app.labels;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import app.dispatch3.TaskRunnable;
import app.trips2.WhoTripPassengersDao;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.WhoDatabase;

import executors.CallbackExecutor;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import x7.x_2;

public final class DatabaseTask implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DatabaseTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** A task on one object: kind 3 takes the trip hub database. */
    public DatabaseTask(int kind, Object first) {
        this(kind, first, null, null);
    }

    /**
     * Fixes kind at 2 and stores surname in second and pnr in third, the reverse of the parameter
     * order; call() reads them back the same way.
     */
    public DatabaseTask(WhoDatabase dataBase, String pnr, String surname) {
        this.kind = 2;
        this.first = dataBase;
        this.third = pnr;
        this.second = surname;
    }

    @Override
    public final Object call() {
        // Arrow cases do not fall through, so only the matching branch runs and returns.
        switch (kind) {
            case 0 -> {
                Reflection reflection = (Reflection) first;
                // The caller's list gains the tags as a side effect, while the return value is the
                // spec itself.
                ArrayList list = (ArrayList) second;
                String scheduleId = (String) third;
                WorkDatabase workDatabase = reflection.workDatabase;
                //noinspection unchecked
                list.addAll(workDatabase.workTagDao().getTagsForWorkSpecId(scheduleId));
                //noinspection unchecked
                return workDatabase.workSpecDao().getWorkSpec(scheduleId);
            }
            case 1 -> {
                // The third slot is the cache key passed to Lottie, and the composition is loaded
                // synchronously on the calling thread.
                return com.airbnb.lottie.LottieCompositionFactory.fromZipStreamSync((Context) first, (ZipInputStream) second, (String) third);
            }
            case 2 -> {
                WhoDatabase dataBase = (WhoDatabase) first;
                String pnr = (String) third;
                String surname = (String) second;
                // Fails with an exception before any database work if any argument is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataBase, "$dataBase");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pnr, "$pnr");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surname, "$surname");
                // Runs the DAO's prepared statement for this pnr and surname inside a transaction.
                WhoTripPassengersDao dao = dataBase.whoDao();
                x_2 roomDatabase = dao.database;
                // Room throws here if called on the main thread, so kind 2 must run on a
                // background thread.
                roomDatabase.assertNotMainThread();
                SharedSQLiteStatement sharedStatement = dao.whoTripDeleteStatement;
                SupportSQLiteStatement statement = sharedStatement.acquire();
                // Placeholder 1 takes the pnr and placeholder 2 the surname, so swapping these
                // calls would match the wrong columns.
                statement.bindString(1, pnr);
                statement.bindString(2, surname);
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    // Runs whether or not the update throws; without setTransactionSuccessful the
                    // transaction is rolled back, and the statement goes back to the shared holder
                    // for reuse.
                    roomDatabase.endTransaction();
                    sharedStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 3 -> {
                // No trips are left, so every stored baggage allowance is removed.
                com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase dataBase = (com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase) first;
                // Raw SQL on the writable database bypasses any DAO, and with no WHERE clause it
                // matches every row.
                dataBase.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM BaggageAllowanceEntity");
                return Unit.INSTANCE;
            }
            default -> {
                CallbackExecutor callbackExecutor = (CallbackExecutor) first;
                Callable callable = (Callable) second;
                com.google.android.material.navigation.i_2 appCompatCallback = (com.google.android.material.navigation.i_2) third;
                // Throws NullPointerException here if no executor was given.
                callbackExecutor.getClass();
                TaskRunnable runnable = new TaskRunnable(callable, 24, appCompatCallback);
                // Returns the Future from submit, not the callable's result, so the caller must
                // wait on it.
                return callbackExecutor.executor.submit(runnable);
            }
        }
    }
}
