/*
 * Shows the ZalraDorActivity's banner when run, filling its background, title, message and
 * call-to-action from values captured at construction. Title, message and CTA are each shown only
 * when non-null, and the banner's content description is built from them for screen readers. Each
 * run installs new listeners on the CTA and the click target, then reports the visibility change
 * and, when requested, posts accessibility focus to the banner.
 */
package app.paylater.banner;

import android.content.Intent;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity;
import com.mttnow.android.copa.production.R;

import app.accessibility.AccessibilityUtils;
import app.clicks.CtaClickHandler;
import app.listeners.ClickHandler;
import app.presentation.airline.BannerExtensions;

public final class ShowBannerRunnable implements Runnable {

    public final ZalraDorActivity activity;

    public final int backgroundResId;

    public final String title;

    public final String message;

    public final String ctaText;

    public final Integer ctaRequestCode;

    public final boolean requestFocus;

    public final Long clickTargetTag;

    /**
     * The constructor fills onCtaClicked from a ReservationSummaryLambda and leaves
     * onClickTargetClicked null; run hands both to the click listeners it installs.
     */
    public final uv.a_2 onCtaClicked;
    public final uv.a_2 onClickTargetClicked;

    public final String ctaTag;

    public final Intent ctaIntent;

    /**
     * Only the background, texts and CTA action can be set here. The request code, click-target
     * tag, click-target action, CTA tag and intent are fixed to null, and focus is always
     * requested.
     */
    public ShowBannerRunnable(int backgroundResId, ZalraDorActivity zalraDorActivity, String title, String message, String ctaText, ReservationSummaryLambda reservationSummaryLambda) {
        this.activity = zalraDorActivity;
        this.backgroundResId = backgroundResId;
        this.title = title;
        this.message = message;
        this.ctaText = ctaText;
        this.ctaRequestCode = null;
        this.requestFocus = true;
        this.clickTargetTag = null;
        this.onCtaClicked = reservationSummaryLambda;
        this.onClickTargetClicked = null;
        this.ctaTag = null;
        this.ctaIntent = null;
    }

    @Override
    public final void run() {
        uv.a_2 function0 = this.onCtaClicked;
        Intent intent = this.ctaIntent;
        Integer num = this.ctaRequestCode;
        ZalraDorActivity zalraDorActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zalraDorActivity, "$this_showBanner");
        zalraDorActivity.getBinding().bannerLayout.setVisibility(View.VISIBLE);
        // The tag is set even when it is null, which clears any tag left from an earlier showing.
        zalraDorActivity.getBinding().bannerClickTarget.setTag(this.clickTargetTag);
        zalraDorActivity.getBinding().bannerClickTarget.setOnClickListener(new ClickHandler(this.onClickTargetClicked, 8, zalraDorActivity));
        zalraDorActivity.getBinding().bannerLayout.setBackgroundResource(this.backgroundResId);
        // Each text view is hidden when its value is null, and its text is set only when a value
        // is present, so a missing part never shows stale text.
        zalraDorActivity.getBinding().bannerTitle.setVisibility(this.title != null ? View.VISIBLE : View.GONE);
        if (this.title != null) {
            zalraDorActivity.getBinding().bannerTitle.setText(this.title);
        }
        zalraDorActivity.getBinding().bannerMessage.setVisibility(this.message != null ? View.VISIBLE : View.GONE);
        if (this.message != null) {
            zalraDorActivity.getBinding().bannerMessage.setText(this.message);
        }
        zalraDorActivity.getBinding().bannerCta.setVisibility(this.ctaText != null ? View.VISIBLE : View.GONE);
        if (this.ctaText != null) {
            zalraDorActivity.getBinding().bannerCta.setText(this.ctaText);
            zalraDorActivity.getBinding().bannerCta.setTag(this.ctaTag);
        }
        // The CTA listener is installed even when the CTA is hidden. It receives the action,
        // intent and request code, which this constructor sets to the lambda, null and null.
        zalraDorActivity.getBinding().bannerCta.setOnClickListener(new CtaClickHandler(function0, intent, num, zalraDorActivity, 2));
        ConstraintLayout constraintLayout = zalraDorActivity.getBinding().bannerLayout;
        // With a CTA the description uses the three-value string. Otherwise it falls back to the
        // title-and-message string, which may receive null for either value.
        String string = this.ctaText != null ? zalraDorActivity.getString(R.string.cd_trip_banner_main_with_cta, this.title, this.message, this.ctaText) : null;
        if (string == null) {
            string = zalraDorActivity.getString(R.string.cd_trip_banner_main, this.title, this.message);
        }
        constraintLayout.setContentDescription(string);
        BannerExtensions.onBannerVisibilityChanged(zalraDorActivity);
        if (this.requestFocus) {
            ConstraintLayout constraintLayout2 = zalraDorActivity.getBinding().bannerLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.banner");
            AccessibilityUtils.postAccessibilityFocus(constraintLayout2);
        }
    }
}
