package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldaro.copaAirlines.util.customViews.BarcodeView;

import common.PageLoaderBinding;
import membershipcard.MembershipCardBinder;

/**
 * The root is a FrameLayout, unlike most sibling bindings, so code that casts getRoot to a
 * ConstraintLayout fails with this one.
 */
public final class FragmentMembershipCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final ConstraintLayout detailsCard;

    @NonNull
    public final ConstraintLayout footerCard;

    @NonNull
    public final TextView title;

    /**
     * The four divider fields are typed as plain View, so anything beyond View methods needs a
     * cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconLeft;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView label;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView value;

    /**
     * pageLoader is a nested binding, not a View. Its root comes from its own getRoot.
     */
    @NonNull
    public final PageLoaderBinding pageLoader;

    @NonNull
    public final BarcodeView barcode;

    @NonNull
    public final ImageView qrIcon;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final TextView note;

    @NonNull
    public final TextView footerText;

    /**
     * Twenty-two positional arguments. Same-typed ones (TextView, ImageView, View,
     * ConstraintLayout) can be swapped without a compile error, so keep the order in step with the
     * fields.
     */
    public FragmentMembershipCardBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout header,
            @NonNull ImageView logo,
            @NonNull ConstraintLayout card,
            @NonNull ConstraintLayout detailsCard,
            @NonNull ConstraintLayout footerCard,
            @NonNull TextView title,
            @NonNull View divider,
            @NonNull ImageView iconLeft,
            @NonNull ImageView iconRight,
            @NonNull TextView label,
            @NonNull View secondDivider,
            @NonNull TextView value,
            @NonNull PageLoaderBinding pageLoader,
            @NonNull BarcodeView barcode,
            @NonNull ImageView qrIcon,
            @NonNull View thirdDivider,
            @NonNull TextView subtitle,
            @NonNull TextView caption,
            @NonNull View fourthDivider,
            @NonNull TextView note,
            @NonNull TextView footerText
    ) {
        this.rootView = rootView;
        this.header = header;
        this.logo = logo;
        this.card = card;
        this.detailsCard = detailsCard;
        this.footerCard = footerCard;
        this.title = title;
        this.divider = divider;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.label = label;
        this.secondDivider = secondDivider;
        this.value = value;
        this.pageLoader = pageLoader;
        this.barcode = barcode;
        this.qrIcon = qrIcon;
        this.thirdDivider = thirdDivider;
        this.subtitle = subtitle;
        this.caption = caption;
        this.fourthDivider = fourthDivider;
        this.note = note;
        this.footerText = footerText;
    }

    @NonNull
    public static FragmentMembershipCardBinding bind(@NonNull View rootView) {
        return MembershipCardBinder.INSTANCE.invoke(rootView);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }
}
