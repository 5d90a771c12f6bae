// Receives the text a request answers with, or the exception that stopped it (DispatchAdapter implements it).
package network

interface TextResultListener {
    fun onResult(value: String)

    fun onError(error: Exception)
}
