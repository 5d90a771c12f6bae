/*
 * Turns one zipped triple of reservation, amenities and passenger selections into cookies. The
 * reservation encrypts a request for the selection, and the catalog data source creates the
 * cookies. The session's CLM cookies are then added to the response's cookie map.
 */
package app.payments.cookies

import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation
import com.weldaro.copaAirlines.domainLayer.models.request.CreateCookieRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.CreateCookieResponse
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PassengerSelection
import io.reactivex.Single
import kotlinx.coroutines.runBlocking

class CookieStepLambda(val owner : PaymentCookiesViewModel) :
        (Triple<PrineVexReservation, List<*>, List<PassengerSelection>>) -> Single<Map<String, String>>  {
    override fun invoke(x: Triple<PrineVexReservation, List<*>, List<PassengerSelection>>): Single<Map<String, String>> {
        val (reservation, amenities, selection) = x
        val request: CreateCookieRequest = reservation.toEncryptCookies(selection)
        return owner.webCatalogDataSource.createCookies(request)
                .map { response: CreateCookieResponse ->
                    // merge the created cookies with the session's CLM cookies
                    runBlocking {
                        // Blocks the delivering thread until the session loads; on a name clash
                        // the CLM value wins, as map plus keeps the right-hand entry.
                        ClmCookiesCoroutine(response.toCookieMap(reservation, selection, amenities), owner).run()
                    }
                }
    }
}
