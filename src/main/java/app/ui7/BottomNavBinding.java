package app.ui7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding whose root is a LinearLayout holding a BottomNavigationView. getRoot() returns that root.
 */
public final class BottomNavBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView bannerCta;

    public final ConstraintLayout banner;

    public final BottomNavigationView bottomNavigation;

    public final View bannerClose;

    public final TextView bannerContent;

    public final common.PageLoaderBinding progress;

    public final LinearLayout footer;

    public final TextView bannerTitle;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Three TextView arguments (bannerCta, bannerContent, bannerTitle) are spread through this list.
     * Each must stay in its position, since a swap still compiles.
     */
    public BottomNavBinding(
        LinearLayout root,
        TextView bannerCta,
        ConstraintLayout banner,
        BottomNavigationView bottomNavigation,
        View bannerClose,
        TextView bannerContent,
        common.PageLoaderBinding progress,
        LinearLayout footer,
        TextView bannerTitle
    ) {
        this.root = root;

        this.bannerCta = bannerCta;

        this.banner = banner;

        this.bottomNavigation = bottomNavigation;

        this.bannerClose = bannerClose;

        this.bannerContent = bannerContent;

        this.progress = progress;

        this.footer = footer;

        this.bannerTitle = bannerTitle;
    }

}
