/*
 * Adapter that keeps a Receiver and answers each BuildConfig(Throwable) by returning, unchanged,
 * what Protection.Protection gives for that Receiver and throwable.
 */
package com.welrorel.protection.android;

final class setOnContextClickListener implements ErrorHandler {
    private final com.welrorel.protection.functional.Receiver BuildConfig;

    public setOnContextClickListener(com.welrorel.protection.functional.Receiver receiver) {
        BuildConfig = receiver;
    }

    @Override
    public final boolean BuildConfig(Throwable th) {
        return Protection.Protection(BuildConfig, th);
    }
}
