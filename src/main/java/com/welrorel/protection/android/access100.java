/*
 * A deferred call holding a setClipToOutline and a Context. BuildConfig hands both to the
 * two-argument removeErrorHandler.Protection, a different overload from the one Receiver calls,
 * and returns its result.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.o.setClipToOutline;

final class access100 implements com.welrorel.protection.functional.lambdaprotection2 {
    private final Context Protection;
    private final setClipToOutline getToken;

    public access100(setClipToOutline getToken, Context context) {
        this.getToken = getToken;
        this.Protection = context;
    }

    @Override // com.welrorel.protection.functional.lambdaprotection2
    public final Object BuildConfig() {
        return removeErrorHandler.Protection(this.getToken, this.Protection);
    }
}
