package app.ui7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding whose root is a LinearLayout holding a BottomNavigationView. k() returns that root.
 */
public final class BottomNavBinding implements k8.a_2 {

    public final LinearLayout root;

    public final TextView titleText;

    public final ConstraintLayout contentLayout;

    public final BottomNavigationView bottomNav;

    public final View overlay;

    public final TextView labelText;

    public final w8.PageLoaderBinding progress;

    public final LinearLayout footer;

    public final TextView footerText;

    @Override
    public final View k() {
        return root;
    }

    /**
     * Three TextView arguments (titleText, labelText, footerText) are spread through this list.
     * Each must stay in its position, since a swap still compiles.
     */
    public BottomNavBinding(
        LinearLayout root,
        TextView titleText,
        ConstraintLayout contentLayout,
        BottomNavigationView bottomNav,
        View overlay,
        TextView labelText,
        w8.PageLoaderBinding progress,
        LinearLayout footer,
        TextView footerText
    ) {
        this.root = root;

        this.titleText = titleText;

        this.contentLayout = contentLayout;

        this.bottomNav = bottomNav;

        this.overlay = overlay;

        this.labelText = labelText;

        this.progress = progress;

        this.footer = footer;

        this.footerText = footerText;
    }

}
