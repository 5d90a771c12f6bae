// Stand-in for the document reader SDK's receivers (one class, one kind per use) (the vendor's reader, a device-side engine with a vendor service, is not served): 11 the chip
// screen's NFC adapter state receiver: when NFC is turned on or off, the screen's NFC prompt follows.
package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.ralnevio.documentreader.api.RfidActivity;

public final class d0_2 extends BroadcastReceiver {
    public final int kind;
    private final Object owner;

    public d0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 11) ((RfidActivity) owner).updateNfcState();
    }
}
