/*
 * Returns the Content-Type header parsed as a MediaType, or null when the header is missing or
 * cannot be parsed.
 */
package http.headers

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class MediaTypeLazy(
    val headers: HeadersHolder
) : () -> MediaType? {
    override fun invoke() = headers.headers["Content-Type"]?.let {
        it.toMediaTypeOrNull()
    }
}
