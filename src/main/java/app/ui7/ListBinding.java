package app.ui7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for a FrameLayout that wraps one RecyclerView. getRoot() returns root.
 */
public final class ListBinding implements ViewBinding {

    public final FrameLayout root;

    public final RecyclerView list;

    public ListBinding(FrameLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }


    @Override
    public final View getRoot() {
        return root;
    }

}
