package l; // androidx.room.SharedSQLiteStatement under its full name, for a statement whose SQL is given when it is made (d_2 is the same class)

public class SharedSQLiteStatement extends d_2 {
    private final String sql;

    public SharedSQLiteStatement(x7.x_2 database, String sql) {
        super(database);
        this.sql = sql;
    }

    @Override
    public String d() {
        return sql;
    }
}
