/*
 * Deferred call holding an AccessBlocker and another lambdacreateDefaultErrorHandlerMap6. Each
 * BuildConfig() returns removeErrorHandler.ErrorHandler for that pair, and the inner object is
 * passed along, not evaluated here.
 */
package com.welrorel.protection.android;

import app.tango.util.AccessBlocker;

final class setContentView implements com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 {
    private final AccessBlocker ErrorHandler;
    private final com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 getToken;

    public setContentView(AccessBlocker accessBlocker,
            com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 getToken) {
        ErrorHandler = accessBlocker;
        this.getToken = getToken;
    }

    @Override
    public final Object BuildConfig() {
        return removeErrorHandler.ErrorHandler(ErrorHandler, getToken);
    }
}
