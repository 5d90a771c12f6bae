// Binding of the trip list's empty placeholder row (layout item_empty, TripAdapter view type 1): the root alone.
package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemEmptyBinding implements ViewBinding {
    public final ConstraintLayout b;

    public ItemEmptyBinding(ConstraintLayout root) {
        this.b = root;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
