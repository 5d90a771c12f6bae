/*
 * Runnable that captures a createDefaultErrorHandlerMap and a Callback at construction and, when
 * run, passes both to createDefaultErrorHandlerMap.BuildConfig, so the work can be queued on any
 * executor or thread.
 */
package com.welrorel.protection.android;

final class isSubclassErrorHandlingOn implements Runnable {
    private final createDefaultErrorHandlerMap protection;
    private final app.tango.util.Callback ErrorHandler;

    public isSubclassErrorHandlingOn(createDefaultErrorHandlerMap protection, app.tango.util.Callback callback) {
        this.protection = protection;
        ErrorHandler = callback;
    }

    @Override
    public final void run() {
        createDefaultErrorHandlerMap.BuildConfig(protection, ErrorHandler);
    }
}
