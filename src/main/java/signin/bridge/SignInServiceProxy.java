/*
 * Wraps a remote IBinder in BinderProxyBase under the sign-in service interface descriptor.
 */
package signin.bridge;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class SignInServiceProxy extends BinderProxyBase {
    public SignInServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.signin.internal.ISignInService", 0);
    }
}
