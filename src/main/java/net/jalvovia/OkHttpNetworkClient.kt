/*
 * Executes one HTTP request per call through a shared OkHttp client with 10-second connect and
 * read timeouts. performRequest builds the URL and body from RequestOptions, merges headers, runs
 * the call blocking on the calling thread via FirebasePerfOkHttpClient, and wraps status, body
 * stream and header multimap in a ServerResponse.
 */
package net.jalvovia

import com.auth0.android.request.internal.GsonProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import network.RequestOptions
import okhttp3.Headers.Companion.toHeaders
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

class OkHttpNetworkClient : RequestExecutor {
    val gson: Gson = GsonProvider.gson
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    val headers = emptyMap<String, String>()

    override fun performRequest(options: RequestOptions, url: String): ServerResponse {
        val httpUrl = url.toHttpUrl()
        val builder = Request.Builder()
        val urlBuilder = httpUrl.newBuilder()

        if (options.method is GetMethod) {
            // GET requests carry their string parameters in the query.
            val queryParams = (options.parameters as Map<*, *>)
                .filterValues { it is String }
                .map { (key, value) ->
                    urlBuilder.addQueryParameter(key as String, value as String)
                }
            // Non-String values are dropped from GET queries, e.g. parameters q="x" and n=5 yield
            // only ?q=x; the GET request carries no body.
            builder.method(options.method.toString(), null)
        } else {
            val json = gson.toJson(options.parameters)
            val requestBody = json.toRequestBody(jsonMediaType)
            builder.method(options.method.toString(), requestBody)
        }

        // Map plus lets options.headers override same-named base headers; the cast takes every key
        // and value as a String.
        val headers = (this.headers + (options.headers as Map<String, String>)).toHeaders()
        val request = builder.url(urlBuilder.build())
            .headers(headers)
            .build()
        val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
        val statusCode = response.code
        // The body stream is returned unread, so the caller must consume and close it; the !!
        // throws if the response has no body.
        val inputStream = response.body!!.byteStream()
        val responseHeaders = response.headers.toMultimap()
        return ServerResponse(statusCode, inputStream, responseHeaders)
    }

    companion object {
        @JvmField
        val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    }
}
