// Stand-in for the measurement SDK's flags (play-services-measurement is not served): each flag gives its default.
package com.google.android.gms.internal.measurement;


public final class a8_2 implements b8_2 {
    /** A measurement interval, in milliseconds (one day). */
    public static final Flag T = new Flag(86400000L);

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
