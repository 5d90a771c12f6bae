// The step of a file download that sends its request (kind 29: the membership card file, asked of the download service).
package fetch

import app.api.callbacks.ProxyDataFile
import app.api.callbacks.ScreenHost

class FetchRequest(val kind: Int, val request: ProxyDataFile, val service: ScreenHost, val url: String) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = service.getRequest(url, request.headers as Map<String, String>)
}
