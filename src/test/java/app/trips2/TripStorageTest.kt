/*
 * Both tests do their Room work inside a single-thread executor and block on get(), so the test
 * thread waits for the result and any failure inside the Callable comes back as an
 * ExecutionException. The first test stores a trip through TripDao.replaceTripsAndClearStale and
 * reads it back by pnr. The second stores two flight checks with DatabaseTask kind 9 and queries
 * them with kind 10.
 */
package app.trips2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.ServiceHub
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase_Impl
import com.weldaro.copaAirlines.domainLayer.models.entities.CancelledInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.ChannelInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.ConfirmEmailInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.Currency
import com.weldaro.copaAirlines.domainLayer.models.entities.DateInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.DestinationInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.ExchangeInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightChecks
import com.weldaro.copaAirlines.domainLayer.models.entities.InsuranceInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.PaymentInformation
import com.weldaro.copaAirlines.domainLayer.models.entities.PriceLockInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.ReBookingInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.RedemptionInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.RevenueInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.ScheduleChangeInfo
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A trip stored the way the app replaces its trips (TripDao.replaceTripsAndClearStale) is read back through TripDao. */
@RunWith(RobolectricTestRunner::class)
class TripStorageTest {
    @Test
    fun storedTripIsReadBackThroughTripDao() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The pnr ABC123 is the key that observeTripByPnr looks up below; the other values only
        // need to come back equal.
        val trip = Trip("ABC123", null, "SMITH", null, "2302100000000", false, false, emptyList(),
            PaymentInformation(emptyList(), "One way", 100.0, 20.0, 120.0, false), emptyList(), emptyList(), listOf("k1"),
            "Holidays", null, 5L, DestinationInfo("Panama", "pty.jpg", "PTY"), DateInfo("2026-01-01", "2026-02-01"),
            RevenueInfo(false), RedemptionInfo(true, 12500.0, null), ChannelInfo(false), InsuranceInfo(false, null), Currency("USD"),
            ScheduleChangeInfo(false), ReBookingInfo(null), PriceLockInfo(null, false), CancelledInfo(false, true),
            ConfirmEmailInfo(false), ExchangeInfo(true))
        // Room refuses the main thread; the app writes and reads on its io threads.
        val read = Executors.newSingleThreadExecutor().submit(Callable {
            val database = ServiceHub.getObriNoDatabase(context)
            TripDao.replaceTripsAndClearStale(database.tripDao(), listOf(trip))
            // blockingGet waits on this executor thread for the query's single result.
            database.tripDao().observeTripByPnr("ABC123").blockingGet()
        }).get()
        // Checks that ServiceHub hands out Room's generated implementation of the database.
        assertTrue(ServiceHub.getObriNoDatabase(context) is ObriNoDatabase_Impl)
        assertEquals(trip, read)
    }

    /** A flight check stored as the trip details screen stores it (DatabaseTask 9) is read back by its query (DatabaseTask 10). */
    @Test
    fun flightCheckIsReadBackThroughDatabaseTask() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val read = Executors.newSingleThreadExecutor().submit(Callable {
            val dao = ServiceHub.getObriNoDatabase(context).flightChecksDao()
            // The two checks share pnr XYZ789 but differ in flight and in the seen flag, so the
            // query's filter has a row to drop.
            DatabaseTask(dao, 9, FlightChecks("XYZ789", "CM101", true)).call()
            DatabaseTask(dao, 9, FlightChecks("XYZ789", "CM202", false)).call()
            // acquire reserves one bind argument, and bindString fills it at index 1, since SQLite
            // bind positions start at 1.
            val query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM FlightChecks WHERE pnr=? and hasSeenTravelRequirements = 1", 1)
            query.bindString(1, "XYZ789")
            DatabaseTask(dao, 10, query).call()
        }).get()
        // Worked case: both rows match pnr XYZ789, but CM202 was stored with false, so
        // hasSeenTravelRequirements = 1 leaves only CM101.
        assertEquals(listOf(FlightChecks("XYZ789", "CM101", true)), read)
    }
}
