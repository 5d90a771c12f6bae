/*
 * Wraps a binder as a BaseProxy for the fused location provider callback interface named by the
 * descriptor passed to it.
 */
package app.util2;

import android.os.IBinder;

import ipc.BaseProxy;

public final class FusedLocationCallbackProxy extends BaseProxy {

    public FusedLocationCallbackProxy(IBinder localProvider) {
        super(localProvider, "com.google.android.gms.location.internal.IFusedLocationProviderCallback", 2);
    }
}
