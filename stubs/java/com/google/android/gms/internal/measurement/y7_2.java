// Stand-in for the measurement SDK's flag registry (play-services-measurement is not served): b supplies the flags.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class y7_2 {
    public static final Supplier<b8_2> b = a8_2::new;

    private y7_2() {
    }
}
