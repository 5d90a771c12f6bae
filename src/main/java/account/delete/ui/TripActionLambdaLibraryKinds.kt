// Library internals moved out of TripActionLambda (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from TripActionLambda.kt into a class of this file's
// name; see the README.
// Kind 15 and the default (the Throwable invoke): kotlinx.coroutines' channel undelivered-element handlers.
package account.delete.ui

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
// ---- moved imports end ----

class TripActionLambdaLibraryKinds(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            15 -> {
                // Kind 15 expects a Throwable as its value.
                invoke(value as Throwable)
                return Unit
            }
            else -> {
                // Any kind not handled above ends up here, and its value must be a Throwable.
                invoke(value as Throwable)
                return Unit
            }
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    fun invoke(throwable: Throwable) {
        when (kind) {
            15 -> {
                if (first !== ny.g_2.l) {
                    // No undelivered-element handler is set on this channel.
                    (second as ny.e_2).b
                    throw NullPointerException()
                }
            }
            else -> {
                val onUndeliveredElement = first as (Any?) -> Unit
                val context = third as CoroutineContext

                val exception = az.j_2.j(onUndeliveredElement, second, null)
                // A non-null exception is handed to the context's exception handling instead of
                // being thrown from here.
                if (exception != null) {
                    handleCoroutineException(context, exception)
                }
            }
        }
    }
}
