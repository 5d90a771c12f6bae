/*
 * Stateless Function that maps a PackageInfo to the string from
 * AndroidSignals.getRequestedPermissionsString; the input is cast, so anything else throws
 * ClassCastException, and INSTANCE holds no state.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

import com.welrorel.protection.functional.Function;

final class RequestedPermissionsFunction implements Function {
    public static final RequestedPermissionsFunction INSTANCE = new RequestedPermissionsFunction();

    public RequestedPermissionsFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return AndroidSignals.getRequestedPermissionsString((PackageInfo) obj);
    }
}
