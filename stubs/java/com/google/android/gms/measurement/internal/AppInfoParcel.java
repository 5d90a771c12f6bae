// Stand-in for the measurement SDK's app info parcel (play-services-measurement is not served): the app id and its consent settings.
package com.google.android.gms.measurement.internal;

public final class AppInfoParcel {
    public final String appId;
    public final String consentSettings;

    public AppInfoParcel(String appId, String consentSettings) {
        this.appId = appId;
        this.consentSettings = consentSettings;
    }
}
