/*
 * Wraps a stream's Unit response in a ServiceCall tagged with the callback and operation, storing
 * the same object in the shared resultRef; every index takes the same path.
 */
package app.data.tasks

import app.booking.ResponseCallback
import kotlin.Unit as ServiceResponse
import app.service.TripOperation
import kotlin.jvm.internal.Ref
import messaging.ServiceCall

/**
 * Wraps a call's response for [iResponder] and stores it in [resultRef].
 */
class ResponseMapper(
    val resultRef: Ref.ObjectRef<Any?>,
    val iResponder: ResponseCallback,
    val serviceTag: TripOperation,
    val index: Int
) : Function1<Any?, Any?> {

    /**
     * The argument must be Unit, which ServiceResponse aliases here; null or any other value makes
     * the cast throw before anything is stored.
     */
    override fun invoke(arg: Any?): Any? = when (index) {
        0 -> wrapResponse(arg as ServiceResponse)
        1 -> wrapResponse(arg as ServiceResponse)
        2 -> wrapResponse(arg as ServiceResponse)
        else -> wrapResponse(arg as ServiceResponse)
    }

    fun wrapResponse(arg: ServiceResponse): ServiceCall = when (index) {
        0 -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        1 -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        2 -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
        else -> ServiceCall(iResponder, serviceTag, arg).also { resultRef.element = it }
    }
}
