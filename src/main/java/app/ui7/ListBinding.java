package app.ui7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a FrameLayout that wraps one RecyclerView. k() returns root.
 */
public final class ListBinding implements k8.a_2 {

    public final FrameLayout root;

    public final RecyclerView list;

    public ListBinding(FrameLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }


    @Override
    public final View k() {
        return root;
    }

}
