/*
 * Stateless mapper whose shared instance turns one Account into its name-and-type list via
 * getToken.c_; getToken passes it as the per-account function when digesting accounts.
 */
package com.welrorel.protection.android;

import android.accounts.Account;

final class internalFailureToken implements com.welrorel.protection.functional.access100 {
    public static final internalFailureToken protection = new internalFailureToken();

    public internalFailureToken() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return getToken.c_((Account) obj);
    }
}
