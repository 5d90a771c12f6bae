// View binding of activity_email_capture (the email and phone capture screen); SollaVanActivity inflates it and SollaVanPresenter and the sollavan listeners reach its views.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mttnow.android.copa.production.R;
import common.PageLoaderBinding;

/**
 * Holds the email capture screen's views, each looked up once by id from the view handed to bind;
 * a field is null when the layout has no view with its id.
 */
public final class ActivityEmailCaptureBinding implements ViewBinding {
    public final FrameLayout root;
    public final ScrollView scroll;
    public final LinearLayout formLayout;
    public final ImageView closeIcon;
    public final TextView title;
    public final TextView emailLayoutDescription;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailInput;
    public final AutoCompleteTextView countryInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText phoneInput;
    public final TextView footerText;
    public final LinearLayout defaultFooter;
    public final TextView confirmLayout;
    public final Button cancelButton;
    public final Button closeButton;
    public final Button confirmButton;
    public final LinearLayout keyboardFooter;
    public final TextView label;
    public final LinearLayout container;
    public final Button emailSubmit;
    public final Button emailClose;
    public final View submitOverlay;
    public final ProgressBar submitProgress;
    public final FrameLayout secondaryContainer;
    /**
     * A nested binding over an included view rather than a plain view, so that view's children are
     * reached through it.
     */
    public final PageLoaderBinding progressWrapper;

    private ActivityEmailCaptureBinding(View root) {
        // The cast requires the bound view to be a FrameLayout; otherwise a ClassCastException
        // ends the bind before any lookup.
        this.root = (FrameLayout) root;
        // Each lookup searches the whole subtree under the root, so a view nested deep inside the
        // scroll view is still found directly, and the lines can run in any order.
        this.scroll = root.findViewById(R.id.scroll);
        this.formLayout = root.findViewById(R.id.formLayout);
        this.closeIcon = root.findViewById(R.id.closeIcon);
        this.title = root.findViewById(R.id.title);
        this.emailLayoutDescription = root.findViewById(R.id.emailLayoutDescription);
        this.emailLayout = root.findViewById(R.id.emailLayout);
        this.emailInput = root.findViewById(R.id.emailInput);
        this.countryInput = root.findViewById(R.id.countryInput);
        this.phoneLayout = root.findViewById(R.id.phoneLayout);
        this.phoneInput = root.findViewById(R.id.phoneInput);
        this.footerText = root.findViewById(R.id.footerText);
        this.defaultFooter = root.findViewById(R.id.defaultFooter);
        this.confirmLayout = root.findViewById(R.id.confirmLayout);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.closeButton = root.findViewById(R.id.closeButton);
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.keyboardFooter = root.findViewById(R.id.keyboardFooter);
        this.label = root.findViewById(R.id.label);
        this.container = root.findViewById(R.id.container);
        this.emailSubmit = root.findViewById(R.id.emailSubmit);
        this.emailClose = root.findViewById(R.id.emailClose);
        this.submitOverlay = root.findViewById(R.id.submitOverlay);
        this.submitProgress = root.findViewById(R.id.submitProgress);
        this.secondaryContainer = root.findViewById(R.id.secondaryContainer);
        // The included view is looked up here and passed to PageLoaderBinding.bind; what happens
        // when the progressWrapper id is missing depends on that method.
        this.progressWrapper = PageLoaderBinding.bind(root.findViewById(R.id.progressWrapper));
    }

    @Override
    public FrameLayout getRoot() {
        // Narrowed to FrameLayout so callers need no cast.
        return root;
    }

    public static ActivityEmailCaptureBinding inflate(LayoutInflater inflater) {
        // No parent is used, so the root comes back detached, and its XML layout attributes are
        // not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    public static ActivityEmailCaptureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, LayoutInflater returns the parent, so
        // bind receives the parent view and casts and searches from there.
        return bind(inflater.inflate(R.layout.activity_email_capture, parent, attachToParent));
    }

    public static ActivityEmailCaptureBinding bind(View view) {
        // Every view is resolved in the private constructor; bind only forwards the view.
        return new ActivityEmailCaptureBinding(view);
    }
}
