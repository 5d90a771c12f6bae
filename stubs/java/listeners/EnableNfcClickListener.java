// Stand-in for the document reader SDK's NFC prompt button (the vendor's reader, a device-side engine with a vendor service, is not served): opens the phone's NFC settings, where the
// member turns NFC on or off.
package listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import com.ralnevio.documentreader.api.RfidActivity;

public final class EnableNfcClickListener implements View.OnClickListener {
    public final int kind;
    private final RfidActivity activity;

    public EnableNfcClickListener(int kind, RfidActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
    }
}
