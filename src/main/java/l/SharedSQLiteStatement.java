package l; // androidx.room.SharedSQLiteStatement for a statement whose SQL is given when it is made

public class SharedSQLiteStatement extends androidx.room.SharedSQLiteStatement {
    private final String sql;

    public SharedSQLiteStatement(androidx.room.RoomDatabase database, String sql) {
        super(database);
        this.sql = sql;
    }

    @Override
    public String createQuery() {
        return sql;
    }
}
