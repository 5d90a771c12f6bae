/*
 * Builds the URL, cookies and headers for the pay-later web page and hands them to the web view
 * activity. It runs the remote config fetch on the main dispatcher, composes the trip path and
 * cookie map, and merges in session CLM cookies when a session exists. It then adds an origin
 * entry and calls loadPage on the view. Any exception is logged as error 30 instead of
 * propagating.
 */
package app.paylater

import analytics.AppUtils
import app.coroutines.SessionManager2
import app.logging.ErrorLogger
import language.LanguageUtils
import app.service.ErrorReport
import app.service.UrlConfig
import app.obrino.fetchRemoteConfigJob
import utils.buildCurrentPos
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.PayLater.PayLaterCookieResponse
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig.RemoteConfigInfo
import com.weldaro.copaAirlines.presentationLayer.paylater.PayLaterWebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PayLaterPresenter.loadPayLaterCookies(event: PayLaterCookieResponse) {
    try {
        val configInfo: RemoteConfigInfo? =
            withContext(Dispatchers.Main) { fetchRemoteConfigJob(sessionConfig) }

        // Example: a requestType of 0 gives a path ending in /1, since one is added to it.
        val path = "/pl/mytrips/" +
                lastName +
                "/" +
                recordLocator +
                "/" +
                (requestType + 1)

        val originPage = if (trip?.redemption?.isRedemption == true) "mytripsrdp" else "mytrips"
        val url = UrlConfig.seatMapUrl + path
        val code = trip?.currency?.code
        var currentPos = buildCurrentPos(code)
        // c_os is a JSON object that holds the origin page and the trip detail return URL.
        val originCookie = "{\"o\":\"" + originPage + "\",\"ru\":\"" + buildTripDetailUrl() + "\"}"
        val language = LanguageUtils.getCurrentLanguage()

        val cookies = mapOf(
            Pair("c_os", originCookie),
            Pair("lang", language),
            Pair("c_ri", event.reservationInfoCookie),
            currentPos
        )

        val originHeader = mapOf(Pair("origin", "app"))
        val session = fetchSession()

        val sessionCookies = if (session == null) cookies else {
            val clmCookies = session.CLMCookies
            if (clmCookies != null) {
                // With map plus, a CLM cookie that shares a key with a base cookie replaces it.
                cookies + clmCookies
            } else {
                cookies
            }
        }

        var allCookies = sessionCookies + originHeader
        val pageView = view

        if (pageView != null) {
            (pageView as PayLaterWebViewActivity).loadPage(url, LinkedHashMap(allCookies))
        }
    } catch (e: Exception) {
        ErrorLogger.logError(ErrorReport(30, e))
    }

    return
}
