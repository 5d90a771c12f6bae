package x7; // androidx.room.RoomDatabase as the generated _Impl classes extend it: their overrides under the short names the generated code gives them, each handing on to Room

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class x_2 extends androidx.room.RoomDatabase {
    /** createOpenHelper, as the generated code names it. */
    public abstract b8.f_2 f(b_2 config);

    /** createInvalidationTracker. */
    public abstract m_2 e();

    /** getAutoMigrations. */
    public abstract List g(LinkedHashMap autoMigrationSpecs);

    /** getRequiredAutoMigrationSpecs. */
    public abstract Set i();

    /** getRequiredTypeConverters. */
    public abstract Map j();

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return f(new b_2(config));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return g(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return i();
    }

    @Override
    protected Map getRequiredTypeConverters() {
        return j();
    }

    @Override
    public void clearAllTables() {
        performClear(false, ((m_2) getInvalidationTracker()).tables);
    }

    /** What the generated open delegate does once the database opens: start tracking invalidations on it. */
    public void onDatabaseOpened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
