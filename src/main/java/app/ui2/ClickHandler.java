/*
 * Runs one of four click actions picked by the int type, with the two untyped fields cast to
 * whatever that action needs. Type 5 passes a point to a callback. Type 6 records a contact-us
 * call event and opens the call-center link in a Custom Tab. Type 7 runs an optional callback, may
 * mark the seat-map session active and hides the main banner. Any other type runs an optional
 * callback and hides a summary banner. The type must be paired with matching objects, or the casts
 * throw ClassCastException.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;



import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession;
import com.weldaro.copaAirlines.domainLayer.models.entities.ContactNumber;
import com.weldaro.copaAirlines.presentationLayer.countactUs.ContactUsFragment;
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity;
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import collections.MapUtils;

import java.util.Date;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import app.contact.ContactNumbersPresenter;

import analytics.AppUtils;

import app.paylater3.UiHelpers;

import androidx.core.content.ContextCompat;
import compat.ContextColors;


import app.ui.SummaryBannerKt;



public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 5, 6 and 7 have their own cases, and every other value goes
     * to the default.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ClickHandler(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 5:
                // first is the callback and second the point; the null checks throw before invoke
                // if either is missing.
                Function1 action = (Function1) this.first;
                Point point = (Point) this.second;
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(point, "$coordinates");
                action.invoke(point);
                return;
            case 6:
                ContactUsFragment contactUsFragment = (ContactUsFragment) this.first;
                ContactNumber contactNumber = (ContactNumber) this.second;
                int defaultValue = ContactUsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactUsFragment, "this$0");
                Intrinsics.checkNotNullParameter(contactNumber, "$contact");
                // The event is tracked only when the fragment has a presenter and that presenter
                // has a context; if either is null, tracking is skipped.
                ContactNumbersPresenter contactNumbersPresenter = contactUsFragment.presenter;
                if (contactNumbersPresenter != null) {
                    String countryCode = contactNumber.getCountryCode();
                    // A null country code throws here and stops the click before the link is
                    // opened.
                    Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                    Context context = contactNumbersPresenter.context;
                    if (context != null) {
                        AppUtils.trackEvent(context, "Contact_us_link_call", MapUtils.mapOf(new Pair("Country_Code", countryCode)));
                    }
                }
                // Tracking happens before the link is checked, so an invalid or missing link still
                // records the event.
                String linkCallCenter = contactNumber.getLinkCallCenter();
                Context context2 = contactUsFragment.getContext();
                // Nothing opens unless the link exists, the fragment has a context and URLUtil
                // accepts the link as a URL.
                if (linkCallCenter != null && context2 != null && URLUtil.isValidUrl(linkCallCenter)) {
                    // OR-ing with 0xff000000 forces full alpha, so the toolbar and navigation bar
                    // are opaque; for example, 0x00336699 becomes 0xff336699.
                    int color = ContextColors.getColor(context2, R.color.primary_main_blue) | 0xff000000;
                    CustomTabColorSchemeParams.Builder colorSchemeBuilder = new CustomTabColorSchemeParams.Builder();
                    colorSchemeBuilder.setToolbarColor(color);
                    colorSchemeBuilder.setNavigationBarColor(color);
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setShowTitle(true);
                    builder.setUrlBarHidingEnabled(false);
                    builder.setDefaultColorSchemeParams(colorSchemeBuilder.build());
                    CustomTabsIntent tabsIntent = builder.build();
                    ((Intent) tabsIntent.intent).putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://" + context2.getPackageName()));
                    Uri uri = Uri.parse(linkCallCenter);
                    ((Intent) tabsIntent.intent).setData(uri);
                    // The referrer and data must already be set on the intent, because this launch
                    // uses that intent as it stands.
                    ContextCompat.startActivity(context2, (Intent) tabsIntent.intent, (Bundle) tabsIntent.startAnimationBundle);
                    return;
                }
                return;
            case 7:
                Function0 function0 = (Function0) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (function0 != null) {
                    function0.invoke();
                }
                // The session is checked only when the clicked view carries a tag.
                if (view.getTag() != null) {
                    Object tag = view.getTag();
                    SeatMapCookiesSession seatMapCookiesSession = UiHelpers.seatMapSession;
                    Long expirationTime = null;
                    Date expirationDate;
                    // expirationTime stays null when there is no session or no expiration date,
                    // and a non-null tag never equals null.
                    if (!(seatMapCookiesSession == null || (expirationDate = seatMapCookiesSession.getExpirationDate()) == null)) {
                        expirationTime = Long.valueOf(expirationDate.getTime());
                    }
                    // areEqual compares with equals, so the tag must be a Long holding the same
                    // millisecond value; an Integer tag never matches.
                    if (Intrinsics.areEqual(tag, expirationTime)) {
                        UiHelpers.sessionActive = true;
                    }
                }
                // The banner is hidden whatever the tag check found.
                mainActivity.hideBanner(null);
                return;
            default:
                // first is an optional callback, and second is the activity whose banner is
                // hidden.
                Function0 function02 = (Function0) this.first;
                ZalraDorActivity zalraDorActivity = (ZalraDorActivity) this.second;
                Intrinsics.checkNotNullParameter(zalraDorActivity, "$this_showBanner");
                if (function02 != null) {
                    function02.invoke();
                }
                // The banner is hidden after the optional action has run.
                SummaryBannerKt.hideBanner(zalraDorActivity);
                return;
        }
    }
}
