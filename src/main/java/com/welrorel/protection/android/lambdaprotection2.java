/*
 * Stateless function, shared through its static instance, that casts each input to PackageInfo and
 * returns removeErrorHandler.x_ for it; an input of another type fails with ClassCastException.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

final class lambdaprotection2 implements com.welrorel.protection.functional.access100 {
    public static final lambdaprotection2 BuildConfig = new lambdaprotection2();

    public lambdaprotection2() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return removeErrorHandler.x_((PackageInfo) obj);
    }
}
