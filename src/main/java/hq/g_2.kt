// Room's database builder under the short names the database getters use (ServiceHub, ResourceHandler): E starts
// one (Room.databaseBuilder), c drops and recreates the tables when the schema version changes
// (fallbackToDestructiveMigration), b builds the database.
package hq

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

class g_2<T : RoomDatabase>(private val builder: RoomDatabase.Builder<T>) {
    @Suppress("DEPRECATION")
    fun c(): g_2<T> {
        builder.fallbackToDestructiveMigration()
        return this
    }

    fun b(): T = builder.build()

    companion object {
        @JvmStatic
        fun <T : RoomDatabase> E(context: Context, klass: Class<T>, name: String): g_2<T> =
            g_2(Room.databaseBuilder(context, klass, name))
    }
}
