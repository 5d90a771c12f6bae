package app.payments.cookies

/**
 * ClmCookiesCoroutine — coroutine which returns the given cookies merged with the session's CLM cookies
 *
 * @param cookies - cookies to merge the CLM cookies into
 * @param owner - coroutine's owner
 */
class ClmCookiesCoroutine(val cookies : Map<String, String>, val owner : PaymentCookiesViewModel) {
    suspend fun run() : Map<String, String> {
        val clmCookies = owner.fetchClmCookies()
        // For a name in both maps, map plus keeps the CLM cookie's value.
        return cookies + clmCookies
    }
}
