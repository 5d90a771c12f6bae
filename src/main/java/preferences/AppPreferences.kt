// App-wide settings read by the past trips list.
package preferences

object AppPreferences {
    // Handed to PastTripsAdapter; the past trips list is shown with it on.
    @JvmField var pastTripsEnabled: Boolean = true
}
