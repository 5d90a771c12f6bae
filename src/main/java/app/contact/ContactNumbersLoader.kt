/*
 * Requests the contact phone numbers with a Logged header, sending a GET_CONTACT_NUMBERS ProxyData
 * for /catalog/call-numbers with the presenter as responder and ReceiveContactNumbers as the
 * response class.
 */
package app.contact

import app.service.TripOperation
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveContactNumbers
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests

class ContactNumbersLoader(private val presenter: ContactNumbersPresenter) {
    suspend operator fun invoke() {
        val responder = presenter
        val delayedSessionCountryResetRunnable = responder.fetchSession()
        var flag = false
        // Example: a session whose sessionToken is null leaves flag false, so the header reads
        // "false".
        if (delayedSessionCountryResetRunnable != null && delayedSessionCountryResetRunnable.sessionToken != null) flag = true
        val valueOf = core.RequestHeaders.create(true)
        val logged = flag.toString()
        val hipPaisOrigen = mapOf(Pair("Logged", logged))
        // With map plus, a Logged key already in the base headers is replaced by this entry.
        val params = valueOf + hipPaisOrigen
        ProxyRequests.executeRequest(
            ProxyData(
                "/catalog/call-numbers",
                1,
                params,
                TripOperation.GET_CONTACT_NUMBERS,
                responder,
                null,
                ReceiveContactNumbers::class.java,
                false,
                null,
                1856
            )
        )
    }
}
