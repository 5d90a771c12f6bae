/*
 * Presents the account screen. fetchProfile and copyFfn hand work to coroutine launchers, and the
 * outcomes come back through onSuccess and onError, keyed by TripOperation. A successful
 * PROFILE_EXTENDED result binds the profile to the fragment, sets the visibility of a row and a
 * banner, may open the miles-expiry picker once, and stores the profile as JSON under
 * "profile_extended". getProfile, getCountryName and showProfile read that stored copy back.
 * resetScope sets view to null, so every view step checks it first.
 */
package app.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.weldaro.copaAirlines.domainLayer.models.entities.CMAddress;
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended;
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment;
import kotlin.jvm.internal.Intrinsics;
import com.mttnow.android.copa.production.R;

import analytics.AppUtils;
import app.activity.ScopedView;
import app.booking.LoyaltyRepository;
import app.data.ServiceHub;
import app.ui7.FlightCardBinding;
import app.logging.ErrorLogger;
import app.prefs.PreferenceWriter;
import app.prefs.PrefsStore;
import app.service.ErrorReport;
import app.service.TripOperation;
import app.util4.JsonHelper;
import app.util4.SubscriptionHolder;

import java.util.Iterator;

import promotion.PromoBannerState;

import kotlin.Pair;
import java.util.List;

public final class AccountPresenter extends ScopedView implements AccountContract {
    /**
     * Set to null by resetScope. Each use reads it into a local and checks for null, so callbacks
     * that arrive after the scope ends skip all view work.
     */
    public AccountView view;
    public final Context context;
    public final LoyaltyRepository navigator;
    /**
     * One-shot flag. It is cleared the first time a profile with a miles expiration date is
     * handled, even when no view is attached, so the picker launches at most once per presenter.
     */
    public boolean milesExpiryPending;
    /**
     * Cleared in resetScope together with the view reference.
     */
    public final SubscriptionHolder disposables;

    public AccountPresenter(AccountFragment view, Context context, LoyaltyRepository navigator, boolean milesExpiryPending) {
        super(context);
        this.view = view;
        this.context = context;
        this.navigator = navigator;
        this.milesExpiryPending = milesExpiryPending;
        // Called only for its effect; the returned value is not kept.
        ServiceHub.getObriNoDatabase(context);
        this.disposables = new SubscriptionHolder();
    }

