/*
 * Binds an ApplicationInfo and an access100 function and, on each BuildConfig(), returns
 * removeErrorHandler.w_ for them. The function is passed along without being applied here, so any
 * mapping happens inside w_.
 */
package com.welrorel.protection.android;

import android.content.pm.ApplicationInfo;

final class setFadingEdgeLength implements com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6 {
    private final ApplicationInfo BuildConfig;
    private final com.welrorel.protection.functional.access100 getToken;

    public setFadingEdgeLength(ApplicationInfo applicationInfo, com.welrorel.protection.functional.access100 getToken) {
        BuildConfig = applicationInfo;
        this.getToken = getToken;
    }

    @Override
    public final Object BuildConfig() {
        return removeErrorHandler.w_(BuildConfig, getToken);
    }
}
