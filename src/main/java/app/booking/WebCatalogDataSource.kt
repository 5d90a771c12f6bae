// The backend's catalog calls the club payment screen makes: create the payment page's cookies for a reservation,
// and read back the payment the page left in its cookies (POST /catalog/create-cookies, /catalog/read-payments-cookies).
package app.booking

import com.weldaro.copaAirlines.domainLayer.models.request.CreateCookieRequest
import com.weldaro.copaAirlines.domainLayer.models.request.PaymentsCookiesRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.CreateCookieResponse
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.PaymentsResponse
import core.RequestHeaders
import io.reactivex.Single
import proxy.ProxyRxWrapper

class WebCatalogDataSource {
    fun createCookies(request: CreateCookieRequest): Single<CreateCookieResponse> =
        post("/catalog/create-cookies", request, CreateCookieResponse::class.java)

    fun readPaymentsCookies(request: PaymentsCookiesRequest): Single<PaymentsResponse> =
        post("/catalog/read-payments-cookies", request, PaymentsResponse::class.java)

    private fun <T : Any> post(path: String, body: Any, type: Class<T>): Single<T> =
        (ProxyRxWrapper.execute(path, 2, emptyMap<String, String>(), RequestHeaders.create(true), body, type, "session-token", null, false, 0)
            .source as io.reactivex.Observable<*>)
            .firstOrError()
            .map { type.cast(it) }
}
