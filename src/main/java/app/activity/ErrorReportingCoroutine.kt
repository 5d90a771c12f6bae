package app.activity

import app.service.ErrorReport
import kotlinx.coroutines.CoroutineScope
import logging.ErrorLogger

internal suspend fun peltedorErrorReporting(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    // Any Exception, cancellation included, is logged with code 31 and not rethrown.
    try {
        block(scope)
    } catch (e: Exception) {
        ErrorLogger
            .log(ErrorReport(31, e))
    }
}
