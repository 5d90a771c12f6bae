/*
 * Stateless mapper, reached through its static instance, that casts its input to PackageInfo and
 * returns removeErrorHandler.A_ applied to it.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

final class setOnClickListener implements com.welrorel.protection.functional.access100 {
    public static final setOnClickListener Protection = new setOnClickListener();

    public setOnClickListener() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return removeErrorHandler.A_((PackageInfo) obj);
    }
}
