package app.trips2;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import l.SharedSQLiteStatement;
import x7.RoomDatabase;

/**
 * Runs one of two deferred writes chosen by kind. call() always returns null, whichever branch
 * ran.
 */
public final class DeferredWriteTask implements Callable {
    // 0: reminder list statement, otherwise the m_2 write
    public final int kind;
    public final String target;
    public final Object this$0;
    public final long value;

    public DeferredWriteTask(ReminderListDao reminderListDao, String str, long j) {
        this.kind = 0;
        this.this$0 = reminderListDao;
        this.target = str;
        this.value = j;
    }

    public final void execute() {
        int i = this.kind;
        long j = this.value;
        String str = this.target;
        Object obj2 = this.this$0;
        switch (i) {
            case 0:
                // Both locals read the same field. release(statement) sits in the finally block, so it
                // runs even when executeUpdateDelete() throws, and setTransactionSuccessful() is reached only when executeUpdateDelete() succeeds.
                SharedSQLiteStatement sharedSQLiteStatement = ((ReminderListDao) obj2).updateListNameStatement;
                SharedSQLiteStatement sharedSQLiteStatement2 = ((ReminderListDao) obj2).updateListNameStatement;
                SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
                // A null target takes bindNull(1) instead of bindString(1, ...). The value always goes to
                // position 2.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                statement.bindLong(2, j);
                RoomDatabase roomDatabase = ((ReminderListDao) obj2).database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((ReminderListDao) obj2).database.setTransactionSuccessful();
                    return;
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement2.release(statement);
                }
            default:
                throw new ClassCastException("No branch for kind " + i);
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                execute();
                return null;
            default:
                execute();
                return null;
        }
    }
}
