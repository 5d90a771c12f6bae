package migration;

import database.DatabaseWrapper;

/** Work run on a database after a migration. */
public interface PostMigrationSpec {
    void resetPeriodCount(DatabaseWrapper database);
}
