/*
 * Exposes network changes as an RxJava Observable. Each call builds a request for networks with
 * internet capability and hands it, with the ConnectivityManager, to NetworkCallbackSubscriber,
 * which Observable.create runs once per subscriber.
 */
package app.util4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkRequest
import io.reactivex.Observable as n_2
import x5.NetworkCallbackSubscriber

class ConnectivityObserver(private val context: Context) {
    fun observeNetwork(): n_2<*> {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        val request = NetworkRequest.Builder().addCapability(NET_CAPABILITY_INTERNET).build()
        return n_2.create(NetworkCallbackSubscriber(connectivityManager, 1, request))
    }
}
