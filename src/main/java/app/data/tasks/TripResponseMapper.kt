/*
 * Turns the success value of a trip-related call into a ServiceCall for the response callback,
 * storing each produced object in the shared resultRef. invoke reads the index and routes the
 * argument by its expected type: wrapResponse for Unit, wrapList for lists, wrapTrip for Trip, and
 * wrapResult for the typed entity payloads. Index 12 instead treats the argument as a Throwable
 * and reports it through notifyAndWrap. wrapResult depends on the same index as invoke, so a new
 * index routed there also needs its own case to get a typed cast.
 */
package app.data.tasks

import app.work.notifyAndWrap
import app.booking.ResponseCallback
import app.logging.ErrorLogger
import app.payload.ResultPayload
import kotlin.Unit as ServiceResponse
import app.service.ErrorReport
import app.service.TripOperation
import com.weldaro.copaAirlines.domainLayer.models.entities.AddressInfoEntity
import com.weldaro.copaAirlines.domainLayer.models.entities.BaggageAllowanceEntity
import com.weldaro.copaAirlines.domainLayer.models.entities.ContactNumber
import com.weldaro.copaAirlines.domainLayer.models.entities.ExtrasItem
import com.weldaro.copaAirlines.domainLayer.models.entities.PastTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.MeldeRel
import com.weldaro.copaAirlines.domainLayer.models.entities.TimeTrackPnr
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import kotlin.jvm.internal.Ref
import messaging.ServiceCall

/**
 * Wraps a call's result for [iResponder] and stores it in [resultRef].
 */
class TripResponseMapper(
    val resultRef: Ref.ObjectRef<Any?>,
    val iResponder: ResponseCallback,
    val serviceTag: TripOperation,
    val index: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts the argument to the type its index is expected to carry, so a value of the
     * wrong type fails with ClassCastException here or in the helper. Example: index 17 casts to
     * List<*> and wraps it via wrapList, while index 19 casts to Trip.
     */
    override fun invoke(arg: Any?): Any? = when (index) {
        0  -> wrapResponse(arg as ServiceResponse)
        1  -> wrapResult(arg)
        2  -> wrapResult(arg)
        3  -> wrapResponse(arg as ServiceResponse)
        4  -> wrapResponse(arg as ServiceResponse)
        5  -> wrapResult(arg)
        6  -> wrapResponse(arg as ServiceResponse)
        7  -> wrapResponse(arg as ServiceResponse)
        8  -> wrapResponse(arg as ServiceResponse)
        9  -> wrapResponse(arg as ServiceResponse)
        10 -> wrapResponse(arg as ServiceResponse)
        11 -> wrapResult(arg)
        // Index 12 is the only branch that handles an error rather than a result. The argument
        // must be a Throwable; it is reported with code 18, and the value from notifyAndWrap is
        // what gets stored.
        12 -> {
            val thrownError = arg as Throwable
            ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError)
                .also { resultRef.element = it }
        }
        13 -> wrapResult(arg)
        14 -> wrapResult(arg)
        15 -> wrapResult(arg)
        16 -> wrapResult(arg)
        // Indices 17 and 21 carry a List, and 19 and 20 a Trip; both helpers build the same kind
        // of ServiceCall as wrapResponse.
        17 -> wrapList(arg as List<*>)
        18 -> wrapResult(arg)
        19 -> wrapTrip(arg as Trip)
        20 -> wrapTrip(arg as Trip)
        21 -> wrapList(arg as List<*>)
        22 -> wrapResponse(arg as ServiceResponse)
        23 -> wrapResult(arg)
        24 -> wrapResponse(arg as ServiceResponse)
        25 -> wrapResponse(arg as ServiceResponse)
        26 -> wrapResponse(arg as ServiceResponse)
        27 -> wrapResponse(arg as ServiceResponse)
        28 -> wrapResponse(arg as ServiceResponse)
        else -> wrapResponse(arg as ServiceResponse)
    }

    /**
     * Every branch builds ServiceCall(iResponder, serviceTag, arg) and stores it, so the index
     * only matters for matching invoke's routing.
     */
    fun wrapResponse(arg: ServiceResponse): ServiceCall = when (index) {
        0  -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        3  -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        4  -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        6  -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        7  -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        8  -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        9  -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        10 -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        22 -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        24 -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        25 -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        26 -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        27 -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        28 -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        else -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
    }

    /**
     * Index 17 and every other index wrap the list the same way.
     */
    fun wrapList(arg: List<*>): ServiceCall = when (index) {
        17   -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        else -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
    }

    /**
     * Trips from indices 19 and 20 are wrapped identically; the 19 branch matches else.
     */
    fun wrapTrip(arg: Trip): ServiceCall = when (index) {
        19   -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        else -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
    }

    /**
     * Private helper for the entity payloads; each index casts to its own type before wrapping.
     * Example: index 14 expects a BaggageAllowanceEntity, index 2 an Array<ContactNumber> and
     * index 23 a ResultPayload, and a mismatch throws here before resultRef is touched.
     */
    private fun wrapResult(arg: Any?): Any? {
        return when (index) {
            1  -> ServiceCall(iResponder, serviceTag, arg as ContactNumber).also { resultRef.element = it }
            2  -> ServiceCall(iResponder, serviceTag, arg as Array<ContactNumber>).also { resultRef.element = it }
            5  -> ServiceCall(iResponder, serviceTag, arg as Array<Notification>).also { resultRef.element = it }
            11 -> ServiceCall(iResponder, serviceTag, arg as TimeTrackPnr).also { resultRef.element = it }
            13 -> ServiceCall(iResponder, serviceTag, arg as AddressInfoEntity).also { resultRef.element = it }
            14 -> ServiceCall(iResponder, serviceTag, arg as BaggageAllowanceEntity).also { resultRef.element = it }
            15 -> ServiceCall(iResponder, serviceTag, arg as Array<ExtrasItem>).also { resultRef.element = it }
            16 -> ServiceCall(iResponder, serviceTag, arg as PastTrip).also { resultRef.element = it }
            18 -> ServiceCall(iResponder, serviceTag, arg as MeldeRel).also { resultRef.element = it }
            23 -> ServiceCall(iResponder, serviceTag, arg as ResultPayload).also { resultRef.element = it }
            else -> {
                resultRef.element = arg
                arg
            }
        }
    }
}
