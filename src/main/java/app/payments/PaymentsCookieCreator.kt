/*
 * Sends a create-cookies request for the presenter's booking, but only when the presenter returns
 * a session that has a session token. The request carries the PNR and the device's default
 * time-zone id. ProxyRequests executes it under GET_COOKIES, with the presenter as the object the
 * response goes to.
 */
package app.payments

import com.weldaro.copaAirlines.domainLayer.models.request.CookieRequiredInfo
import com.weldaro.copaAirlines.domainLayer.models.request.CreateCookieRequest
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.CreateCookieResponse

import core.RequestHeaders
import app.api.callbacks.ProxyData
import app.api.callbacks.ProxyRequests
import app.coroutines.SessionManager2
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation

import java.util.TimeZone

class PaymentsCookieCreator(val model: PaymentsPresenter) {
    suspend fun create() {
        val sessionManager = model.fetchSession()
        if (sessionManager != null && sessionManager.sessionToken != null) {

            var miles: Double = 0.0
            try {
                val milesText = sessionManager.profile.miles
                if (milesText != null) {
                    // A non-numeric miles string throws here. The catch logs it with report code
                    // 26 and leaves miles at 0.0.
                    miles = milesText.toDouble()
                }
            } catch (e: Exception) {
                ErrorLogger.log(ErrorReport(26, e))
            }
            val pnr = model.pnr
            val timezone = TimeZone.getDefault().id
            // Only the required info is filled in; the other four request fields are passed as
            // null.
            val request = CreateCookieRequest(CookieRequiredInfo(pnr, timezone), null, null, null, null)
            val url = "/catalog/create-cookies"
            val responseClass = CreateCookieResponse::class.java
            val headerMap = RequestHeaders.create(true)
            ProxyRequests.executeRequest(ProxyData(
                url,
                2,
                headerMap,
                TripOperation.GET_COOKIES,
                model,
                request,
                responseClass,
                false,
                null,
                1792
            ))

        }
    }
}
