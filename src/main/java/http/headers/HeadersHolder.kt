/*
 * Exposes an OkHttp Headers set through one read-only property.
 */
package http.headers

import okhttp3.Headers

interface HeadersHolder {
    val headers: Headers
}
