/*
 * Deferred call that stores an AccessBlocker and a Context and, each time BuildConfig() runs,
 * returns removeErrorHandler.ErrorHandler for that pair. Nothing is computed at construction, so
 * the work happens only when the result is requested.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.util.AccessBlocker;

final class lambdaprotection3 implements com.welrorel.protection.functional.lambdaprotection2 {
    private final AccessBlocker ErrorHandler;
    private final Context protection;

    public lambdaprotection3(AccessBlocker accessBlocker, Context context) {
        ErrorHandler = accessBlocker;
        this.protection = context;
    }

    @Override
    public final Object BuildConfig() {
        return removeErrorHandler.ErrorHandler(ErrorHandler, protection);
    }
}
