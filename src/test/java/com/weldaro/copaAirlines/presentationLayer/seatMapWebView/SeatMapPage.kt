package com.weldaro.copaAirlines.presentationLayer.seatMapWebView

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.data.ServiceHub
import app.util4.JsonHelper
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookies
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCookiesResponse
import device.startWorkManager
import java.net.HttpURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.concurrent.Executors
import utils.parseExpirationDate

/** For the screens after the seat map: seats picked on the backend stand-in's seat map page, and the trip the app holds. */
object SeatMapPage {
    private const val SERVER = "http://127.0.0.1:8089"

    private fun post(url: String, body: String, json: Boolean): HttpURLConnection = (URL(url).openConnection() as HttpURLConnection).apply {
        instanceFollowRedirects = false
        requestMethod = "POST"
        doOutput = true
        if (json) setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(body.toByteArray()) }
    }

    /** The cookies a page answer sets, as one Cookie header. */
    fun cookies(answer: HttpURLConnection) =
        answer.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten().joinToString("; ") { it.substringBefore(";") }

    /** Posts a form to the page [webView] shows, with the cookies the screen set for [cookieDomain]; the page's cookies are
     * kept as the web engine keeps them. */
    fun pay(webView: WebView, cookieDomain: String, form: String): HttpURLConnection {
        val page = URL(shadowOf(webView).lastLoadedUrl).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        page.requestMethod = "POST"
        page.doOutput = true
        page.setRequestProperty("Cookie", CookieManager.getInstance().getCookie("https://" + cookieDomain))
        page.outputStream.use { it.write(form.toByteArray()) }
        page.responseCode
        cookies(page).split("; ").filter { it.isNotEmpty() }.forEach { CookieManager.getInstance().setCookie(page.url.toString(), it) }
        return page
    }

    /** The page sends the traveller back to the trip's detail (XYZ789 unless [trip] says), which the screen's web client takes over. */
    fun leave(webView: WebView, page: HttpURLConnection, trip: String = "XYZ789/SMITH") {
        assertEquals(302, page.responseCode)
        val back = page.getHeaderField("Location")
        assertEquals("$SERVER/web/my-trips/trip-detail/$trip", back)
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(back)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
    }

    /** Picks the seats (form fields such as "seat1=12A") for the booking's first flight: the session the seat map screen keeps. */
    fun hold(pnr: String, lastName: String, seats: String): SeatMapCookiesSession {
        val page = post("$SERVER/web/seat-map/seat/mytrips/$pnr/$lastName/1", seats, false)
        val cookies = JsonHelper.parseAttributes(SeatMapCookies::class.java, cookies(page)) as SeatMapCookies
        val read = post("$SERVER/catalog/read-seats-cookies", """{"pnr":"$pnr","timeZone":"UTC","seatsCookies":[{"code":"c_s","value":"${cookies.c_s}"}]}""", true)
        val response = JsonHelper.fromJson(SeatsCookiesResponse::class.java, read.inputStream.reader().readText())!!
        return SeatMapCookiesSession(pnr, lastName, "", null, null, parseExpirationDate(cookies.exp_time!!)!!, cookies, response)
    }

    /** The booking as add trip stores it on the device (WorkManager set up as androidx.startup would: a stored trip refreshes the widget). */
    fun storeTrip(context: Context, pnr: String, lastName: String) {
        startWorkManager()
        val answer = post("$SERVER/obrino/add-new-trip", """{"pnrOrTicket":"$pnr","surname":"$lastName","identifier":"seat-map-test"}""", true)
        val json = com.google.gson.JsonParser.parseString(answer.inputStream.reader().readText()).asJsonObject.get("trip").toString()
        val trip = JsonHelper.fromJson(Trip::class.java, json)!!
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit { ServiceHub.getObriNoDatabase(context).tripDao().insertTrip(trip) }.get()
    }
}
