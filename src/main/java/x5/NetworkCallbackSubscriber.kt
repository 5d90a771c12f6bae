// The source ConnectivityObserver builds: emits true when a network matching the request is available and false when it is lost
package x5

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class NetworkCallbackSubscriber(
    private val connectivityManager: ConnectivityManager,
    private val kind: Int,
    private val request: NetworkRequest
) : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                emitter.onNext(true)
            }

            override fun onLost(network: Network) {
                emitter.onNext(false)
            }
        }
        connectivityManager.registerNetworkCallback(request, callback)
        // The callback is unregistered when the subscriber disposes.
        emitter.setCancellable { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
