/*
 * Captures an AccessBlocker and a Context and, on BuildConfig(), returns
 * removeErrorHandler.BuildConfig for the pair. The call repeats on every invocation and the result
 * is not cached.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.util.AccessBlocker;

final class onOptionsItemSelected implements com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 {
    private final AccessBlocker getToken;
    private final Context ErrorHandler;

    public onOptionsItemSelected(AccessBlocker accessBlocker, Context context) {
        this.getToken = accessBlocker;
        ErrorHandler = context;
    }

    @Override
    public final Object BuildConfig() {
        return removeErrorHandler.BuildConfig(getToken, ErrorHandler);
    }
}
