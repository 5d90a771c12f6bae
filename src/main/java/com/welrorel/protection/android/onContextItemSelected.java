/*
 * Wraps one AccessBlocker and, on each BuildConfig() call, returns removeErrorHandler.ErrorHandler
 * for it, so the lookup waits until the value is needed.
 */
package com.welrorel.protection.android;

import app.tango.util.AccessBlocker;

final class onContextItemSelected implements com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 {
    private final AccessBlocker getToken;

    public onContextItemSelected(AccessBlocker accessBlocker) {
        this.getToken = accessBlocker;
    }

    @Override
    public final Object BuildConfig() {
        return removeErrorHandler.ErrorHandler(getToken);
    }
}
