// The view binding of layout fragment_special_request_details (VelnoNexBinder builds it), with the views VelnoNexFragment and its presenter use.
package app.ui7;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class VelnoNexBinding implements ViewBinding {
    public final FrameLayout contentView;
    public final ImageView backButton;
    public final RecyclerView list;
    public final TextView titleView;

    public VelnoNexBinding(FrameLayout contentView, ImageView backButton, RecyclerView list, TextView titleView) {
        this.contentView = contentView;
        this.backButton = backButton;
        this.list = list;
        this.titleView = titleView;
    }

    @Override
    public FrameLayout getRoot() {
        return contentView;
    }
}
