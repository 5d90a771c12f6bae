/*
 * Defines the schema step from version 7 to 8, with INSTANCE as a shared instance.
 */
package app.labels;

import dbsupport.SqlDatabase;
import roommigration.SchemaMigration;

/**
 * Ensures index on period_start_time column.
 */
public final class Migration7To8 extends SchemaMigration {
    public static final Migration7To8 INSTANCE = new Migration7To8();

    public Migration7To8() {
        super(7, 8);
    }

    @Override
    public final void migrate(SqlDatabase database) {
        // IF NOT EXISTS leaves an existing index untouched, so running the step again does not
        // fail; the surrounding newlines and spaces are ignored by SQL.
        database.execSql(
                "\n"
                + "    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n"
                + "    "
        );
    }
}
