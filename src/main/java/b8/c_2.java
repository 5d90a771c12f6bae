/*
 * Wraps a SupportSQLiteOpenHelper.Factory. H hands the Configuration held in a built d_2 to that
 * factory and wraps the helper it returns in an f_2.
 */
package b8; // androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as the generated code calls it: H(configuration)

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {
    public final SupportSQLiteOpenHelper.Factory factory;

    public c_2(SupportSQLiteOpenHelper.Factory factory) {
        this.factory = factory;
    }

    public f_2 H(d_2 configuration) {
        return new f_2(factory.create(configuration.configuration));
    }
}
