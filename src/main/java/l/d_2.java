package l; // androidx.room.SharedSQLiteStatement under its short name: d() gives the SQL, c() acquires the statement, f() releases it

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class d_2 {
    public final x7.x_2 database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile b8.i_2 statement;

    public d_2(x7.x_2 database) {
        this.database = database;
    }

    /** createQuery. */
    public abstract String d();

    /** acquire: the shared statement while it is free, a new one otherwise. */
    public b8.i_2 c() {
        database.b();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = database.d(d());
            }
            return statement;
        }
        return database.d(d());
    }

    /** release. */
    public void f(b8.i_2 released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
