// Binding of the membership card screen (layout fragment_membership_card), built by membershipcard.MembershipCardBinder.
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weldaro.copaAirlines.util.customViews.BarcodeView;

import common.PageLoaderBinding;
import membershipcard.MembershipCardBinder;

public final class FragmentMembershipCardBinding implements ViewBinding {
    public final FrameLayout rootView;
    /** Add to wallet. */
    public final LinearLayout header;
    /** Back. */
    public final ImageView logo;
    /** The card's background in the level colour. */
    public final ConstraintLayout card;
    public final ConstraintLayout footerCard;
    public final ConstraintLayout detailsCard;
    /** The validity date. */
    public final TextView title;
    public final View divider;
    /** Membership info. */
    public final ImageView iconLeft;
    /** The alliance mark. */
    public final ImageView iconRight;
    /** The membership number. */
    public final TextView label;
    public final View secondDivider;
    public final TextView value;
    public final PageLoaderBinding pageLoader;
    public final BarcodeView barcode;
    /** The level's swoosh. */
    public final ImageView qrIcon;
    public final View thirdDivider;
    public final TextView subtitle;
    /** The member's name. */
    public final TextView caption;
    public final View fourthDivider;
    public final TextView note;
    public final TextView footerText;

    public FragmentMembershipCardBinding(FrameLayout rootView, LinearLayout header, ImageView logo, ConstraintLayout card,
            ConstraintLayout footerCard, ConstraintLayout detailsCard, TextView title, View divider, ImageView iconLeft,
            ImageView iconRight, TextView label, View secondDivider, TextView value, PageLoaderBinding pageLoader,
            BarcodeView barcode, ImageView qrIcon, View thirdDivider, TextView subtitle, TextView caption,
            View fourthDivider, TextView note, TextView footerText) {
        this.rootView = rootView;
        this.header = header;
        this.logo = logo;
        this.card = card;
        this.footerCard = footerCard;
        this.detailsCard = detailsCard;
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

    public static FragmentMembershipCardBinding bind(View rootView) {
        return MembershipCardBinder.INSTANCE.invoke(rootView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
