// The two mappers of the Copa Club payment step (CookieStepLambda): the create-cookies request for a reservation,
// and the cookie map built from the service's answer.
package app.payments.cookies

import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexCookies
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation
import com.weldaro.copaAirlines.domainLayer.models.request.CookieRequiredInfo
import com.weldaro.copaAirlines.domainLayer.models.request.CreateCookieRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.CreateCookieResponse
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PassengerSelection
import java.util.TimeZone

/**
 * The request carries the booking code and the device's zone id, as PaymentsCookieCreator's does, and one pass for each
 * passenger chosen for a club (ty the club, qu one pass, rc the traveler, sd the flight); the reservation holds no
 * prices, passenger, flight or currency data, so the amounts stay zero and those groups null: the service fills them
 * from the booking.
 */
fun PrineVexReservation.toEncryptCookies(selection: List<PassengerSelection>): CreateCookieRequest =
    CreateCookieRequest(CookieRequiredInfo(pnr, TimeZone.getDefault().id), selection.map {
        PrineVexCookies(it.prineVexId, 1, 0.0, emptyList(), 0.0, "", "", "", it.travelerKey, "", "", "", it.flightKey, 0, 0.0, 0)
    }, null, null, null)

/**
 * Each cookie the service returned, under its field's name (as JsonHelper.cookiesToMap names the seat map's
 * cookies); an absent cookie is left out.
 */
fun CreateCookieResponse.toCookieMap(
    reservation: PrineVexReservation,
    selection: List<PassengerSelection>,
    amenities: List<*>
): Map<String, String> {
    val cookies = LinkedHashMap<String, String>()
    cmProfileCookie?.let { cookies["cmProfileCookie"] = it }
    prineVexPassesCookie?.let { cookies["prineVexPassesCookie"] = it }
    copaPassengersCookie?.let { cookies["copaPassengersCookie"] = it }
    copaFlightsCookie?.let { cookies["copaFlightsCookie"] = it }
    copaCurrencyCookie?.let { cookies["copaCurrencyCookie"] = it }
    return cookies
}
