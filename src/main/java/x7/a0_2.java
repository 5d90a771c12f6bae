package x7; // androidx.room.RoomSQLiteQuery under its short name: c(argCount, sql) acquires one, b() is its SQL, d() releases it

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a0_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private a0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static a0_2 c(int argCount, String sql) {
        return new a0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    /** getSql. */
    public String b() {
        return query.getSql();
    }

    /** release. */
    public void d() {
        query.release();
    }

    /** release, as the query callables name it. */
    public void release() {
        d();
    }

    /** bindString. */
    public void s(int index, String value) {
        query.bindString(index, value);
    }

    /** bindNull. */
    public void o0(int index) {
        query.bindNull(index);
    }

    /** bindLong. */
    public void R(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
