// Stand-in for the document reader SDK's chip screen's skip button (the vendor's reader, a device-side engine with a vendor service, is not served): on the hint (kind 0) and on the NFC
// prompt (kind 1) it leaves the chip unread, as back does.
package com.ralnevio.documentreader.api;

import android.view.View;

public final class RfidClickListener implements View.OnClickListener {
    private final RfidActivity activity;
    public final int kind;

    public RfidClickListener(RfidActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
