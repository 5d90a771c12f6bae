/*
 * Passes each SupportSQLiteOpenHelper call to the helper that c_2.H made through the factory,
 * adding no state or checks of its own. This lets the short-named code hold the helper wherever
 * the library interface is expected.
 */
package b8; // androidx.sqlite.db.SupportSQLiteOpenHelper under its short name, handing on to the helper the factory made

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class f_2 implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper helper;

    public f_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        // Closes the wrapped helper, which c_2.H creates for this wrapper alone.
        helper.close();
    }
}
