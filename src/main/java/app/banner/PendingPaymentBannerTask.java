/*
 * When run, shows the pending-payment banner in light blue, with localized title and CTA and the
 * booking code and last name filled into its content.
 */
package app.banner;

import android.content.Context;

import com.mttnow.android.copa.production.R;

public final class PendingPaymentBannerTask implements Runnable {
    public final boolean showClose;
    public final Long expirationTime;
    public final String lastName;
    public final String pnr;
    public final Context context;

    public PendingPaymentBannerTask(Context context, String pnr, String lastName, Long expirationTime, boolean showClose) {
        this.context = context;
        this.pnr = pnr;
        this.lastName = lastName;
        this.expirationTime = expirationTime;
        this.showClose = showClose;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // The expiration time is both CTA tag, as text, and close tag, so it must be non-null;
        // mask 1984 keeps every text and tag, and showClose becomes requestFocus.
        BannerManager.showBanner(BannerManager.INSTANCE, R.color.primary_light_blue, context.getString(R.string.banner_title_pending_payment), context.getString(R.string.banner_content_pending_payment, pnr, lastName), context.getString(R.string.banner_cta_pending_payment), expirationTime.toString(), expirationTime, null, null, false, showClose, 1984);
    }
}
