// View binding of activity_rename (rename a trip); RenameActivity inflates it and MeldeRelPresenter fills its name field.
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;
import com.weldaro.copaAirlines.util.customViews.MyEditText;

/**
 * Holds the five fields of the rename screen; rootView and contentLayout refer to the same
 * ConstraintLayout.
 */
public final class RenameActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cancel;
    public final MyEditText name;
    public final TextView rename;
    public final ConstraintLayout contentLayout;

    public RenameActivityBinding(ConstraintLayout rootView, TextView cancel, MyEditText name, TextView rename, ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.name = name;
        this.rename = rename;
        this.contentLayout = contentLayout;
    }

    /**
     * Declared to return ConstraintLayout, so callers get the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, and the layout's root must be a ConstraintLayout or the cast
     * throws. The three children come from findViewById and are not checked, so an absent id
     * leaves its field null.
     */
    public static RenameActivityBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_rename, null, false);
        ConstraintLayout layout = (ConstraintLayout) root;
        // The root is passed twice, as rootView and as contentLayout, so padding or resizing
        // contentLayout changes the root itself.
        return new RenameActivityBinding(layout, root.findViewById(R.id.cancel), root.findViewById(R.id.name), root.findViewById(R.id.rename), layout);
    }
}
