package w8; // The shared statements Room generates for BoardingPassDao (variant 1: the DAO builds it and runs none, and its SQL is not in the sources) and for ContactsDatabase's DAO (variant 2: clears the ContactNumber table)

public final class DbStatementHelper extends androidx.room.SharedSQLiteStatement {
    public final Object dao;
    public final int variant;

    public DbStatementHelper(Object dao, x7.x_2 database, int variant) {
        super(database);
        this.dao = dao;
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        if (variant == 2) {
            return "DELETE FROM ContactNumber";
        }
        throw new AssertionError(variant);
    }
}
