package app.activity

import app.service.ErrorReport
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger

internal suspend fun peltedorErrorReporting(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    // Cancellation is rethrown; any other Exception is logged with code 31 and not rethrown.
    try {
        block(scope)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorLogger
            .log(ErrorReport(31, e))
    }
}
