package b8; // androidx.sqlite.db.SupportSQLiteStatement under its short name: the bind and execute calls the DAOs use

import androidx.sqlite.db.SupportSQLiteStatement;

public final class i_2 {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindNull. */
    public void o0(int index) {
        statement.bindNull(index);
    }

    /** bindString. */
    public void s(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindLong. */
    public void R(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindDouble. */
    public void m0(int index, double value) {
        statement.bindDouble(index, value);
    }

    /** executeUpdateDelete. */
    public int A() {
        return statement.executeUpdateDelete();
    }
}
