// Stand-in for the document reader SDK's chip screen's notification observer (the vendor's reader, a device-side engine with a vendor service, is not served): a reading's notification is
// written to the reader's log.
package com.ralnevio.documentreader.api;

import androidx.lifecycle.Observer;

public final class RfidDefaultObserver implements Observer<Object> {
    @Override
    public void onChanged(Object notification) {
        ReaderCore.getInstance().logger.debug("RFID notification: " + notification);
    }
}
