package app.data.tasks

import app.booking.ResponseCallback
import app.errors.EmptyResultException
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
import app.work.WorkUtils
import kotlin.jvm.internal.Ref
import messaging.ServiceCall
import io.reactivex.functions.Function as Mapper

/**
 * Turns a failed call into a result for [iResponder] and stores it in [resultRef].
 */
class ErrorResultMapper(
    val resultRef: Ref.ObjectRef<Any?>,
    val iResponder: ResponseCallback,
    val serviceTag: TripOperation,
    val index: Int
) : Mapper<Any?, Any?> {

    override fun apply(t: Any?): Any? {
        // A null or non-Throwable input throws at this cast, before anything is logged or stored,
        // so resultRef keeps its earlier value.
        val thrownError = t as Throwable

        // Every branch stores its result in resultRef before returning it, so the stored and
        // returned values are the same object. For most indices only the report code differs: 3
        // through 8 use 19, and every other index, including ones outside 0..28, uses 18.
        return when (index) {
            0  -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            1  -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            2  -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            // Indices 3 to 8 are the only ones reported with code 19 in this mapper.
            3  -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            4  -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            5  -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            6  -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            7  -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            8  -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            9  -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            10 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            11 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            12 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            13 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            14 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            15 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            16 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            17 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            18 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            19 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            20 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            21 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            // Indices 22 and 28 bypass notifyAndWrap. An EmptyResultException goes to the
            // responder without being logged, and any other error is logged with code 18 and
            // wrapped directly.
            22 -> {
                // Only non-empty failures reach the log; the ServiceCall below carries the error
                // in both cases.
                if (thrownError !is EmptyResultException) {
                    ErrorLogger.instance.log(ErrorReport(18, thrownError))
                }
                // This return leaves apply directly, and the value stored in resultRef still
                // matches the value returned, as in the other branches.
                return ServiceCall(iResponder, serviceTag, thrownError).also { resultRef.element = it }
            }
            23 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            24 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            25 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            26 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            27 -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            // Same handling as index 22.
            28 -> {
                if (thrownError !is EmptyResultException) {
                    ErrorLogger.instance.log(ErrorReport(18, thrownError))
                }
                return ServiceCall(iResponder, serviceTag, thrownError).also { resultRef.element = it }
            }
            else -> WorkUtils.notifyAndWrap(ErrorLogger.instance, ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
        }
    }
}
