package datastore // The update a data store's migrations make: each migration that applies changes the data in turn, and its cleanUp is collected to run afterwards

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

class MigrationUpdate(
    private val migrations: List<*>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (Any?) -> Any? {

    override suspend fun invoke(start: Any?): Any? {
        var data = start
        for (item in migrations) {
            @Suppress("UNCHECKED_CAST")
            val migration = item as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        return data
    }
}
