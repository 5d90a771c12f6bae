/*
 * Runnable pairing a createDefaultErrorHandlerMap with a Callback; run() forwards both to the
 * static createDefaultErrorHandlerMap.ErrorHandler, so the call can be posted to run later.
 */
package com.welrorel.protection.android;

final class lambdahandleToken5 implements Runnable {
    private final createDefaultErrorHandlerMap protection;
    private final app.tango.util.Callback Protection;

    public lambdahandleToken5(createDefaultErrorHandlerMap protection, app.tango.util.Callback callback) {
        this.protection = protection;
        Protection = callback;
    }

    @Override
    public final void run() {
        createDefaultErrorHandlerMap.ErrorHandler(protection, Protection);
    }
}
