/*
 * Resumes a proxy call after a credential step finishes. It is invoked with a credential string or
 * a Throwable, depending on mode, and returns the Single built by ProxyRequests.buildProxyCall for
 * the stored endpoint, context, path and listener. The credential route passes the string along
 * with a "new-version" entry, while the error route passes null credentials and an empty map.
 */
package app.api.callbacks

import io.reactivex.Single

class TokenRequestHandler(
    private val endpoint: String,
    private val context: ProxyData,
    private val path: String,
    private val listener: ApiListener,
    private val mode: Int,
) : (Any?) -> Any? {

    // Modes 0 and 2 receive a credential string, the other modes an error.
    override fun invoke(value: Any?): Any? {
        return when (mode) {
            0, 2 -> {
                // The cast throws ClassCastException if these modes receive a value that is not a
                // String, so the caller must match the value to the mode.
                sendWithCredentials(value as String)
            }

            else -> {
                onError(value as Throwable)
            }
        }
    }

    /**
     * Builds the call with null credentials and an empty map, whichever mode is set.
     */
    fun onError(error: Throwable): Single<Any> {
        return when (mode) {
            1 -> ProxyRequests.buildProxyCall(null, endpoint, context, path, listener, emptyMap())
            else -> ProxyRequests.buildProxyCall(
                null,
                endpoint,
                context,
                path,
                listener,
                emptyMap()
            )
        }
    }

    /**
     * Builds the call with the given string and the "new-version" to "true" map in every mode.
     */
    fun sendWithCredentials(credentialsConfig: String): Single<Any> {
        return when (mode) {
            0 -> ProxyRequests.buildProxyCall(
                credentialsConfig,
                endpoint,
                context,
                path,
                listener,
                mapOf("new-version" to "true")
            )

            else -> ProxyRequests.buildProxyCall(
                credentialsConfig,
                endpoint,
                context,
                path,
                listener,
                mapOf("new-version" to "true")
            )
        }
    }
}
