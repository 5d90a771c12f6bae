package app.data.tasks // The failure step of the trips pipeline: the error is logged, then handed on to the responder in its ServiceCall

import app.booking.ResponseCallback
import app.service.ErrorReport
import app.service.TripOperation
import logging.ErrorLogger
import messaging.ServiceCall

fun ErrorLogger.notifyAndWrap(
    report: ErrorReport,
    iResponder: ResponseCallback,
    serviceTag: TripOperation,
    error: Throwable
): ServiceCall {
    log(report)
    return ServiceCall(iResponder, serviceTag, error)
}
