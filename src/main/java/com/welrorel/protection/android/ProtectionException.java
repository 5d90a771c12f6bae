/*
 * A deferred call that captures a setClipToOutline and a Context. BuildConfig forwards both, in
 * that order, to removeErrorHandler.protection and returns the result. Nothing is evaluated when
 * the object is built.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.o.setClipToOutline;

final class ProtectionException implements com.welrorel.protection.functional.lambdaprotection2 {
    private final Context ErrorHandler;
    private final setClipToOutline getToken;

    public ProtectionException(setClipToOutline getToken, Context context) {
        this.getToken = getToken;
        this.ErrorHandler = context;
    }

    @Override // com.welrorel.protection.functional.lambdaprotection2
    public final Object BuildConfig() {
        return removeErrorHandler.protection(this.getToken, this.ErrorHandler);
    }
}
