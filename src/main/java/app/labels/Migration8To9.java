/*
 * Defines the schema step from version 8 to 9, which adds a run_in_foreground column to workspec.
 */
package app.labels;

import dbsupport.SqlDatabase;
import roommigration.SchemaMigration;

public final class Migration8To9 extends SchemaMigration {
    public static final Migration8To9 INSTANCE = new Migration8To9();

    public Migration8To9() {
        super(8, 9);
    }

    @Override
    public final void migrate(SqlDatabase database) {
        // NOT NULL needs a DEFAULT here, so every existing row gets 0.
        database.execSql("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }

}
