// Stand-in for the document reader SDK's base screen (the vendor's reader, a device-side engine with a vendor service, is not
// served): a fragment host; back closes the screen.
package screens;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseActivity extends FragmentActivity {
}
