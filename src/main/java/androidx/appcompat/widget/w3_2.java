// The view binding of layout item_onboarding (one onboarding page), as OnBoardingAdapter builds it, and of the cart's
// extra-item row (item_trip_extra), as ShoppingCartAdapter builds it; callers cast the views to what their layout holds.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class w3_2 implements ViewBinding {
    public final ConstraintLayout b;
    /** dotArea */
    public final View c;
    /** description */
    public final View d;
    /** image */
    public final View e;
    /** skip text (id sk) */
    public final View f;
    /** statusBarSpace */
    public final View g;
    /** title */
    public final View h;

    public w3_2(ConstraintLayout root, TextView description, View dotArea, ImageView image, TextView skip,
                Space statusBarSpace, TextView title) {
        this.b = root;
        this.d = description;
        this.c = dotArea;
        this.e = image;
        this.f = skip;
        this.g = statusBarSpace;
        this.h = title;
    }

    /** The cart row: c bottom divider, d item key, e item icon, f the row, g item value, h right arrow. */
    public w3_2(ConstraintLayout root, View bottomView, ImageView itemIcon, TextView itemKey, ConstraintLayout row,
                TextView itemValue, ImageView rightArrow) {
        this.b = root;
        this.c = bottomView;
        this.e = itemIcon;
        this.d = itemKey;
        this.f = row;
        this.g = itemValue;
        this.h = rightArrow;
    }

    public final ConstraintLayout p() {
        return b;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
