/*
 * Loads the fare rules for one booked flight and shows them in a DalneVanFragment. getFareRules
 * shows the loader and sends a FARE_RULES request through ProxyRequests, with this presenter as
 * the callback. onSuccess numbers each rule into one text block and reveals the rules views. An
 * unusable or empty answer, or onError, falls back to showFareRulesError. All of these read the
 * shared fragment field, which detach nulls, after which responses no longer touch the screen.
 * Analytics use origin, destination, cabin class and fare code, and get null parameters when any
 * of them is null.
 */
package app.dalnevan;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import analytics.AppUtils;

import app.api.ServiceHelpers;
import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;
import app.ui7.FragmentDalneVanBinding;
import app.service.ApiPath;
import app.service.ErrorReport;
import app.service.TripOperation;


import com.weldaro.copaAirlines.domainLayer.models.entities.FareRules;
import com.weldaro.copaAirlines.domainLayer.models.entities.RulesItem;
import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanFragment;
import com.mttnow.android.copa.production.R;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import logging.ErrorLogger;


import unnamed.Utils;

import viewBinding.ViewBindingFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class FareRulesPresenter implements FareRulesCallback {
    /**
     * Not final because detach sets it to null. Every use below copies it to a local and checks
     * for null first.
     */
    public DalneVanHost fragment;
    public final String origin;
    public final String destination;
    public final String fareCode;
    public final String cabinClass;
    /**
     * Always set to ServiceHelpers.noopSource by the constructor.
     */
    public final ServiceHelpers context;

    public FareRulesPresenter(DalneVanFragment fragment, String origin, String destination, String fareCode, String cabinClass) {
        ServiceHelpers noopSource = ServiceHelpers.noopSource;
        this.fragment = fragment;
        this.origin = origin;
        this.destination = destination;
        this.fareCode = fareCode;
        this.cabinClass = cabinClass;
        this.context = noopSource;
    }

    /**
     * Acts only on expected FARE_RULES answers. Any other tag, or an unexpected result, is only
     * logged through ErrorLogger and leaves the screen as it is.
     */
    @Override
    public final void onSuccess(Object result, TripOperation serviceTag, boolean isExpectedResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        if (isExpectedResult) {
            if (serviceTag == TripOperation.FARE_RULES) {
                DalneVanHost loadingHost = this.fragment;
                // The loader is hidden before the result is checked, so it goes away on both the
                // success path and the error path.
                if (loadingHost != null) {
                    ((DalneVanFragment) loadingHost).hideLoading();
                }

                // A null result or one that is not a FareRules is treated as a failure.
                FareRules rules = result instanceof FareRules ? (FareRules) result : null;
                if (rules == null) {
                    this.showFareRulesError();
                    return;
                }

                DalneVanHost host = this.fragment;
                if (host != null) {
                    Iterable<RulesItem> ruleItems = (Iterable<RulesItem>) rules.getRules();
                    // Capacity is the rules count when getRules returns a Collection, and 10
                    // otherwise.
                    ArrayList<String> ruleTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ruleItems, 10));
                    int index = 0;
                    for (RulesItem item : ruleItems) {
                        int number = index + 1;
                        // index goes negative only after int overflow, where throwIndexOverflow
                        // raises an exception.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each rule becomes a numbered heading and a sub-point. For example, rule
                        // 2 with description "Changes" and rule text "Fee applies" gives "2.
                        // Changes\n\n2.1 Fee applies\n\n".
                        ruleTexts.add(number + ". " + item.getDescription() + "\n\n" + number + ".1 " + item.getRuleDescriptions() + "\n\n");
                        index = number;
                    }

                    Iterator<String> iterator = ruleTexts.iterator();
                    // An empty rules list is handled like a failure and shows the error text.
                    if (!iterator.hasNext()) {
                        this.showFareRulesError();
                        return;
                    }

                    // The pieces are folded together in list order with Utils.concatStrings,
                    // starting from the first one.
                    String fareRules = iterator.next();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        fareRules = Utils.concatStrings(fareRules, next);
                    }

                    // Each step below rereads the binding and skips when it or the view is null,
                    // so a fragment whose views are gone is left unchanged. The rules text, title,
                    // divider and footer are all made visible.
                    ViewBindingFragment bindingFragment = (DalneVanFragment) host;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fareRules, "fareRules");
                    FragmentDalneVanBinding binding = (FragmentDalneVanBinding) bindingFragment.binding;
                    TextView rulesText = binding != null ? binding.fareRulesText : null;
                    if (rulesText != null) {
                        rulesText.setText(fareRules);
                    }

                    binding = (FragmentDalneVanBinding) bindingFragment.binding;
                    View view = binding != null ? binding.fareRulesText : null;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }

                    binding = (FragmentDalneVanBinding) bindingFragment.binding;
                    view = binding != null ? binding.fareRulesTitle : null;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }

                    binding = (FragmentDalneVanBinding) bindingFragment.binding;
                    view = binding != null ? binding.fareRulesDivider : null;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }

                    binding = (FragmentDalneVanBinding) bindingFragment.binding;
                    view = binding != null ? binding.fareRulesFooter : null;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                ErrorLogger.INSTANCE.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, isExpectedResult, Boolean.TRUE, 244));
            }
        } else {
            ErrorLogger.INSTANCE.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, isExpectedResult, Boolean.TRUE, 244));
        }
    }

    /**
     * Returns null unless origin, destination, cabin class and fare code are all non-null.
     * Otherwise it returns a four-entry map that includes the given option. For example, origin
     * "PTY" and destination "MIA" give the Path "PTY-MIA".
     */
    public final Map buildAnalyticsParams(String fareRuleOption) {
        String origin = this.origin;
        String destination = this.destination;
        String cabinClass = this.cabinClass;
        String fareCode = this.fareCode;
        if (origin != null && destination != null && cabinClass != null && fareCode != null) {
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair("Class_Of_Service", cabinClass);
            pairs[1] = new Pair("Fare_Code", fareCode);
            pairs[2] = new Pair("Fare_Rule_Option", fareRuleOption);
            String path = String.format("%1s-%2s", origin, destination);
            pairs[3] = new Pair("Path", path);
            return MapsKt.mapOf(pairs);
        }
        return null;
    }

    /**
     * Tracks a Fare_Rule_Page event with the option "Error". It then puts the fare_family_error
     * string into the rules text view, shows that view and gives it the cd_fare_family_error
     * content description. Title, divider and footer visibility is not changed here.
     */
    public final void showFareRulesError() {
        DalneVanHost host = this.fragment;
        if (host != null) {
            // params may be null here and is passed to trackEvent as it is.
            Map params = this.buildAnalyticsParams("Error");
            FragmentActivity activity = ((DalneVanFragment) host).getActivity();
            if (activity != null) {
                AppUtils.trackEvent(activity, "Fare_Rule_Page", params);
            }
        }

        DalneVanHost errorHost = this.fragment;
        if (errorHost != null) {
            DalneVanFragment fragment = (DalneVanFragment) errorHost;
            FragmentDalneVanBinding binding = (FragmentDalneVanBinding) fragment.binding;
            TextView errorText = binding != null ? binding.fareRulesText : null;
            if (errorText != null) {
                errorText.setText(fragment.getString(R.string.fare_family_error));
            }

            binding = (FragmentDalneVanBinding) fragment.binding;
            View view = binding != null ? binding.fareRulesText : null;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }

            binding = (FragmentDalneVanBinding) fragment.binding;
            view = binding != null ? binding.fareRulesText : null;
            if (view != null) {
                view.setContentDescription(fragment.getString(R.string.cd_fare_family_error));
            }
        }
    }

    /**
     * For an expected FARE_RULES failure, it hides the loader and shows the error text; anything
     * else is only logged.
     */
    @Override
    public final void onError(Throwable error, TripOperation serviceTag, boolean isExpectedResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
        if (isExpectedResult) {
            if (serviceTag == TripOperation.FARE_RULES) {
                DalneVanHost host = this.fragment;
                if (host != null) {
                    ((DalneVanFragment) host).hideLoading();
                }

                this.showFareRulesError();
            } else {
                // This log call passes Boolean.FALSE where the other log calls pass TRUE. It
                // covers the case of an expected answer with a tag other than FARE_RULES.
                ErrorLogger.INSTANCE.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, isExpectedResult, Boolean.FALSE, 244));
            }
        } else {
            ErrorLogger.INSTANCE.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, isExpectedResult, Boolean.TRUE, 244));
        }
    }

    /**
     * Shows the loader, marks a flight that another airline operates, and requests the fare's
     * rules; the answer comes back through onSuccess or onError as FARE_RULES.
     */
    @Override
    public final void getFareRules(String pnr, String flightNumber, String departureDate, String airlineCode) {
        DalneVanHost host = this.fragment;
        if (host != null) {
            host.showLoading();
            // Any airline code other than "CM", including null, shows the not-operated disclaimer.
            if (!"CM".equals(airlineCode)) {
                host.showNotOperatedDisclaimer();
            }
        }
        // The arguments fill the placeholders of ApiPath.FARE_RULES.path in this order, so the
        // order must match that template.
        String path = String.format(ApiPath.FARE_RULES.path, pnr, airlineCode, flightNumber, departureDate, this.origin, this.destination, this.fareCode);
        // The request carries TripOperation.FARE_RULES and this presenter. onSuccess and onError
        // act on the screen only for that tag.
        ProxyRequests.executeRequest(new ProxyData(path, 1, new HashMap(), TripOperation.FARE_RULES, this, null, FareRules.class, false, null, 1856));
    }

    @Override
    public final void trackFareRulesTap() {
        // Sends nothing when the fragment is detached or when any analytics field is null.
        DalneVanHost host = this.fragment;
        Map params = this.buildAnalyticsParams("Fare_Rules_Link");
        if (host != null && params != null) {
            host.trackFareRulesEvent(params);
        }
    }

    @Override
    public final void detach() {
        this.fragment = null;
    }
}
