/*
 * Requests pay-later cookies for a trip through ServiceHelpers, logging any thrown exception as
 * error 30 rather than rethrowing it.
 */
package app.paylater

import app.api.ServiceHelpers
import app.logging.ErrorLogger
import app.service.ErrorReport
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip

internal fun PayLaterPresenter.saveCookies(trip: Trip) {
    try {
        ServiceHelpers.requestPayLaterCookies(this, trip.toPayLaterCookiesRequest())
    } catch (e: Exception) {
        ErrorLogger.logError(
            ErrorReport(30, e)
        )
    }
}
