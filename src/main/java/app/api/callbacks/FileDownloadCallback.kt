// Saves a downloaded file (the body of a request's response) at filePath and hands the File to the request's responder.
package app.api.callbacks

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException

/**
 * Reports each download once through the request's responder, tagged with serviceTag; the third
 * argument is true only after the file has been written.
 */
class FileDownloadCallback(
    @JvmField val filePath: String,
    @JvmField val request: ProxyDataFile,
) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val body = response.body()
        // A non-2xx status or a missing body is an error whose message holds the code (for example
        // "HTTP 404"), and nothing is written.
        if (!response.isSuccessful || body == null) {
            request.responder.onError(IOException("HTTP " + response.code()), request.serviceTag, false)
            return
        }
        try {
            val file = File(filePath)
            // The missing parent folders are created first; an existing file at filePath is
            // overwritten from its start.
            file.parentFile?.mkdirs()
            body.byteStream().use { input -> file.outputStream().use { output -> input.copyTo(output) } }
            request.responder.onSuccess(file, request.serviceTag, true)
        } catch (e: IOException) {
            request.responder.onError(e, request.serviceTag, false)
        }
    }

    /**
     * Reached when the call fails without a response, such as on a network error or cancellation.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        request.responder.onError(t, request.serviceTag, false)
    }
}
