// Stand-in for the measurement SDK's consent bundle parcel (play-services-measurement is not served): the consents as a Bundle.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class ConsentBundleParcel {
    public final Bundle bundle;

    public ConsentBundleParcel(Bundle bundle) {
        this.bundle = bundle;
    }
}
