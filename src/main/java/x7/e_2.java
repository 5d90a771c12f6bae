package x7; // androidx.room.EntityInsertionAdapter under its short name: g() binds one entity, h() inserts a list, i() one entity (also under Room's names insert and insertAndReturnId)

import b8.i_2;

public abstract class e_2 extends l.d_2 {
    public e_2(x_2 database) {
        super(database);
    }

    /** bind. */
    public abstract void g(i_2 statement, Object entity);

    /** insert(Iterable). */
    public final void h(Iterable entities) {
        i_2 statement = c();
        try {
            for (Object entity : entities) {
                g(statement, entity);
                statement.statement.executeInsert();
            }
        } finally {
            f(statement);
        }
    }

    /** insert(entity). */
    public final void i(Object entity) {
        i_2 statement = c();
        try {
            g(statement, entity);
            statement.statement.executeInsert();
        } finally {
            f(statement);
        }
    }

    /** insert(Iterable), under Room's name. */
    public final void insert(Iterable entities) {
        h(entities);
    }

    /** insert(entity), under Room's name. */
    public final void insert(Object entity) {
        i(entity);
    }

    /** insertAndReturnId: the row id of the inserted entity. */
    public final long insertAndReturnId(Object entity) {
        i_2 statement = c();
        try {
            g(statement, entity);
            return statement.statement.executeInsert();
        } finally {
            f(statement);
        }
    }
}
