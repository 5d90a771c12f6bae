/*
 * Holds the confirm and cancel buttons of a dialog layout together with its ConstraintLayout root,
 * which getRoot returns; all three are set once by the constructor.
 */
package app.ui7;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogButtonsBinding implements ViewBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final ConstraintLayout root;

    public DialogButtonsBinding(ConstraintLayout root, Button confirmButton, Button cancelButton) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
