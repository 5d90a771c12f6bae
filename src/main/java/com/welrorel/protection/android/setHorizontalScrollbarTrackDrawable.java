/*
 * Stateless mapper with one shared instance that casts its argument to a Signature and returns
 * removeErrorHandler.u_ of it; passing another type throws ClassCastException.
 */
package com.welrorel.protection.android;

import android.content.pm.Signature;

final class setHorizontalScrollbarTrackDrawable implements com.welrorel.protection.functional.access100 {
    public static final setHorizontalScrollbarTrackDrawable ErrorHandler = new setHorizontalScrollbarTrackDrawable();

    public setHorizontalScrollbarTrackDrawable() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return removeErrorHandler.u_((Signature) obj);
    }
}
