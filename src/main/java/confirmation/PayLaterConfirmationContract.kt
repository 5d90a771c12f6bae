// The pay-later confirmation presenter (app.paylater2.PayLaterConfirmationPresenter) as its screen calls it.
package confirmation

import app.coroutines.ResultCallback

interface PayLaterConfirmationContract : ResultCallback {
    /** Loads the trip of [pnr], then the session of the payment just made, and fills the screen. */
    fun fetchTrip(pnr: String)
}
