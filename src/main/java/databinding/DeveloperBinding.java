// Binding of the developer screen (layout fragment_developer, DeveloperFragment; app.ui.binding.DeveloperBindingFunction
// builds it): the invalid-session button closes the session, the test-crash button, the token line and the version.
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DeveloperBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView closeButton;
    public final TextView resetButton;
    public final TextView messageText;
    public final TextView versionText;

    public DeveloperBinding(FrameLayout rootView, TextView invalidSession, TextView testCrash, TextView tvToken,
            TextView tvVersion) {
        this.rootView = rootView;
        this.closeButton = invalidSession;
        this.resetButton = testCrash;
        this.messageText = tvToken;
        this.versionText = tvVersion;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