    @Override
    public final void onSuccess(Object data, TripOperation serviceTag, boolean success) {
        Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        TripOperation getTrips = TripOperation.GET_TRIPS;
        // With success true, PROFILE_EXTENDED updates the screen and the cache, GET_TRIPS is
        // ignored, and any other tag is reported to ErrorLogger. With success false, only
        // DELETE_TRIPS_BY_FFN and GET_TRIPS stay silent, and every other tag is reported.
        if (success) {
            if (serviceTag == TripOperation.PROFILE_EXTENDED) {
                ProfileExtended extended = null;
                // Data that is not a ProfileExtended, including null, leaves extended null. The
                // method then returns without touching the view or the cache.
                if (data instanceof ProfileExtended) {
                    extended = (ProfileExtended) data;
                }
                if (extended != null) {
                    AccountView accountView = this.view;
                    if (accountView != null) {
                        ((AccountFragment) accountView).bindProfile(extended);
                    }
                    AccountView accountView2 = this.view;
                    if (accountView2 != null) {
                        boolean ableToEditProfile = extended.isAbleToEditProfile();
                        FlightCardBinding binding = (FlightCardBinding) ((AccountFragment) accountView2).binding;
                        View view = null;
                        if (binding != null) {
                            view = binding.extraRow;
                        }
                        if (view != null) {
                            // extraRow is visible only when the profile allows editing. A missing
                            // binding skips this step.
                            view.setVisibility(AppUtils.booleanToVisibility(ableToEditProfile));
                        }
                    }
                    AccountView accountView3 = this.view;
                    if (accountView3 != null) {
                        // The banner shows only when a banner URL exists and
                        // PromoBannerState.bannerShown is false.
                        boolean showMilesBanner = extended.getConnectMilesCardBannerURL() != null && !PromoBannerState.bannerShown;
                        FlightCardBinding binding2 = (FlightCardBinding) ((AccountFragment) accountView3).binding;
                        View view2 = null;
                        if (binding2 != null) {
                            view2 = binding2.priceContainer;
                        }
                        if (view2 != null) {
                            view2.setVisibility(AppUtils.booleanToVisibility(showMilesBanner));
                        }
                    }
                    // Both the flag and a non-null expiration date are needed. The flag is cleared
                    // before the view check.
                    if (this.milesExpiryPending && extended.getLoyalty().getMilesExpirationDate() != null) {
                        this.milesExpiryPending = false;
                        AccountView accountView4 = this.view;
                        if (accountView4 != null) {
                            String milesExpirationDate = extended.getLoyalty().getMilesExpirationDate();
                            String loyalLevel = extended.getLoyalty().getLoyalLevel();
                            AccountFragment accountFragment = (AccountFragment) accountView4;
                            Intrinsics.checkNotNullParameter(milesExpirationDate, "milesExpirationDate");
                            // The loyalty level must also be non-null, or checkNotNullParameter
                            // throws before the picker launches.
                            Intrinsics.checkNotNullParameter(loyalLevel, "loyaltyLevel");
                            Pair<String, String> pair = new Pair<>(milesExpirationDate, loyalLevel);
                            accountFragment.pickerLauncher.launch(pair, null);
                        }
                    }
                    PrefsStore prefs = PrefsStore.Companion.getInstance(this.context);
                    String json = JsonHelper.toJsonString(extended);
                    // A null serialisation is stored as an empty string, so on this path the key
                    // is overwritten with each successful result.
                    if (json == null) {
                        json = "";
                    }
                    PreferenceWriter.saveString(prefs, "profile_extended", json);
                    return;
                }
                return;
            }
            if (serviceTag == getTrips) {
                return;
            }
            // Reported with Boolean.TRUE, where onError passes Boolean.FALSE; the other arguments
            // are the same.
            ErrorLogger.instance.report(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, success, Boolean.TRUE, 244));
            return;
        }
        if (serviceTag == TripOperation.DELETE_TRIPS_BY_FFN) {
            return;
        }
        if (serviceTag == getTrips) {
            return;
        }
        ErrorLogger.instance.report(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, success, Boolean.TRUE, 244));
    }

    @Override
    public final ProfileExtended getProfile() {
        // Deserialises, on every call, the JSON that onSuccess saved under this key. No in-memory
        // copy is kept.
        return JsonHelper.fromJson(ProfileExtended.class,
                PrefsStore.Companion.getInstance(this.context).getString("profile_extended"));
    }

    @Override
    public final void onError(Throwable error, TripOperation serviceTag, boolean success) {
        Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        TripOperation profileExtended = TripOperation.PROFILE_EXTENDED;
        // With success false, PROFILE_EXTENDED is silent and other tags are reported. With success
        // true, RENEWAL sends the user to login, PROFILE_EXTENDED falls back to the cached profile
        // through showProfile, and other tags are reported.
        if (!success) {
            if (serviceTag == profileExtended) {
                return;
            }
            ErrorLogger.instance.report(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, success, Boolean.FALSE, 244));
        } else if (serviceTag == TripOperation.RENEWAL) {
            navigateToLogin();
        } else if (serviceTag == profileExtended) {
            showProfile();
        } else {
            ErrorLogger.instance.report(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, success, Boolean.FALSE, 244));
        }
    }

    @Override // app.activity.ScopedView
    public final void resetScope() {
        super.resetScope();
        this.disposables.clear();
        this.view = null;
    }

    @Override
    public final void fetchProfile() {
        LoadSessionCoroutineKt.launchLoadSession(this);
    }

    @Override
    public final void copyFfn() {
        CopyFfnContinuationKt.launchCopyFfn(this);
    }

    public final void navigateToLogin() {
        // The stored profile is cleared before navigating, even when no view is attached.
        clearProfile();
        AccountView accountView = this.view;
        if (accountView != null) {
            AccountFragment accountFragment = (AccountFragment) accountView;
            Bundle bundle = new Bundle();
            bundle.putBoolean("openLogin", true);
            FlightCardBinding binding = (FlightCardBinding) accountFragment.binding;
            // A null binding passes null as the view to navigateSafely. The bundle asks the home
            // destination to open login.
            AppUtils.navigateSafely(binding != null ? binding.overlayFrame : null, R.id.homeFragment, bundle);
        }
    }

    /**
     * Prefers the first address with a non-null country name and falls back to the citizen
     * country. Example: addresses [null, {country null}, {country "X"}] give "X". With no such
     * address, the citizen country name is returned, and null when no profile is stored.
     */
    public final String getCountryName() {
        ProfileExtended profile = getProfile();
        String str = null;
        if (profile != null) {
            List<CMAddress> address = profile.getAddress();
            if (address != null) {
                // first address that has a country name
                Iterator<CMAddress> iterator = address.iterator();
                CMAddress found = null;
                while (iterator.hasNext()) {
                    CMAddress candidate = iterator.next();
                    if ((candidate != null ? candidate.getCountryName() : null) != null) {
                        found = candidate;
                        break;
                    }
                }
                if (found != null) {
                    String countryName = found.getCountryName();
                    if (countryName != null) {
                        return countryName;
                    }
                }
            }
        }
        if (profile != null) {
            str = profile.getCitizenCountryName();
        }
        return str;
    }

    /**
     * Fallback used by onError. With no stored profile, the screen is closed through a back press.
     * Otherwise it repeats the binding, edit-row and miles-picker steps from onSuccess, but leaves
     * the banner visibility unchanged and does not write the cache.
     */
    public final void showProfile() {
        ProfileExtended profile = getProfile();
        if (profile == null) {
            AccountView accountView = this.view;
            if (accountView != null) {
                ((AccountFragment) accountView).requireActivity().onBackPressed();
                return;
            }
            return;
        }
        AccountView accountView2 = this.view;
        if (accountView2 != null) {
            ((AccountFragment) accountView2).bindProfile(profile);
        }
        AccountView accountView3 = this.view;
        if (accountView3 != null) {
            boolean ableToEditProfile = profile.isAbleToEditProfile();
            FlightCardBinding binding = (FlightCardBinding) ((AccountFragment) accountView3).binding;
            View view = null;
            if (binding != null) {
                view = binding.extraRow;
            }
            if (view != null) {
                view.setVisibility(AppUtils.booleanToVisibility(ableToEditProfile));
            }
        }
        if (this.milesExpiryPending && profile.getLoyalty().getMilesExpirationDate() != null) {
            this.milesExpiryPending = false;
            AccountView accountView4 = this.view;
            if (accountView4 != null) {
                String milesExpirationDate = profile.getLoyalty().getMilesExpirationDate();
                String loyalLevel = profile.getLoyalty().getLoyalLevel();
                AccountFragment accountFragment = (AccountFragment) accountView4;
                Intrinsics.checkNotNullParameter(milesExpirationDate, "milesExpirationDate");
                Intrinsics.checkNotNullParameter(loyalLevel, "loyaltyLevel");
                Pair<String, String> pair = new Pair<>(milesExpirationDate, loyalLevel);
                accountFragment.pickerLauncher.launch(pair, null);
            }
        }
    }
}
