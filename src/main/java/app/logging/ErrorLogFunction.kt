/*
 * Reports any throwable as an ErrorReport tagged 18 to the receiver's crash report manager, which
 * must be an ErrorLogger.
 */
package app.logging

import logging.ErrorLogger
import app.service.ErrorReport

class ErrorLogFunction(private val receiver: PeltedorHubViewModel) : (Throwable) -> Unit {
    override operator fun invoke(p1: Throwable) {
        (receiver.crashReportManager as ErrorLogger).report(
            ErrorReport(18, p1)
        )
    }
}
