package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.compose.ui.layout.d0_2;

import kotlin.reflect.KProperty;

import com.weldaro.copaAirlines.domainLayer.models.SeatMapCookiesSession;
import com.weldaro.copaAirlines.domainLayer.models.entities.ContactNumber;
import com.weldaro.copaAirlines.presentationLayer.countactUs.ContactUsFragment;
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity;
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity;
import com.google.android.material.slider.b_2;
import com.mttnow.android.copa.production.R;

import colors.AirFareItemBinding;

import collections.MapUtils;

import java.util.Date;

import animation.MomentsView;
import animation.PlayerControlsView;

import app.effects.ShareController;

import tabs.ColorSchemeBuilder;
import tabs.TabsIntentPair;

import browser.TabsIntentBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pairs.Pair2;

import app.contact.ContactNumbersPresenter;

import analytics.AppUtils;

import app.paylater3.UiHelpers;

import compat.ColorResources;
import compat.ContextActivities;
import compat.ContextColors;

import app.peltedor.cart.PlayerCallbackReference;

import app.presentation.airline.Preconditions;

import app.listing.events.EventViewHolder;
import app.listing.events.EventsAdapter;

import sections.SectionAdapter;
import sections.SectionHolder;

/**
 * One listener class serves several screens. type picks the branch, and first and second must hold
 * the classes that branch casts to, or a click throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes (first, type, second), which differs from the field order.
     */
    public ClickHandler(Object first, int type, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VariantAdapter variantAdapter = (VariantAdapter) this.first;
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.second;
                b_2.s(variantAdapter, "this$0");
                b_2.s(itemViewHolder, "this$1");
                // Clicks are ignored while the adapter is not selectable.
                if (variantAdapter.selectable) {
                    int position = itemViewHolder.e();
                    KProperty kProperty = VariantAdapter.$$delegatedProperties[1];
                    // The selected index is stored before the callback runs, so the callback sees
                    // the new selection.
                    variantAdapter.selectedIndex.setValue(kProperty, Integer.valueOf(position));
                    Function1 function1 = variantAdapter.onVariantSelected;
                    if (function1 != null) {
                        function1.invoke(itemViewHolder.view.getVariantItem());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SectionAdapter sectionAdapter = (SectionAdapter) this.first;
                SectionHolder sectionHolder = (SectionHolder) this.second;
                int sectionHolderInit = SectionHolder.$r8$clinit;
                b_2.s(sectionAdapter, "this$0");
                b_2.s(sectionHolder, "this$1");
                d0_2 switchLambda = sectionAdapter.callback;
                if (switchLambda != null) {
                    switchLambda.invoke(sectionAdapter.items.get(sectionHolder.e()));
                    return;
                }
                return;
            case 2:
                PlayerControlsView playerControlsView = (PlayerControlsView) this.first;
                MomentsView momentsView = (MomentsView) this.second;
                b_2.s(playerControlsView, "this$0");
                b_2.s(momentsView, "this$1");
                // Both callbacks must be assigned before the first click. An unassigned one ends
                // the click in a NullPointerException.
                if (((ImageView) playerControlsView.binding.playButton).isSelected()) {
                    PlayerCallbackReference playerCallbackReference = momentsView.onUserResume;
                    if (playerCallbackReference != null) {
                        playerCallbackReference.invoke();
                        return;
                    } else {
                        b_2.i0("onUserResume");
                        throw null;
                    }
                } else {
                    PlayerCallbackReference playerCallbackReference2 = momentsView.onUserPause;
                    if (playerCallbackReference2 != null) {
                        playerCallbackReference2.invoke();
                        return;
                    } else {
                        b_2.i0("onUserPause");
                        throw null;
                    }
                }
            case 3:
                ShareController.share((ShareController) this.first, (String) this.second);
                return;
            case 4:
                EventsAdapter eventsAdapter = (EventsAdapter) this.first;
                EventViewHolder eventViewHolder = (EventViewHolder) this.second;
                int itemType = EventViewHolder.ITEM_TYPE;
                b_2.s(eventsAdapter, "this$0");
                b_2.s(eventViewHolder, "this$1");
                // onItemClick is called without a null check, unlike the callbacks in the other
                // branches.
                eventsAdapter.onItemClick.invoke(eventsAdapter.getItems().get(eventViewHolder.e()));
                return;
            case 5:
                Function1 action = (Function1) this.first;
                Point point = (Point) this.second;
                b_2.s(action, "$action");
                b_2.s(point, "$coordinates");
                action.invoke(point);
                return;
            case 6:
                ContactUsFragment contactUsFragment = (ContactUsFragment) this.first;
                ContactNumber contactNumber = (ContactNumber) this.second;
                int defaultValue = ContactUsFragment.DEFAULT_VALUE;
                b_2.s(contactUsFragment, "this$0");
                b_2.s(contactNumber, "$contact");
                ContactNumbersPresenter contactNumbersPresenter = contactUsFragment.presenter;
                // Tracking needs both the presenter and its context. Without them the link below
                // still opens.
                if (contactNumbersPresenter != null) {
                    String countryCode = contactNumber.getCountryCode();
                    b_2.s(countryCode, "countryCode");
                    Context context = contactNumbersPresenter.context;
                    if (context != null) {
                        AppUtils.trackEvent(context, "Contact_us_link_call", MapUtils.mapOf(new Pair2("Country_Code", countryCode)));
                    }
                }
                String linkCallCenter = contactNumber.getLinkCallCenter();
                Context context2 = contactUsFragment.getContext();
                // A null or malformed link, or a fragment with no context, makes the click do
                // nothing.
                if (linkCallCenter != null && context2 != null && URLUtil.isValidUrl(linkCallCenter)) {
                    Object colorResources = ColorResources.instance;
                    // ORing with 0xff000000 forces full alpha, so the toolbar and navigation bar
                    // are opaque. For example, 0x001E5AA0 becomes 0xFF1E5AA0.
                    int color = ContextColors.getColor(context2, R.color.primary_main_blue) | 0xff000000;
                    AirFareItemBinding airFareItemBinding = new AirFareItemBinding(1);
                    airFareItemBinding.toolbarColor = color;
                    airFareItemBinding.navigationBarColor = color;
                    ColorSchemeBuilder colorSchemeBuilder = airFareItemBinding.build();
                    TabsIntentBuilder builder = new TabsIntentBuilder();
                    Intent intent = builder.intent;
                    // These Custom Tabs extras show the page title and stop the URL bar from
                    // hiding on scroll.
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", false);
                    builder.applyDefaults();
                    builder.colorScheme = colorSchemeBuilder.build();
                    TabsIntentPair tabsIntent = builder.build();
                    ((Intent) tabsIntent.intent).putExtra("android.intent.extra.REFERRER", Uri.parse("android-app://" + context2.getPackageName()));
                    Uri uri = Uri.parse(linkCallCenter);
                    ((Intent) tabsIntent.intent).setData(uri);
                    ContextActivities.startActivity(context2, (Intent) tabsIntent.intent, (Bundle) tabsIntent.bundle);
                    return;
                }
                return;
            case 7:
                Function0 function0 = (Function0) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                int defaultIndex = MainActivity.DEFAULT_INDEX;
                b_2.s(mainActivity, "this$0");
                // The optional action runs before the tag check and before the selected tag is
                // cleared.
                if (function0 != null) {
                    function0.invoke();
                }
                // The tag is compared with the seat-map session's expiry in epoch milliseconds.
                // Without a session or an expiry date, the comparison is against null.
                if (view.getTag() != null) {
                    Object tag = view.getTag();
                    SeatMapCookiesSession seatMapCookiesSession = UiHelpers.seatMapSession;
                    Long expirationTime = null;
                    Date expirationDate;
                    if (!(seatMapCookiesSession == null || (expirationDate = seatMapCookiesSession.getExpirationDate()) == null)) {
                        expirationTime = Long.valueOf(expirationDate.getTime());
                    }
                    if (b_2.e(tag, expirationTime)) {
                        UiHelpers.sessionActive = true;
                    }
                }
                // The selected tag is cleared whatever the tag check found.
                mainActivity.updateSelectedTag(null);
                return;
            // Every other type lands here. first may be null, but second must be the activity.
            default:
                Function0 function02 = (Function0) this.first;
                ZalraDorActivity zalraDorActivity = (ZalraDorActivity) this.second;
                b_2.s(zalraDorActivity, "$this_showBanner");
                if (function02 != null) {
                    function02.invoke();
                }
                // The banner is updated after the optional action has run.
                Preconditions.updateBanner(zalraDorActivity);
                return;
        }
    }
}
