// Stand-in for the document reader SDK's results helper (a machine-made name) (the vendor's reader, a device-side engine with a vendor service, is not served): the kind of card the scan has
// read (its card layout; 2 is a passport's data page), 0 before anything was read.
package com.google.android.gms.internal.measurement;

import results.ProcessingResult;

public final class f4_2 {
    public static int K(ProcessingResult results) {
        return results == null ? 0 : results.cardLayout;
    }
}
