/*
 * Binds the payment confirmation layout to typed fields. inflate creates the view tree without a
 * parent and passes it to bind, which looks up nine views by id in a fixed order. At the first
 * missing one it throws NullPointerException with that id's resource name, so no partly filled
 * binding is ever returned. The price summary is found as a plain view and wrapped through
 * PriceSummaryBinding.bind, and the root is cast to ConstraintLayout to become rootView.
 */
package app.ui7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mttnow.android.copa.production.R;

/**
 * The payment confirmation screen (activity_payments_confirmation): the paid items, the price summary, the total, and the close and done buttons.
 */
public final class FenraTecBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final Button doneButton;

    @NonNull
    public final NestedScrollView fenraTecScroll;

    @NonNull
    public final LinearLayout contentRoot;

    @NonNull
    public final RecyclerView paymentsList;

    @NonNull
    public final PriceSummaryBinding summaryLayout;

    @NonNull
    public final LinearLayout totalRow;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final View scrollIndicator;

    public FenraTecBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton,
            @NonNull Button doneButton,
            @NonNull NestedScrollView fenraTecScroll,
            @NonNull LinearLayout contentRoot,
            @NonNull RecyclerView paymentsList,
            @NonNull PriceSummaryBinding summaryLayout,
            @NonNull LinearLayout totalRow,
            @NonNull TextView totalText,
            @NonNull View scrollIndicator
    ) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.doneButton = doneButton;
        this.fenraTecScroll = fenraTecScroll;
        this.contentRoot = contentRoot;
        this.paymentsList = paymentsList;
        this.summaryLayout = summaryLayout;
        this.totalRow = totalRow;
        this.totalText = totalText;
        this.scrollIndicator = scrollIndicator;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FenraTecBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_payments_confirmation, null, false));
    }

    /**
     * findChildViewById looks among the root's descendants. For example, a layout lacking
     * paymentsList gets past the first four lookups and throws at the fifth, naming paymentsList.
     */
    @NonNull
    public static FenraTecBinding bind(@NonNull View rootView) {
        // Each lookup's generic result takes the type of the variable it is assigned to. A view
        // with the right id but the wrong class therefore fails with ClassCastException at that
        // assignment.
        ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.closeButton);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.closeButton));
        }
        Button doneButton = ViewBindings.findChildViewById(rootView, R.id.doneButton);
        if (doneButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.doneButton));
        }
        NestedScrollView fenraTecScroll = ViewBindings.findChildViewById(rootView, R.id.fenraTecScroll);
        if (fenraTecScroll == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fenraTecScroll));
        }
        LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, R.id.contentRoot);
        if (contentRoot == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contentRoot));
        }
        RecyclerView paymentsList = ViewBindings.findChildViewById(rootView, R.id.paymentsList);
        if (paymentsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentsList));
        }
        // The summary is fetched as a plain View and handed on, so its type is left to
        // PriceSummaryBinding.bind.
        View summaryView = ViewBindings.findChildViewById(rootView, R.id.summaryLayout);
        if (summaryView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.summaryLayout));
        }
        LinearLayout totalRow = ViewBindings.findChildViewById(rootView, R.id.totalRow);
        if (totalRow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.totalRow));
        }
        TextView totalText = ViewBindings.findChildViewById(rootView, R.id.totalText);
        if (totalText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.totalText));
        }
        View scrollIndicator = ViewBindings.findChildViewById(rootView, R.id.scrollIndicator);
        if (scrollIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.scrollIndicator));
        }
        // The cast requires the layout's root to be a ConstraintLayout; it runs only after all
        // nine lookups have passed.
        return new FenraTecBinding((ConstraintLayout) rootView, closeButton, doneButton, fenraTecScroll, contentRoot, paymentsList, PriceSummaryBinding.bind(summaryView), totalRow, totalText, scrollIndicator);
    }
}
