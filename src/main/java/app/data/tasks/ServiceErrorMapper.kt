/*
 * Converts a stream error into the value returned by notifyAndWrap for the callback, and keeps
 * that value in resultRef as well. It chooses report code 18 for indices 0 to 2, and code 20 for
 * index 3 and any other index.
 */
package app.data.tasks

import app.work.notifyAndWrap
import app.booking.ResponseCallback
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Function as Mapper

/**
 * Turns a failed call into a result for [iResponder] and stores it in [resultRef].
 */
class ServiceErrorMapper(
    val resultRef: Ref.ObjectRef<Any?>,
    val iResponder: ResponseCallback,
    val serviceTag: TripOperation,
    val index: Int
) : Mapper<Any, Any> {

    override fun apply(t: Any): Any {
        // A non-Throwable input makes this cast fail before the logger is called.
        val thrownError = t as Throwable

        return when (index) {
            0 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            1 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            2 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            // Example: index 7 falls to else, so an error e is reported as ErrorReport(20, e).
            3 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(20, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            else -> ErrorLogger.instance.notifyAndWrap(ErrorReport(20, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
        }
    }
}
