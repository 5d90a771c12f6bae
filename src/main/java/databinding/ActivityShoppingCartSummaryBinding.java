// View binding of activity_shopping_cart_summary (the seats picked on the seat map, their total and the pay button);
// ShoppingCartSummaryActivity inflates it and ShoppingCartSummaryPresenter fills the list.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

/**
 * Holds the summary list, the total text and its container, the shadow view, and the done and pay
 * buttons; the constructor does no lookup of its own.
 */
public final class ActivityShoppingCartSummaryBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button done;
    public final RecyclerView shoppingCartSummary;
    public final View grandTotalShadow;
    public final LinearLayout optionsShoppingSummaryTotalContainer;
    public final TextView extraTotal;
    public final Button pay;

    /**
     * The arguments are stored as given; nothing checks them for null.
     */
    public ActivityShoppingCartSummaryBinding(LinearLayout root, Button done, RecyclerView shoppingCartSummary,
            View grandTotalShadow, LinearLayout optionsShoppingSummaryTotalContainer, TextView extraTotal, Button pay) {
        this.root = root;
        this.done = done;
        this.shoppingCartSummary = shoppingCartSummary;
        this.grandTotalShadow = grandTotalShadow;
        this.optionsShoppingSummaryTotalContainer = optionsShoppingSummaryTotalContainer;
        this.extraTotal = extraTotal;
        this.pay = pay;
    }

    @Override
    public LinearLayout getRoot() {
        // Narrowed to LinearLayout so callers need no cast.
        return root;
    }

    public static ActivityShoppingCartSummaryBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the inflated root comes back detached.
        View view = inflater.inflate(R.layout.activity_shopping_cart_summary, null, false);
        // The root must be a LinearLayout for this cast; the six child views are found by ids
        // named like their fields and passed in constructor order, each null when the layout lacks
        // its id.
        return new ActivityShoppingCartSummaryBinding((LinearLayout) view,
                view.findViewById(R.id.done),
                view.findViewById(R.id.shoppingCartSummary),
                view.findViewById(R.id.grandTotalShadow),
                view.findViewById(R.id.optionsShoppingSummaryTotalContainer),
                view.findViewById(R.id.extraTotal),
                view.findViewById(R.id.pay));
    }
}
