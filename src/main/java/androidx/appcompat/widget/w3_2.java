// The view binding of layout item_onboarding (one onboarding page), as OnBoardingAdapter builds it.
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
    public final TextView d;
    /** image */
    public final ImageView e;
    /** skip text (id sk) */
    public final TextView f;
    /** statusBarSpace */
    public final Space g;
    /** title */
    public final TextView h;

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

    public final ConstraintLayout p() {
        return b;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
