/*
 * Turns a Retrofit response into one callback on a ProxyData responder. It first marks the server
 * reachable and reports the status and error body through ProxyRequests, then branches on mode and
 * HTTP status. A 200 body is converted to the request's responseType and sent to onSuccess. Other
 * statuses go to onError with a Throwable whose message is either the status code or the code
 * parsed from an ErrorResponse body.
 */
package app.api.callbacks

import com.weldaro.copaAirlines.domainLayer.models.responseRequest.ErrorResponse
import app.util4.JsonHelper
import retrofit2.Response

/**
 * Handles a proxy call's response: a 200 body is converted and passed to the responder,
 * any other status is reported as an error built from the status or the error body's code.
 */
class ResponseHandler(
    private val context: ProxyData,
    private val request: ProxyData,
    private val mode: Int,
) : (Response<*>) -> Unit {

    override fun invoke(response: Response<*>) {
        // Any response, error statuses included, proves the server answered, so the flag is set
        // before the status is examined.
        ConnectivityState.setCanConnectToServer(true)
        val code = response.code()
        val body: Any? = response.body()
        // Reading the error body consumes it, so it is read once here and the string is reused for
        // reporting and parsing; it is null when there is no error body.
        val errBody = response.errorBody()?.string()
        // Runs for every status, 200 included, and uses the context's path rather than the
        // request's.
        ProxyRequests.reportHttpError(code, errBody, context.path)
        // Mode 0 parses the body code only for 401 and 500. Every other mode maps 400 straight to
        // its status code, sends 401 to the context's responder and parses the body for any
        // remaining status.
        when (this.mode) {
            0 -> when (code) {
                200 -> {
                    // The body arrives untyped, so it is converted to request.responseType before
                    // it reaches the responder.
                    val extracted = JsonHelper.convertValue(request.responseType, body)
                    this.request.responder.onSuccess(extracted, this.request.serviceTag, true)
                }

                401 -> {
                    // The message is the code from the parsed ErrorResponse; if the body is
                    // absent, does not parse or has no code, the Throwable passed is null.
                    request.responder.onError(
                        (JsonHelper.fromJson(
                            ErrorResponse::class.java,
                            errBody
                        ) as ErrorResponse?)?.getCodeAsString()?.let(::Throwable),
                        request.serviceTag,
                        true
                    )
                }

                500 -> {
                    request.responder.onError(
                        (JsonHelper.fromJson(
                            ErrorResponse::class.java,
                            errBody
                        ) as ErrorResponse?)?.getCodeAsString()?.let(::Throwable),
                        request.serviceTag,
                        true
                    )
                }

                else -> request.responder.onError(Throwable(code.toString()), request.serviceTag, true)
            }

            else -> when (code) {
                200 -> {
                    val extracted = JsonHelper.convertValue(request.responseType, body)
                    this.request.responder.onSuccess(extracted, this.request.serviceTag, true)
                }

                400 -> request.responder.onError(Throwable(code.toString()), request.serviceTag, true)
                401 -> {
                    // This is the only branch that reports to the context's responder and tag
                    // instead of the request's.
                    context.responder.onError(
                        (JsonHelper.fromJson(
                            ErrorResponse::class.java,
                            errBody
                        ) as ErrorResponse?)?.getCodeAsString()?.let(::Throwable),
                        context.serviceTag,
                        true
                    )
                }

                else -> {
                    // The body's code is tried first and the status is the fallback, so this
                    // Throwable is never null; e.g. a 503 with no parsable body gives message
                    // "503".
                    val errorThrowable = errBody?.let { (JsonHelper.fromJson(ErrorResponse::class.java, it) as ErrorResponse?)?.getCodeAsString() }?.let { Throwable(it) }
                        ?: Throwable(code.toString())

                    request.responder.onError(
                        errorThrowable,
                        request.serviceTag,
                        true
                    )
                }
            }
        }
    }
}
