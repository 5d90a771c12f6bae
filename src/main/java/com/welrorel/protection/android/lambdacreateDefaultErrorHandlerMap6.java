/*
 * Runnable that binds a createDefaultErrorHandlerMap and a Callback and, on run(), hands them to
 * the static createDefaultErrorHandlerMap.Protection, so that call can be scheduled later on
 * another thread or executor.
 */
package com.welrorel.protection.android;

final class lambdacreateDefaultErrorHandlerMap6 implements Runnable {
    private final createDefaultErrorHandlerMap protection;
    private final app.tango.util.Callback Protection;

    public lambdacreateDefaultErrorHandlerMap6(createDefaultErrorHandlerMap protection, app.tango.util.Callback callback) {
        this.protection = protection;
        Protection = callback;
    }

    @Override
    public final void run() {
        createDefaultErrorHandlerMap.Protection(protection, Protection);
    }
}
