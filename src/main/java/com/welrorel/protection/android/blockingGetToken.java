/*
 * A deferred call that keeps a Context, captured at construction, and uses it only when
 * BuildConfig runs. It then returns createDefaultErrorHandlerMap.protection applied to that
 * Context.
 */
package com.welrorel.protection.android;

import android.content.Context;

final class blockingGetToken implements com.welrorel.protection.functional.lambdaprotection2 {
    private final Context BuildConfig;

    public blockingGetToken(Context context) {
        this.BuildConfig = context;
    }

    @Override // com.welrorel.protection.functional.lambdaprotection2
    public final Object BuildConfig() {
        return createDefaultErrorHandlerMap.protection(this.BuildConfig);
    }
}
