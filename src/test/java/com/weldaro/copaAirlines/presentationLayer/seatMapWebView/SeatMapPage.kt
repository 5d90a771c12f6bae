package com.weldaro.copaAirlines.presentationLayer.seatMapWebView

import android.content.Context
import androidx.startup.AppInitializer
import androidx.work.WorkManager
import androidx.work.WorkManagerInitializer
import app.data.ServiceHub
import app.util4.JsonHelper
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookies
import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCookiesResponse
import java.net.HttpURLConnection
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
        if (!WorkManager.isInitialized()) AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer::class.java)
        val answer = post("$SERVER/obrino/add-new-trip", """{"pnrOrTicket":"$pnr","surname":"$lastName","identifier":"seat-map-test"}""", true)
        val json = com.google.gson.JsonParser.parseString(answer.inputStream.reader().readText()).asJsonObject.get("trip").toString()
        val trip = JsonHelper.fromJson(Trip::class.java, json)!!
        // Room refuses the main thread.
        Executors.newSingleThreadExecutor().submit { ServiceHub.getObriNoDatabase(context).tripDao().insertTrip(trip) }.get()
    }
}
