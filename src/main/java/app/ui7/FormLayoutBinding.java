/*
 * Holds typed references to the views of a form screen rooted at a ConstraintLayout: a dropdown,
 * text input layouts and fields, error, helper and footer texts, two progress bars, panels and a
 * PageLoaderBinding toolbar. The constructor stores its twenty-three arguments in final fields
 * without checks, and getRoot returns the root ConstraintLayout. No lookup happens here, so
 * whoever builds the binding supplies views it has already found.
 */
package app.ui7;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import common.PageLoaderBinding;

public final class FormLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView icon;

    /**
     * AutoCompleteTextView is the platform text field that shows suggestions from an adapter, so
     * the adapter is set through this field by the calling code.
     */
    @NonNull
    public final AutoCompleteTextView dropdown;

    /**
     * emailLayout, passwordLayout and confirmLayout are three separate MyTextInputLayout views, so
     * setting text or errors on one does not touch the others.
     */
    @NonNull
    public final MyTextInputLayout emailLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final RelativeLayout topPanel;

    @NonNull
    public final RelativeLayout bottomPanel;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final MyTextInputLayout passwordLayout;

    /**
     * progressBar and secondaryProgress are two independent ProgressBar views, and each one's
     * visibility must be managed on its own.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar secondaryProgress;

    /**
     * This is a PageLoaderBinding rather than a View, so the toolbar's views are reached through
     * this object.
     */
    @NonNull
    public final PageLoaderBinding toolbar;

    @NonNull
    public final LinearLayout buttonRow;

    /**
     * formLayout and contentLayout are ConstraintLayouts like rootView, but they are separate
     * objects. Only rootView is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout formLayout;

    @NonNull
    public final TextInputEditText secondaryInput;

    @NonNull
    public final MyTextInputLayout confirmLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ConstraintLayout contentLayout;

    public FormLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView title,
            @NonNull LinearLayout container,
            @NonNull TextView subtitle,
            @NonNull ImageView icon,
            @NonNull AutoCompleteTextView dropdown,
            @NonNull MyTextInputLayout emailLayout,
            @NonNull TextView errorText,
            @NonNull TextView helperText,
            @NonNull RelativeLayout topPanel,
            @NonNull RelativeLayout bottomPanel,
            @NonNull TextView label,
            @NonNull TextInputEditText inputField,
            @NonNull MyTextInputLayout passwordLayout,
            @NonNull ProgressBar progressBar,
            @NonNull ProgressBar secondaryProgress,
            @NonNull PageLoaderBinding toolbar,
            @NonNull LinearLayout buttonRow,
            @NonNull ConstraintLayout formLayout,
            @NonNull TextInputEditText secondaryInput,
            @NonNull MyTextInputLayout confirmLayout,
            @NonNull TextView footerText,
            @NonNull ConstraintLayout contentLayout
    ) {
        // Plain assignments; a null passed in spite of @NonNull is stored as is, because these
        // annotations are not checked at run time.
        this.rootView = rootView;
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
        this.icon = icon;
        this.dropdown = dropdown;
        this.emailLayout = emailLayout;
        this.errorText = errorText;
        this.helperText = helperText;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.label = label;
        this.inputField = inputField;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.secondaryProgress = secondaryProgress;
        this.toolbar = toolbar;
        this.buttonRow = buttonRow;
        this.formLayout = formLayout;
        this.secondaryInput = secondaryInput;
        this.confirmLayout = confirmLayout;
        this.footerText = footerText;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // This returns the outermost ConstraintLayout, the view a caller attaches when it shows
        // this form.
        return rootView;
    }
}
