/*
 * Handles Firebase push messages. It picks the JSON payload for the device language, parses it
 * into a Notification, refreshes the trip, stores the notification and posts a system notification
 * that deep-links into MainActivity's nav graph. A payload with no entry for the chosen language,
 * JSON that doesn't parse, or an empty body is reported with code 24 and processing stops there. A
 * failed type-specific check is only reported; the notification is still stored and shown. The raw
 * payload of every incoming message overwrites the "MSG" preference.
 */
package com.weldaro.copaAirlines.presentationLayer.notification

import analytics.AppUtils
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.weldaro.copaAirlines.MyApplication
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mttnow.android.copa.production.R
import intents.fromNotificationToIntentType
import logging.ErrorLogger
import app.prefs.PrefsStore
import app.service.ErrorReport
import trips.sync.TripSyncHandler
import app.util4.FlightDateFormatter
import app.util4.JsonHelper
import java.util.Locale

/**
 * Maneja los mensajes push de gcm.
 */
class MessagingService : FirebaseMessagingService() {

    /**
     * Created lazily with the service as context; used for refreshTrip and addNotification.
     */
    private val notificationRepository by lazy { TripSyncHandler(this) }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val payload = remoteMessage.data
        // The payload is saved before any check, so rejected messages are saved too.
        PrefsStore.getInstance(this).storeString("MSG", payload.toString())
        val locale = Locale.getDefault().language
        // Any language other than es, fr or pt reads the "en" entry; for example, a device set to
        // "de" uses payload["en"].
        val pushMessage = when (locale) {
            "es" -> payload["es"]
            "fr" -> payload["fr"]
            "pt" -> payload["pt"]
            else -> payload["en"]
        }
        // Returns before the repository is touched, so no refresh or storage happens.
        if (pushMessage == null) {
            ErrorLogger.instance.report(
                ErrorReport(24, Throwable(), null, null, payload.toString(), null, null, null, null)
            )
            return
        }
        val notification = JsonHelper.fromJson(Notification::class.java, pushMessage) as Notification?
        val notificationMessage = notification?.copy(rawNotification = payload.toString())
        // The copy keeps the raw payload string on the message, so later reports and stored
        // notifications carry it.
        if (notificationMessage == null) {
            ErrorLogger.instance.report(
                ErrorReport(24, Throwable(), null, null, payload.toString(), null, null, null, null)
            )
            return
        }
        // Only an exactly empty body stops processing here.
        if (notificationMessage.body == "") {
            ErrorLogger.instance.report(
                ErrorReport(24, Throwable(), null, null, payload.toString(), null, null, null, null)
            )
            return
        }
        //Push notification for reservation refresh
        notificationRepository.refreshTrip(notificationMessage)
        // This runs after refreshTrip, and its result decides only whether an error is reported.
        val isValidNotification = with(notificationMessage) {
            return@with when (messageType) {
                "NewReservation",
                "ETDCHANGEDELAYED",
                "ETDCHANGEDADVANCED",
                "FLIGHTCANCELLATION",
                "GATECHANGENOTIFICATION",
                "GATEASSIGNEDNOTIFICATION",
                "FLIGHTREINSTATED",
                "GATECHANGEDPTY",
                "GATEASSIGNEDPTY" -> {
                    // Both flight-based groups use the same check; for example, BOARDINGTIME with
                    // messageId "1", flightNumber "123" and a parsable flightDate is valid.
                    validateDateFormat(
                        messageId = messageId,
                        flightNumber = flightNumber,
                        flightDate = flightDate
                    )
                }
                "PUA",
                "CHECKINREMINDER",
                "CHECKINREMINDER12H",
                "BOARDINGTIME" -> {
                    validateDateFormat(
                        messageId = messageId,
                        flightNumber = flightNumber,
                        flightDate = flightDate
                    )
                }
                "DEPARTUREPREP",
                "SC_DISRUPTION",
                "PRICELOCKREMINDER",
                "SC_MAJOR",
                "SC_MINOR",
                "BAGGAGEADDED" -> {
                    // These types need only a non-blank messageId.
                    messageId.isNullOrBlank().not()
                }
                "CMIMILESEXPIRATIONREMINDER", "CMISTATUSCHANGE" -> {
                    // These types are always valid.
                    true
                }
                else -> {
                    // An unlisted type counts as valid only if messageType is null or blank, so a
                    // type such as "XYZ" is reported.
                    messageType.isNullOrBlank()
                }
            }
        }
        // The report carries rawNotification, and processing continues.
        if (isValidNotification.not()) {
            ErrorLogger.instance.report(
                ErrorReport(24, Throwable(), null, null, notificationMessage.rawNotification, null, null, null, null)
            )
        }
        // The notification is stored whether or not it passed validation.
        notificationRepository.addNotification(notificationMessage)
        // The current time doubles as the notification id at the notify call.
        val notificationDate = System.currentTimeMillis()
        // The first element is the argument Bundle and the second is the nav destination id.
        val intentType = notificationMessage.fromNotificationToIntentType()
        val extraData = intentType.first
        val startDestination = intentType.second
        // This flag travels in the deep-link arguments to the opened destination.
        extraData.putBoolean("comeFromPushNotification", true)
        // The resulting PendingIntent opens MainActivity at startDestination in nav_graph with
        // extraData as arguments.
        val resultPendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.nav_graph)
            .setArguments(extraData)
            .setDestination(startDestination)
            .createPendingIntent()
        val mNotifyMgr = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The channel id "Notification" must match the builder's channel id. Creating an existing
        // channel again changes only its name and description, so user settings survive repeated
        // calls.
        val channel = NotificationChannel("Notification", "Notification", NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "Notification"
        channel.enableLights(true)
        channel.setShowBadge(true)
        channel.enableVibration(true)
        channel.lightColor = Color.BLUE
        channel.enableVibration(true)
        mNotifyMgr.createNotificationChannel(channel)
        val notificationBuilder = NotificationCompat.Builder(this, "Notification")
        with(notificationBuilder) {
            setSmallIcon(R.drawable.ic_launcher_black_white)
            setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            // The big-text style shows the whole body when expanded; the subtitle is used as the
            // title.
            setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage.body))
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setContentTitle(notificationMessage.subtitle)
            setContentText(notificationMessage.body)
            setCategory(NotificationCompat.CATEGORY_EVENT)
            setGroup(packageName)
            setAutoCancel(true)
            setContentIntent(resultPendingIntent)
            // toInt keeps the low 32 bits of the millisecond time, so two posts in the same
            // millisecond share an id and the second replaces the first.
            mNotifyMgr.notify(notificationDate.toInt(), build())
            // A null success tracks nothing; true logs "Confirmed" and false logs "Failed" as the
            // ACI step.
            notificationMessage.success?.let { status ->
                MyApplication.instance.run {
                    val message = if (status) "Confirmed" else "Failed"
                    AppUtils.trackAppEvent(this, "ACI", mapOf(Pair("Step", message)))
                }
            }
        }
    }

    // Requires a non-blank message id and flight number and a flight date that parses.
    private fun validateDateFormat(messageId: String?, flightNumber: String?, flightDate: String?): Boolean {
        // A null or blank id or flight number fails before the date is examined.
        if (messageId.isNullOrBlank() || flightNumber.isNullOrBlank()) {
            return false
        }
        // A null flightDate leaves date null, so the result is false; a parse exception also
        // returns false.
        val date = if (flightDate != null) {
            try {
                FlightDateFormatter.responseDate.parse(flightDate)
            } catch (e: Exception) {
                return false
            }
        } else {
            null
        }
        return date != null
    }

    override fun onNewToken(token: String) {
        // Only logs the refresh; the token is neither stored nor sent anywhere here.
        Log.e("NEW_TOKEN", "Token refreshed")
    }
}
