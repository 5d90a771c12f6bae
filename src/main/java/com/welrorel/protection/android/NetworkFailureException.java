/*
 * A stateless function object shared through the ErrorHandler singleton. It casts its argument to
 * a Signature array and returns removeErrorHandler.r_ of it; any other argument type throws
 * ClassCastException.
 */
package com.welrorel.protection.android;

import android.content.pm.Signature;

final class NetworkFailureException implements com.welrorel.protection.functional.access100 {
    public static final NetworkFailureException ErrorHandler = new NetworkFailureException();

    public NetworkFailureException() {
    }

    @Override // com.welrorel.protection.functional.access100
    public final Object BuildConfig(Object obj) {
        return removeErrorHandler.r_((Signature[]) obj);
    }
}
