/*
 * Holds a Context and, when BuildConfig() is called, returns what
 * createDefaultErrorHandlerMap.getToken gives for that Context, so the call is deferred until
 * then.
 */
package com.welrorel.protection.android;

import android.content.Context;

final class handleToken implements com.welrorel.protection.functional.lambdaprotection2 {
    private final Context BuildConfig;

    public handleToken(Context context) {
        BuildConfig = context;
    }

    @Override
    public final Object BuildConfig() {
        return createDefaultErrorHandlerMap.getToken(BuildConfig);
    }
}
