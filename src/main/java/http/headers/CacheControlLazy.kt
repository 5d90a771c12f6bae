/*
 * Parses a CacheControl from the holder's headers on every invocation, with no caching between
 * calls.
 */
package http.headers

import okhttp3.CacheControl

class CacheControlLazy(
    val headers: HeadersHolder
) : () -> CacheControl {
    override fun invoke() = CacheControl.parse(headers.headers)
}
