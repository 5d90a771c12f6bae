// Stand-in for the document reader SDK's capture screen's hide steps (the vendor's reader, a device-side engine with a vendor service, is not
// served): 0 hides the bottom hint, 1 the popup, 2 the top hint.
package com.ralnevio.documentreader.api;

import android.view.View;

public final class HideRunnable implements Runnable {
    private final CaptureActivity3 activity;
    private final int kind;

    public HideRunnable(CaptureActivity3 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        CaptureUi ui = activity.uiController;
        if (ui == null || !ui.isAttached()) return;
        if (kind == 1) ui.popupView.setVisibility(View.INVISIBLE);
        else ui.setHintVisibility(View.INVISIBLE, kind == 2);
    }
}
