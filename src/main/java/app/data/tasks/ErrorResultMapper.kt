/*
 * Maps an error from a reactive stream into the result object handed to a response callback, and
 * records that same result in a shared reference cell so the caller can read it after the step
 * runs. apply picks its behaviour by the constructor's index. Most indices report the error
 * through notifyAndWrap with report code 18, and indices 3 to 8 use code 19. Indices 22 and 28
 * build a ServiceCall around the error themselves, logging it only when it is not an
 * EmptyResultException.
 */
package app.data.tasks

import app.work.notifyAndWrap
import app.booking.ResponseCallback
import x7.EmptyResultException
import app.logging.ErrorLogger
import app.service.ErrorReport
import app.service.TripOperation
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
) : Mapper<Any, Any> {

    /**
     * The returned object and resultRef.element are always the same instance, because each branch
     * assigns it through also before the value leaves apply.
     */
    override fun apply(t: Any): Any {
        // The input is typed Any to fit the Function signature; anything other than a Throwable
        // makes this cast throw ClassCastException before any logging or storing happens.
        val thrownError = t as Throwable

        // Branches differ only in the report code and, for 22 and 28, in how the error is wrapped;
        // an index outside 0 to 28 takes the else branch with code 18. Example: index 5 with an
        // IOException e calls notifyAndWrap(ErrorReport(19, e), iResponder, serviceTag, e) and
        // stores what it returns.
        return when (index) {
            0  -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            1  -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            2  -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            // Indices 3 through 8 are the only ones reported with code 19 instead of 18.
            3  -> ErrorLogger.instance.notifyAndWrap(ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            4  -> ErrorLogger.instance.notifyAndWrap(ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            5  -> ErrorLogger.instance.notifyAndWrap(ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            6  -> ErrorLogger.instance.notifyAndWrap(ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            7  -> ErrorLogger.instance.notifyAndWrap(ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            8  -> ErrorLogger.instance.notifyAndWrap(ErrorReport(19, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            9  -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            10 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            11 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            12 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            13 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            14 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            15 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            16 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            17 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            18 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            19 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            20 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            21 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            // Unlike the other branches, this path does not go through notifyAndWrap: it logs
            // directly and wraps the error itself.
            22 -> {
                // An EmptyResultException is passed on without being logged; any other error is
                // logged with code 18 first.
                if (thrownError !is EmptyResultException) {
                    ErrorLogger.instance.log(ErrorReport(18, thrownError))
                }
                // This return exits apply from inside the when. Example: index 22 with an
                // EmptyResultException x logs nothing and yields ServiceCall(iResponder,
                // serviceTag, x), which is also stored in resultRef.
                return ServiceCall(iResponder, serviceTag, thrownError).also { resultRef.element = it }
            }
            23 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            24 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            25 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            26 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            27 -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
            // Index 28 repeats the index 22 handling: skip logging for EmptyResultException, then
            // wrap the error in a ServiceCall and store it.
            28 -> {
                if (thrownError !is EmptyResultException) {
                    ErrorLogger.instance.log(ErrorReport(18, thrownError))
                }
                return ServiceCall(iResponder, serviceTag, thrownError).also { resultRef.element = it }
            }
            else -> ErrorLogger.instance.notifyAndWrap(ErrorReport(18, thrownError), iResponder, serviceTag, thrownError).also { resultRef.element = it }
        }
    }
}
