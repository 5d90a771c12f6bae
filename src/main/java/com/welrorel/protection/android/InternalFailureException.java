/*
 * Despite its name, this class is not an exception but a deferred call. It stores a
 * setClipToOutline and a second lambdacreateDefaultErrorHandlerMap6, and nothing runs at
 * construction. When BuildConfig is called, it passes both to removeErrorHandler.BuildConfig and
 * returns that result.
 */
package com.welrorel.protection.android;

import app.tango.o.setClipToOutline;

final class InternalFailureException implements com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 {
    private final setClipToOutline ErrorHandler;
    private final com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 protection;

    public InternalFailureException(setClipToOutline outline, com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 protection) {
        this.ErrorHandler = outline;
        this.protection = protection;
    }

    @Override // com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6
    public final Object BuildConfig() {
        return removeErrorHandler.BuildConfig(this.ErrorHandler, this.protection);
    }
}
