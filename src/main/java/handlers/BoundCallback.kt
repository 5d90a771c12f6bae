package handlers

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * A cancellation callback bound to one undelivered element: when invoked it hands the element to [handler];
 * a failure of the handler goes to the context's exception handler. [kind] tells the bound callbacks apart.
 */
class BoundCallback(
    val kind: Int,
    val handler: (Any?) -> Unit,
    val element: Any?,
    val context: CoroutineContext,
) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        try {
            handler(element)
        } catch (e: Throwable) {
            val exceptionHandler = context[CoroutineExceptionHandler] ?: throw e
            exceptionHandler.handleException(context, e)
        }
    }
}
