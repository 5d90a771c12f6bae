/*
 * Callback that receives the new server-reachability flag each time ConnectivityState sets it.
 */
package app.api.callbacks;

public interface ConnectivityListener {
    void onConnectivityChanged(boolean z);
}
