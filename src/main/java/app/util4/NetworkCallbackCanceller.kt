/*
 * Unregisters a network callback on cancel, reading it from the shared ObjectRef only at that
 * moment, so the element must hold a ConnectivityManager.NetworkCallback by then.
 */
package app.util4

import android.net.ConnectivityManager
import kotlin.jvm.internal.Ref
import lu.f_2

class NetworkCallbackCanceller(
    private val connectivityManager: ConnectivityManager,
    private val callback: Ref.ObjectRef<*>
) : f_2 {
    override fun cancel() {
        connectivityManager.unregisterNetworkCallback((callback.element) as ConnectivityManager.NetworkCallback)
    }
}
