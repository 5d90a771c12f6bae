// View binding of activity_pay_later_confirmation (the receipt of a paid pay-later reservation):
// PayLaterConfirmationActivity inflates it and PayLaterConfirmationPresenter fills it.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mttnow.android.copa.production.R;

/**
 * Groups the receipt's views into flat fields plus three nested holders; every holder searches the
 * same screen root, so if an id appeared twice in the layout, each lookup would get the first
 * match.
 */
public final class ActivityPayLaterConfirmationBinding implements ViewBinding {
    /** The authorization code box. */
    public static final class Authorization {
        /**
         * This root is the authorization box found by payLaterAuthorization, not the screen root.
         */
        public final LinearLayout root;
        public final LinearLayout container;
        public final TextView code;

        Authorization(View view) {
            // The view passed in is the whole screen root, so these lookups are not limited to the
            // authorization box.
            root = view.findViewById(R.id.payLaterAuthorization);
            container = view.findViewById(R.id.payLaterAuthorizationContainer);
            code = view.findViewById(R.id.payLaterAuthorizationCode);
        }
    }

    /** The header with the confirmation message. */
    public static final class Header {
        public final TextView subtitle;

        Header(View view) {
            // Found from the screen root like the other holders; null when the layout has no
            // payLaterHeaderSubtitle.
            subtitle = view.findViewById(R.id.payLaterHeaderSubtitle);
        }
    }

    /** The subtotal and taxes rows. */
    public static final class Summary {
        public final LinearLayout subtotalTaxesContainer;
        public final TextView subtotalValue;
        public final TextView taxesValue;

        Summary(View view) {
            // All three are looked up from the screen root, so the value rows are found whether or
            // not they sit inside subtotalTaxesContainer.
            subtotalTaxesContainer = view.findViewById(R.id.payLaterSubtotalTaxesContainer);
            subtotalValue = view.findViewById(R.id.payLaterSubtotalValue);
            taxesValue = view.findViewById(R.id.payLaterTaxesValue);
        }
    }

    /**
     * All fields are final and set once in the constructor; the binding keeps references to views
     * and no state of its own.
     */
    public final LinearLayout root;
    public final ImageView iconView;
    public final NestedScrollView paymentsScroll;
    public final LinearLayout mainContainer;
    public final Header header;
    public final Authorization authorization;
    public final TextView pseNotice;
    public final ImageView image;
    public final TextView descriptionText;
    public final LinearLayout paymentItemsSection;
    public final RecyclerView paymentItemsList;
    public final RecyclerView airFareList;
    public final LinearLayout feesSection;
    public final LinearLayout serviceFeeRow;
    public final TextView serviceFeeValue;
    public final View feesDivider;
    public final LinearLayout lateBookingFeeRow;
    public final TextView lateBookingFeeValue;
    public final Summary summary;
    public final LinearLayout totalContainer;
    public final TextView totalValue;
    public final LinearLayout pseSection;
    public final RecyclerView pseInformationList;
    public final RecyclerView companyInformationList;
    public final LinearLayout upliftSection;
    public final TextView upliftText;
    public final View separator;
    public final Button submitButton;

    private ActivityPayLaterConfirmationBinding(View view) {
        // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException
        // is thrown before any lookup.
        root = (LinearLayout) view;
        // iconView holds the view with id payLaterClose and submitButton the one with
        // payLaterDone; field and id names differ throughout, so match them by id when editing the
        // layout.
        iconView = view.findViewById(R.id.payLaterClose);
        paymentsScroll = view.findViewById(R.id.payLaterScroll);
        mainContainer = view.findViewById(R.id.payLaterMainContainer);
        // The nested holders take the screen root, not a sub-view, so where they are built among
        // these steps does not change what they find.
        header = new Header(view);
        authorization = new Authorization(view);
        pseNotice = view.findViewById(R.id.payLaterPseNotice);
        image = view.findViewById(R.id.payLaterImage);
        descriptionText = view.findViewById(R.id.payLaterDescription);
        paymentItemsSection = view.findViewById(R.id.payLaterPaymentItemsSection);
        // Only the RecyclerView is found here; the binding sets no adapter or layout manager on
        // it.
        paymentItemsList = view.findViewById(R.id.payLaterPaymentItemsList);
        airFareList = view.findViewById(R.id.payLaterAirFareList);
        feesSection = view.findViewById(R.id.payLaterFeesSection);
        serviceFeeRow = view.findViewById(R.id.payLaterServiceFeeRow);
        serviceFeeValue = view.findViewById(R.id.payLaterServiceFeeValue);
        feesDivider = view.findViewById(R.id.payLaterFeesDivider);
        lateBookingFeeRow = view.findViewById(R.id.payLaterLateBookingFeeRow);
        lateBookingFeeValue = view.findViewById(R.id.payLaterLateBookingFeeValue);
        summary = new Summary(view);
        totalContainer = view.findViewById(R.id.payLaterTotalContainer);
        totalValue = view.findViewById(R.id.payLaterTotalValue);
        pseSection = view.findViewById(R.id.payLaterPseSection);
        pseInformationList = view.findViewById(R.id.payLaterPseInformationList);
        companyInformationList = view.findViewById(R.id.payLaterCompanyInformationList);
        upliftSection = view.findViewById(R.id.payLaterUpliftSection);
        upliftText = view.findViewById(R.id.payLaterUpliftText);
        separator = view.findViewById(R.id.payLaterSeparator);
        submitButton = view.findViewById(R.id.payLaterDone);
    }

    @Override
    public LinearLayout getRoot() {
        // Narrowed to LinearLayout so callers need no cast.
        return root;
    }

    public static ActivityPayLaterConfirmationBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the inflated view itself goes to the
        // constructor, detached; there is no bind(View), so an instance can only be created by
        // inflating.
        return new ActivityPayLaterConfirmationBinding(inflater.inflate(R.layout.activity_pay_later_confirmation, null, false));
    }
}
