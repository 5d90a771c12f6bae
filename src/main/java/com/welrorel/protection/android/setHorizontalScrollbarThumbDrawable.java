/*
 * Stateless mapper, used through its shared static instance, that casts its argument to
 * PackageInfo and returns removeErrorHandler.s_ for it; an argument of any other type throws
 * ClassCastException.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

final class setHorizontalScrollbarThumbDrawable implements com.welrorel.protection.functional.access100 {
    public static final setHorizontalScrollbarThumbDrawable getToken = new setHorizontalScrollbarThumbDrawable();

    public setHorizontalScrollbarThumbDrawable() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return removeErrorHandler.s_((PackageInfo) obj);
    }
}
