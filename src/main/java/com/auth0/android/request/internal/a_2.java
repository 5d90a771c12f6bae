// A request that runs on the calling thread and hands its result back through its thread switcher.
package com.auth0.android.request.internal;

import com.auth0.android.Auth0Exception;

public abstract class a_2 {
    public final ThreadSwitcher e;

    public a_2(ThreadSwitcher e) {
        this.e = e;
    }

    public abstract Object b() throws Auth0Exception;
}
