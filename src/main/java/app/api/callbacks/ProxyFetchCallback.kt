package app.api.callbacks

/**
 * One step of a plain proxied request. Mode 0 receives the stored credential and sends it under the
 * request's own key, mode 1 receives the error of the step before and sends the call without one.
 * A request made with includeNewVersionHeader also carries new-version = "true".
 */
class ProxyFetchCallback(
    private val context: ProxyData,
    private val path: String,
    private val listener: ApiListener,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val extraHeaders = if (context.includeNewVersionHeader) mapOf("new-version" to "true") else emptyMap()
        return when (mode) {
            0 -> ProxyRequests.buildProxyCall(value as String, context.sessionTokenKey, context, path, listener, extraHeaders)
            else -> ProxyRequests.buildProxyCall(null, context.sessionTokenKey, context, path, listener, extraHeaders)
        }
    }
}
