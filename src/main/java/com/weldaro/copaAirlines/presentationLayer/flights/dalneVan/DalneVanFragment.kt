/*
 * Shows the fare family summary of one flight from string arguments, then asks a lazily built
 * FareRulesCallback presenter for that flight's fare rules. The presenter calls back through the
 * DalneVanHost methods to toggle loading, show a disclaimer and send tracking events. One onClick
 * serves both the back button and the fare rules link. The presenter is detached when the view is
 * destroyed.
 */
package com.weldaro.copaAirlines.presentationLayer.flights.dalneVan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import analytics.AppUtils
import app.dalnevan.DalneVanBinder
import app.dalnevan.DalneVanHost
import app.dalnevan.FareRulesCallback
import app.baggage2.ScreenFactory
import app.ui7.FragmentDalneVanBinding
import com.mttnow.android.copa.production.R
import lazy.LazyValue
import viewBinding.ViewBindingFragment

class DalneVanFragment : ViewBindingFragment<FragmentDalneVanBinding>(
    R.layout.fragment_fare_family,
    DalneVanBinder.instance) , DalneVanHost, View.OnClickListener {

    /**
     * Built on first read, which is the getFareRules call at the end of onViewCreated.
     */
    private val presenterLazy: LazyValue<FareRulesCallback> = LazyValue { ScreenFactory(12, this).invoke() as FareRulesCallback }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.backButton?.setOnClickListener(this)
        binding?.fareRulesLink?.setOnClickListener(this)

        val departureCode = arguments?.getString("departureCode")
        val arrivalCode = arguments?.getString("arrivalCode")
        binding?.titleText?.text = getString(R.string.fare_family_title, departureCode, arrivalCode)
        val departureLocation = arguments?.getString("departureLocation")
        val arrivalLocation = arguments?.getString("arrivalLocation")
        val flightNumber = arguments?.getString("flightNumber")
        // The key is spelled arlineCode and is read again for getFareRules, so senders must use
        // that exact spelling.
        val airlineCode = arguments?.getString("arlineCode")
        val classOfService = arguments?.getString("classOfService")
        val dalneVan = arguments?.getString("dalneVan")
        val fareCode = arguments?.getString("fareCode")
        binding?.arrivalText?.text = arrivalLocation
        binding?.departureText?.text = departureLocation
        // For dalneVan Economy and classOfService Y this reads "Economy (Y)". A missing argument
        // is printed as the text null.
        binding?.dalneVanText?.text = "$dalneVan ($classOfService)"
        // Code and number are joined with no space, so CM and 123 give CM123.
        binding?.flightNumberText?.text = "$airlineCode$flightNumber"

        val departureDescription = "$departureLocation ${arguments?.getString("departureCode")}"

        val arrivalDescription = "$arrivalLocation ${arguments?.getString("arrivalCode")}"

        // Gives the summary one spoken description built from the texts set above, so those
        // assignments must come first.
        binding?.summaryContainer?.apply {
            contentDescription = getString(
                R.string.cd_fare_family_info,
                binding?.flightNumberText?.text,
                departureDescription,
                arrivalDescription,
                binding?.dalneVanText?.text
            )
        }

        // Missing arguments are sent as empty strings. This runs on every view creation, so a
        // recreated view fetches the rules again.
        presenterLazy.value.getFareRules(
            arguments?.getString("pnr") ?: "",
            arguments?.getString("flightNumber") ?: "",
            arguments?.getString("flightEstimatedDate") ?: "",
            arguments?.getString("arlineCode") ?: ""
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding?.backButton?.id -> {
                activity?.onBackPressed()
            }
            binding?.fareRulesLink?.id -> {
                // The tap is tracked before the browser opens.
                presenterLazy.value.trackFareRulesTap()
                AppUtils.openUrlInBrowser(context, getString(R.string.fare_family_link), false)
            }
        }
    }


    override fun onDestroyView() {
        // Detaching here ends the presenter's calls into this view once the view is gone.
        presenterLazy.value.detach()
        super.onDestroyView()
    }

    override fun showLoading() {
        binding?.loadingContainer?.visibility = View.VISIBLE
        binding?.pageLoader?.progressBar?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding?.loadingContainer?.visibility = View.GONE
        binding?.pageLoader?.progressBar?.visibility = View.GONE
    }

    // Shown for flights whose airline code is not "CM"
    override fun showNotOperatedDisclaimer() {
        binding?.disclaimerText?.text = getString(R.string.fare_family_disclaimer_not_operated_cm)
        binding?.disclaimerText?.visibility = View.VISIBLE
        binding?.disclaimerText?.contentDescription = getString(R.string.cd_fare_family_disclaimer_not_operated_cm)
    }

    override fun trackFareRulesEvent(params: Map<String, String>) {
        // Without an attached activity the event is dropped.
        activity?.let { AppUtils.trackEvent(it, "Fare_Rule_Page", params) }
    }
}
