/*
 * Writes new text for one item by binding the text and the item id onto the DAO's shared
 * updateItemTextStatement. It runs that statement inside its own transaction and returns null.
 */
package app.trips2;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import l.SharedSQLiteStatement;
import x7.RoomDatabase;

public final class UpdateStringTask implements Callable {
    public final ReminderListDao this$0;
    public final String val$text;
    public final int val$itemId;

    /**
     * The text goes to bind position 1 and the item id to position 2.
     */
    public UpdateStringTask(ReminderListDao reminderListDao, String str, int i) {
        this.this$0 = reminderListDao;
        this.val$text = str;
        this.val$itemId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SharedSQLiteStatement sharedSQLiteStatement = this.this$0.updateItemTextStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String str = this.val$text;
        // A null text takes bindNull(1) instead of bindString(1, ...).
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // The int item id is widened to long and bound at position 2, after the text.
        statement.bindLong(2, this.val$itemId);
        RoomDatabase roomDatabase = this.this$0.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            // The Callable's result carries nothing; callers get null.
            return null;
        } finally {
            // endTransaction() and release(statement) sit in finally, so both run even when executeUpdateDelete() throws. setTransactionSuccessful() is
            // reached only on success.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
