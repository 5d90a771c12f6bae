/*
 * Sets an item's flag by binding the new state as 1 or 0, the list id and the item id onto the
 * DAO's shared updateItemCompletedStatement. It then runs the statement inside a transaction and
 * returns null.
 */
package app.trips2;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import l.SharedSQLiteStatement;
import x7.RoomDatabase;

public final class UpdateFlagTask implements Callable {
    public final ReminderListDao this$0;
    public final boolean val$state;
    public final long val$listId;
    public final int val$itemId;

    /**
     * The constructor takes the new state, then the list id, then the item id; they are bound at
     * positions 1, 2 and 3.
     */
    public UpdateFlagTask(ReminderListDao reminderListDao, boolean z, long j, int i) {
        this.this$0 = reminderListDao;
        this.val$state = z;
        this.val$listId = j;
        this.val$itemId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SharedSQLiteStatement sharedSQLiteStatement = this.this$0.updateItemCompletedStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // SQLite has no boolean type, so true is bound as 1 and false as 0.
        statement.bindLong(1, this.val$state ? 1L : 0L);
        statement.bindLong(2, this.val$listId);
        // The int item id is widened to long for bindLong.
        statement.bindLong(3, this.val$itemId);
        RoomDatabase roomDatabase = this.this$0.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            // The Callable's result carries nothing; callers get null.
            return null;
        } finally {
            // endTransaction() and release(statement) run in finally even when executeUpdateDelete() throws. In that case setTransactionSuccessful() is
            // skipped.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
