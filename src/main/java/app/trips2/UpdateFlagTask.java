package app.trips2;

import b8.i_2;
import java.util.concurrent.Callable;
import l.SharedSQLiteStatement;
import x7.RoomDatabase;

public final class UpdateFlagTask implements Callable {
    public final ReminderListDao this$0;
    public final boolean val$state;
    public final long val$listId;
    public final int val$itemId;

    public UpdateFlagTask(ReminderListDao reminderListDao, boolean z, long j, int i) {
        this.this$0 = reminderListDao;
        this.val$state = z;
        this.val$listId = j;
        this.val$itemId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SharedSQLiteStatement sharedSQLiteStatement = this.this$0.updateItemCompletedStatement;
        i_2 statement = sharedSQLiteStatement.c();
        // The boolean is stored as 1 or 0. Positions 1 to 3 take state, listId and itemId in that
        // order, with itemId widened from int to long.
        statement.R(1, this.val$state ? 1L : 0L);
        statement.R(2, this.val$listId);
        statement.R(3, this.val$itemId);
        RoomDatabase roomDatabase = this.this$0.database;
        roomDatabase.c();
        try {
            statement.A();
            roomDatabase.o();
            return null;
        } finally {
            // k() and f(statement) run in finally even when A() throws. In that case o() is
            // skipped.
            roomDatabase.k();
            sharedSQLiteStatement.f(statement);
        }
    }
}
