// View binding of activity_tax_detail_modal (the taxes of a pay-later reservation); TaxDetailModalActivity inflates
// it and TaxDetailPresenter fills the total and hides the loader.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

import common.PageLoaderBinding;

/**
 * Holds the modal's list, total, action button and loader; loader is a nested PageLoaderBinding
 * rather than a view, while loaderOverlay is the plain view with id taxDetailLoaderOverlay.
 */
public final class ActivityTaxDetailModalBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView titleText;
    public final RecyclerView list;
    public final LinearLayout totalContainer;
    public final TextView totalAmount;
    public final LinearLayout buttonRow;
    public final Button actionButton;
    public final View loaderOverlay;
    public final PageLoaderBinding loader;

    /**
     * The arguments are stored as given, with no null checks; the constructor is public, so a
     * binding can also be built from views already in hand.
     */
    public ActivityTaxDetailModalBinding(ConstraintLayout root, ImageView icon, TextView titleText, RecyclerView list,
            LinearLayout totalContainer, TextView totalAmount, LinearLayout buttonRow, Button actionButton,
            View loaderOverlay, PageLoaderBinding loader) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.list = list;
        this.totalContainer = totalContainer;
        this.totalAmount = totalAmount;
        this.buttonRow = buttonRow;
        this.actionButton = actionButton;
        this.loaderOverlay = loaderOverlay;
        this.loader = loader;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrowed to ConstraintLayout so callers need no cast.
        return root;
    }

    public static ActivityTaxDetailModalBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the inflated root comes back detached.
        View view = inflater.inflate(R.layout.activity_tax_detail_modal, null, false);
        // The cast requires a ConstraintLayout root; field names differ from the ids (icon is
        // taxDetailClose, titleText taxDetailTitle), and the last argument wraps the view found by
        // taxDetailLoader in PageLoaderBinding.bind.
        return new ActivityTaxDetailModalBinding((ConstraintLayout) view,
                view.findViewById(R.id.taxDetailClose),
                view.findViewById(R.id.taxDetailTitle),
                view.findViewById(R.id.taxDetailList),
                view.findViewById(R.id.taxDetailTotalContainer),
                view.findViewById(R.id.taxDetailTotalAmount),
                view.findViewById(R.id.taxDetailButtonRow),
                view.findViewById(R.id.taxDetailActionButton),
                view.findViewById(R.id.taxDetailLoaderOverlay),
                PageLoaderBinding.bind(view.findViewById(R.id.taxDetailLoader)));
    }
}
