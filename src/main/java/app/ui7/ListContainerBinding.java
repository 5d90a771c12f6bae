package app.ui7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holder for a frame containing a close button and a list. getRoot() returns root, the FrameLayout.
 */
public final class ListContainerBinding implements ViewBinding {

    public final FrameLayout root;

    public final ImageButton closeButton;

    public final RecyclerView list;

    public ListContainerBinding(FrameLayout root, ImageButton closeButton, RecyclerView list) {
        this.root = root;
        this.closeButton = closeButton;
        this.list = list;
    }


    @Override
    public final View getRoot() {
        return root;
    }

}
