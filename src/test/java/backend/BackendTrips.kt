package backend

import android.content.Context
import app.data.ServiceHub
import app.trips2.TripDao
import app.util4.JsonHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** Stores the backend stand-in's reservation [pnr] on the device as the app stores a found trip; [edit] changes its JSON first. */
fun storeBackendTrip(context: Context, pnr: String, edit: (JsonObject) -> Unit = {}): Trip {
    val data = JsonParser.parseString(File("stubs/backend/data.json").readText()).asJsonObject
    val json = reservation(data, pnr)
    edit(json)
    val trip = JsonHelper.fromJson(Trip::class.java, json.toString())
    // Room refuses the main thread; the app writes on its io threads.
    Executors.newSingleThreadExecutor().submit(Callable {
        TripDao.replaceTripsAndClearStale(ServiceHub.getObriNoDatabase(context).tripDao(), listOf(trip))
    }).get()
    return trip
}

/** The device's stored trip [pnr], read off the main thread as Room asks; it throws while the device holds none. */
fun storedTrip(context: Context, pnr: String): Trip =
    Executors.newSingleThreadExecutor().submit(Callable { ServiceHub.getObriNoDatabase(context).tripDao().observeTripByPnr(pnr).blockingGet() }).get() as Trip

/** The passengers of the first flight of reservation [pnr] as the backend stand-in holds it now (its /obrino/refresh-trip answer). */
fun backendPassengers(pnr: String, surname: String): JsonArray {
    val refresh = URL("http://127.0.0.1:8089/obrino/refresh-trip").openConnection() as HttpURLConnection
    refresh.requestMethod = "POST"
    refresh.doOutput = true
    refresh.outputStream.use { it.write("""{"identifier":"t","pnr":"$pnr","surname":"$surname"}""".toByteArray()) }
    return JsonParser.parseString(refresh.inputStream.reader().readText()).asJsonObject
        .getAsJsonObject("trip").getAsJsonArray("flights")[0].asJsonObject.getAsJsonArray("passengers")
}

/**
 * Edits the backend stand-in's own reservation [pnr] with [edit], so that it answers the trip storeBackendTrip stores with
 * the same edit, as a phone's backend holds the device's trip; the returned function puts the stand-in's reservation back.
 */
fun editBackendTrip(pnr: String, edit: (JsonObject) -> Unit): () -> Unit {
    val data = BackendServer::class.java.getDeclaredField("data").apply { isAccessible = true }.get(BackendServer.start(8089)) as JsonObject
    val trip = reservation(data, pnr)
    val saved = trip.deepCopy()
    edit(trip)
    // Put back in place: the stand-in's lists of each device's trips hold this same object.
    return {
        trip.entrySet().map { it.key }.forEach { trip.remove(it) }
        saved.entrySet().forEach { trip.add(it.key, it.value) }
    }
}

/** Reservation [pnr] of the backend stand-in's [data] (data.json's "reservations"). */
private fun reservation(data: JsonObject, pnr: String) =
    data.getAsJsonArray("reservations").map { it.asJsonObject }.first { it.get("pnr").asString == pnr }
