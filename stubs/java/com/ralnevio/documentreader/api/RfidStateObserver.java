// Stand-in for the document reader SDK's chip screen's reading state observer (the vendor's reader, a device-side engine with a vendor service, is not served): one kind per view-model
// field the screen observes. 0 connecting shows the progress or the idle hint, 1 the progress bar, 2 the progress label,
// 3 the chip's result text, 4 the reading error in the result text, 5 the end of the reading (handed to the scan
// request's completion with the error, if any), 6 the BLE reader state, 7 the reading state (the NFC prompt).
package com.ralnevio.documentreader.api;

import android.view.View;
import androidx.lifecycle.Observer;
import errors.ProcessingError;

public final class RfidStateObserver implements Observer<Object> {
    public final int kind;
    private final RfidActivity activity;

    public RfidStateObserver(int kind, RfidActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                activity.updateConnectingState(Boolean.TRUE.equals(value));
                break;
            case 1:
                activity.getProgressBar().setProgress((Integer) value);
                break;
            case 2:
                activity.getProgressLabel().setText((CharSequence) value);
                break;
            case 3:
            case 4:
                activity.getStatusLayout().setVisibility(View.VISIBLE);
                activity.getResultText().setText(value instanceof ProcessingError ? ((ProcessingError) value).message : String.valueOf(value));
                break;
            case 5:
                activity.setNeedToStopPolling(true);
                ReaderCore.getInstance().notifyCompletion(activity, (Integer) value, activity.getViewModel().rfidError.getValue());
                break;
            case 6:
                activity.updateBleIndicator();
                break;
            default:
                activity.updateNfcState();
        }
    }
}
