/*
 * Receives trip-name responses and writes the returned name into the trip view's labelTwo field.
 * Any other call type is logged. The database and subscription holder are created once, from the
 * given context, during construction. The companion helper builds a passenger display name from
 * the passenger and traveler-key lists.
 */
package app.trips

import android.app.Activity
import android.content.Context

import app.booking.ResponseCallback
import app.data.ServiceHub
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import app.util4.SubscriptionHolder

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase
import com.weldaro.copaAirlines.domainLayer.models.entities.Passenger
import com.weldaro.copaAirlines.domainLayer.models.entities.MeldeRel

class MeldeRelPresenter(
    @JvmField val callback: TripActions?,
    context: Activity,
) : ResponseCallback {

    @JvmField val context: Context = context as Context

    @JvmField val database: ObriNoDatabase

    @JvmField val subscriptionHolder: SubscriptionHolder

    init {
        val activity: Context = context
        this.database = ServiceHub.getObriNoDatabase(activity)
        this.subscriptionHolder = SubscriptionHolder()
    }

    // -----------------------------------------------------------------------
    // companion
    // -----------------------------------------------------------------------

    companion object {
        /**
         * Picks the first passenger whose travelerKey is in travelerKeys, or simply the first
         * passenger when travelerKeys is null.
         */
        @JvmStatic
        fun buildPassengerName(
            passengers: List<Passenger?>,
            travelerKeys: List<String?>?,
            useLastName: Boolean,
        ): String {
            var match: Passenger? = null
            for (passenger in passengers) {
                val keys = travelerKeys
                if (keys == null) {
                    match = passenger
                    break
                }
                // A null passenger element throws here whenever travelerKeys is non-null.
                if (keys.contains(passenger!!.travelerKey)) {
                    match = passenger
                    break
                }
            }

            // With no match, both parts fall back to empty strings, so fullName is a single space.
            val firstName = match?.givenName ?: ""
            val lastName = match?.lastName ?: ""
            val fullName = "$firstName $lastName"

            val keys = travelerKeys
            // Non-empty keys always return fullName. Null or empty keys return it only when
            // useLastName is false. Example: keys null, useLastName false, first passenger Ana
            // Ruiz gives "Ana Ruiz". Keys empty gives " ", because no passenger can match.
            val isAdult = if (keys == null || keys.isEmpty()) !useLastName else keys.isNotEmpty()

            return if (isAdult) fullName else ""

        }
    }

    override fun onSuccess(response: Any?, callType: TripOperation, isFromCache: Boolean) {
        // A true flag makes the whole response be ignored, including unexpected call types.
        if (isFromCache) return
        when (callType) {
            TripOperation.GET_NAME_TRIP -> {
                callback?.let {
                    val meldeRel = response as MeldeRel
                    val name: String = meldeRel.name
                    // The callback must be a TripViewHolder. A null callback skips the update.
                    val tripViewHolder = it as TripViewHolder
                    val editText = tripViewHolder.binding.labelTwo
                    editText?.setText(name)
                }
            }
            else -> ErrorLogger.log(
                ErrorReport(17, Throwable(), null, callType.toString(), null, null, null, isFromCache, true)
            )
        }
    }

    override fun onError(error: Throwable?, callType: TripOperation, isFromCache: Boolean) {
        if (isFromCache) return
        when (callType) {
            // GET_NAME_TRIP errors are dropped, which leaves the label's current text in place.
            TripOperation.GET_NAME_TRIP -> { }
            else -> ErrorLogger.log(
                ErrorReport(17, Throwable(), null, callType.toString(), null, null, null, isFromCache, false)
            )
        }
    }
}
