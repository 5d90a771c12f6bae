// Stand-in for the measurement SDK's flag set (play-services-measurement is not served).
package com.google.android.gms.internal.measurement;

public interface b8_2 {
}
