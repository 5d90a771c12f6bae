// Stand-in for the document reader SDK's chip tag (the vendor's reader, a device-side engine with a vendor service, is not served): the phone's NFC tag (ISO-DEP) with the share of its
// data that completes a reading.
package com.ralnevio.documentreader.api.nfc;

import android.nfc.tech.IsoDep;

public final class IsoDepTag {
    public final IsoDep isoDep;
    public final float completionRate;

    public IsoDepTag(IsoDep isoDep, float completionRate) {
        this.isoDep = isoDep;
        this.completionRate = completionRate;
    }
}
