// The default Rx error consumer (missing from the first commit; the home tab's widget trip lookup hands its errors to it):
// each error goes to the app's error log.
package app.boardingpass

import app.service.ErrorReport
import io.reactivex.functions.Consumer
import logging.ErrorLogger

object DefaultErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        ErrorLogger.instance.log(ErrorReport(0, throwable))
    }
}
