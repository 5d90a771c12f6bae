/*
 * Abstract view holder base holding a header view, an icon and two texts as final fields, plus
 * guideline, detail and footer slots typed Object. It has two constructors: the first fills every
 * slot, the second only the four final fields.
 */
package app.ui7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

public abstract class GuidelineBase extends h4.BaseViewHolder {

    public final View headerView;

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    public GuidelineBase(
        View rootView,
        View headerView,
        Guideline guideline,
        ImageView iconView,
        TextView titleText,
        TextView subtitleText,
        TextView detailView,
        TextView footerView
    ) {
        // Both constructors pass 0, the item view and null to the superclass.
        super(0, rootView, null);

        this.headerView = headerView;

        this.guideline = guideline;

        this.iconView = iconView;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.detailView = detailView;

        this.footerView = footerView;
    }

    /**
     * These slots are typed Object, so callers must cast them before using them as views. The
     * second constructor leaves them null.
     */
    public Object detailView;

    public Object footerView;

    public Object guideline;

    public Object extra1;

    /**
     * Sets only the four final fields. Its fifth argument, named contactIcon, is stored in
     * subtitleText.
     */
    public GuidelineBase(View itemView, TextView titleTextView, LinearLayout linearLayoutHeaderContainer, ImageView imageViewHeroImage, TextView contactIcon) {
        super(0, itemView, null);
        this.titleText = titleTextView;

        this.headerView = linearLayoutHeaderContainer;

        this.iconView = imageViewHeroImage;

        this.subtitleText = contactIcon;
    }

}
