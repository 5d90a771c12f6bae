/*
 * Binds a price summary block from an already inflated view: bind looks up each required child by
 * ID and either builds the binding from the subtotal text, its container, the taxes text and the
 * view-details text, or throws naming the first ID it could not find.
 */
package app.ui7;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mttnow.android.copa.production.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PriceSummaryBinding implements ViewBinding {
    /**
     * Always 0 when built by bind; getRoot has only a default branch, so every value returns
     * rootLayout.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final TextView subtotalText;
    public final ConstraintLayout subtotalContainer;
    public final TextView taxesText;
    public final TextView viewDetailsText;

    public PriceSummaryBinding(ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, TextView textView2, TextView textView3, int i) {
        this.variant = i;
        this.rootLayout = constraintLayout;
        this.subtotalText = textView;
        this.subtotalContainer = constraintLayout2;
        this.taxesText = textView2;
        this.viewDetailsText = textView3;
    }

    public static PriceSummaryBinding bind(View view) {
        // i always holds the ID being checked, so when a lookup fails the exception names that ID;
        // for example, if subtotal is found but subtotalContainer is not, i is
        // R.id.subtotalContainer when the chain falls through.
        int i = R.id.bottom_view;
        // bottom_view, left_container, right_container and top_view must exist, but none of them
        // is kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.bottom_view) != null) {
            i = R.id.left_container;
            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.left_container)) != null) {
                i = R.id.right_container;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.right_container)) != null) {
                    i = R.id.subtotal;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.subtotal);
                    if (textView != null) {
                        i = R.id.subtotalContainer;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.subtotalContainer);
                        if (constraintLayout != null) {
                            i = R.id.taxes;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.taxes);
                            if (textView2 != null) {
                                i = R.id.top_view;
                                if (ViewBindings.findChildViewById(view, R.id.top_view) != null) {
                                    i = R.id.view_details;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.view_details);
                                    if (textView3 != null) {
                                        // The root view itself is cast to ConstraintLayout, so a
                                        // view of another class throws ClassCastException even
                                        // when every child is present.
                                        return new PriceSummaryBinding((ConstraintLayout) view, textView, constraintLayout, textView2, textView3, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name of i is appended to the
        // message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            default:
                return this.rootLayout;
        }
    }
}
