/*
 * The test builds its own NotificationsDatabase that allows main-thread queries and puts it into
 * the app component's providerNineteen. It inserts one Notification through the DAO's insertion
 * adapter. It then runs a NotificationQueryCallable on the dao of the repository from
 * providerSeventeen and expects exactly the stored row back.
 */
package app.trips2

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.activity.AppComponent
import app.boardingpass.data.ReservationRepositoryImpl
import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A notification stored through NotificationDao is read back through the repository the wiring builds. */
@RunWith(RobolectricTestRunner::class)
class NotificationStorageTest {
    @Test
    fun storedNotificationIsReadThroughTheRepository() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        val database = Room.databaseBuilder(app, NotificationsDatabase::class.java, "notifications_test_db")
            .allowMainThreadQueries().build()
        val component = app.getComponent() as AppComponent
        // This is set before providerSeventeen.get(), so the repository fetched below is obtained
        // only after the test database is in place.
        component.providerNineteen = javax.inject.Provider<Any> { database }
        val stored = Notification(1700000000000L, "{}", "SCHEDULE_CHANGE", "m1", "CM101", "2026-01-02", "Flight changed", "New time", true)
        database.notificationsDao().notificationInsertionAdapter.insert(stored)

        val repository = component.providerSeventeen.get() as ReservationRepositoryImpl
        // acquire takes the SQL and zero bind arguments, and call() runs the query at once on this
        // thread, which allowMainThreadQueries permits.
        val read = NotificationQueryCallable(repository.dao, androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM Notification", 0), 0).call() as List<*>
        assertEquals(listOf(stored), read)
    }
}
