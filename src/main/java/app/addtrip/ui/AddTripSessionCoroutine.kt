/*
 * Gets a session from the callback, then looks up the reservation by PNR and last name.
 */
package app.addtrip.ui

import app.api.ServiceHelpers
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.addTripSession(callback: AddTripServiceCallback, pnr: String, lastName: String) {
    val s = callback.fetchSession()
    ServiceHelpers.findReservation(s, callback, pnr, lastName)
}
