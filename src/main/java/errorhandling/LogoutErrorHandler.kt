// Error callback of a logout: the service error is reported to the error log.
package errorhandling

import app.service.ErrorReport
import errors.ServiceError
import logging.ErrorLogger

class LogoutErrorHandler : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        ErrorLogger.log(ErrorReport(18, error as ServiceError))
    }

    companion object {
        @JvmField val instance = LogoutErrorHandler()
    }
}
