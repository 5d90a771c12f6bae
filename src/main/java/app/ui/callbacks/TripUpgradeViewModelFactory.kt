// Builds the upgrade list's TripUpgradeViewModel from the fragment's arguments and injected services.
package app.ui.callbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking.TripRepository
import app.prefs.PreferenceWriter
import app.util4.TimeProvider

/**
 * Holds the flight strings, passenger strings and services for the upgrade list. It passes them,
 * in constructor order, to each TripUpgradeViewModel it creates.
 */
class TripUpgradeViewModelFactory(
    private val pnr: String,
    private val lastName: String,
    private val flightNumber: String,
    private val flightDate: String,
    private val airlineCode: String,
    private val departure: String,
    private val arrival: String,
    private val imageUrl: String,
    private val timeProvider: TimeProvider,
    private val localStorage: PreferenceWriter,
    private val appRepository: TripRepository,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that TripUpgradeViewModel cannot be assigned to fails with
        // IllegalArgumentException "Unknown ViewModel class".
        require(modelClass.isAssignableFrom(TripUpgradeViewModel::class.java)) { "Unknown ViewModel class" }
        // The unchecked cast holds because the check above ensures T is TripUpgradeViewModel or a
        // supertype of it.
        return TripUpgradeViewModel(
            pnr, lastName, flightNumber, flightDate, airlineCode, departure, arrival, imageUrl,
            timeProvider, localStorage, appRepository,
        ) as T
    }
}
