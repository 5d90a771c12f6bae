// View binding of activity_pay_reservation_summary (the summary of a pay-later reservation before paying):
// ZalraDorActivity inflates it, ZalraDorPresenter fills it and the summary's banner (app.ui.showBanner) shows on it.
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

import common.PageLoaderBinding;

/**
 * Holds the pay-later summary views as flat fields plus one nested PaymentSummary for the
 * subtotal, taxes and tax-detail link; all lookups search the same root, so grouping a view in the
 * holder does not change what is found.
 */
public final class ActivityZalraDorBinding implements ViewBinding {
    /** The subtotal and taxes rows with the link to the tax detail. */
    public static final class PaymentSummary {
        public final TextView subtotalValue;
        public final TextView taxesValue;
        public final TextView taxesDetailButton;

        PaymentSummary(View view) {
            // The view passed in is the screen root, not a section container, so these ids are
            // searched across the whole layout.
            subtotalValue = view.findViewById(R.id.zalraDorSubtotalValue);
            taxesValue = view.findViewById(R.id.zalraDorTaxesValue);
            // taxesDetailButton is typed TextView, not Button; it takes click listeners like any
            // View.
            taxesDetailButton = view.findViewById(R.id.zalraDorTaxesDetail);
        }
    }

    public final LinearLayout root;
    public final ImageView logoImage;
    public final LinearLayout bannerLayout;
    public final View bannerClickTarget;
    public final TextView bannerTitle;
    public final TextView bannerMessage;
    public final Button bannerCta;
    public final NestedScrollView paymentsScroll;
    public final RecyclerView odRecyclerView;
    public final RecyclerView fareRecyclerView;
    public final LinearLayout feesSection;
    public final LinearLayout serviceFeeRow;
    public final TextView serviceFeeValue;
    public final LinearLayout lateBookingFeeRow;
    public final TextView lateBookingFeeValue;
    public final PaymentSummary paymentSummary;
    public final TextView totalValue;
    public final View dividerBottom;
    public final LinearLayout bottomBar;
    public final Button payButton;
    public final View loadingOverlay;
    public final PageLoaderBinding progressView;

    private ActivityZalraDorBinding(View view) {
        // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException
        // is thrown before any lookup.
        root = (LinearLayout) view;
        // logoImage holds the view with id zalraDorClose; field names do not always match the ids,
        // so match them by id when editing the layout.
        logoImage = view.findViewById(R.id.zalraDorClose);
        bannerLayout = view.findViewById(R.id.zalraDorBanner);
        bannerClickTarget = view.findViewById(R.id.zalraDorBannerClickTarget);
        bannerTitle = view.findViewById(R.id.zalraDorBannerTitle);
        bannerMessage = view.findViewById(R.id.zalraDorBannerMessage);
        bannerCta = view.findViewById(R.id.zalraDorBannerCta);
        paymentsScroll = view.findViewById(R.id.zalraDorScroll);
        odRecyclerView = view.findViewById(R.id.zalraDorOdList);
        fareRecyclerView = view.findViewById(R.id.zalraDorFareList);
        feesSection = view.findViewById(R.id.zalraDorFeesSection);
        serviceFeeRow = view.findViewById(R.id.zalraDorServiceFeeRow);
        serviceFeeValue = view.findViewById(R.id.zalraDorServiceFeeValue);
        lateBookingFeeRow = view.findViewById(R.id.zalraDorLateBookingFeeRow);
        lateBookingFeeValue = view.findViewById(R.id.zalraDorLateBookingFeeValue);
        // PaymentSummary gets the screen root, so where it is built among these steps changes
        // nothing.
        paymentSummary = new PaymentSummary(view);
        totalValue = view.findViewById(R.id.zalraDorTotalValue);
        dividerBottom = view.findViewById(R.id.zalraDorDivider);
        bottomBar = view.findViewById(R.id.zalraDorBottomBar);
        payButton = view.findViewById(R.id.zalraDorPay);
        loadingOverlay = view.findViewById(R.id.zalraDorLoadingOverlay);
        // progressView wraps the view found by zalraDorLoader in PageLoaderBinding.bind, while
        // loadingOverlay is the plain view with id zalraDorLoadingOverlay.
        progressView = PageLoaderBinding.bind(view.findViewById(R.id.zalraDorLoader));
    }

    @Override
    public LinearLayout getRoot() {
        // Narrowed to LinearLayout so callers need no cast.
        return root;
    }

    public static ActivityZalraDorBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the constructor gets the inflated root itself,
        // detached; there is no bind(View), so an instance can only be created by inflating.
        return new ActivityZalraDorBinding(inflater.inflate(R.layout.activity_pay_reservation_summary, null, false));
    }
}
