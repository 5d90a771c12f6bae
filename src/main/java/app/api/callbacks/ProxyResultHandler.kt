package app.api.callbacks

import app.service.ErrorReport
import logging.ErrorLogger
import retrofit2.Response
import java.io.IOException

/**
 * The end of a proxied request. Variant 0 receives the plain flow's response and handles it as
 * ResponseHandler does; variants 1 (plain), 2 (token) and 3 (session) receive a call that failed
 * without an answer (no connection, timeout): it is logged, and the responder's onError gets it.
 */
class ProxyResultHandler(
    private val request: ProxyData,
    private val variant: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> ResponseHandler(request, request, 0).invoke(value as Response<*>)
            else -> {
                val error = value as Throwable
                // No answer at all means the server could not be reached.
                if (error is IOException) ConnectivityState.setCanConnectToServer(false)
                ErrorLogger.INSTANCE.log(ErrorReport(11, error, request.path, request.serviceTag.name, null, null, null, true, null, 0))
                request.responder.onError(error, request.serviceTag, true)
            }
        }
    }
}
