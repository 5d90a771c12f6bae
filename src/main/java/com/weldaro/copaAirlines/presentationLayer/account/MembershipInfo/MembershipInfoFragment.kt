/*
 * Shows the member's loyalty balance, qualifying miles and qualifying sectors, and wires a back
 * button plus two buttons that open web addresses held in string resources. onViewCreated does all
 * the setup: it creates the q4_2 cache, narrows and centres the content on tablets, parses the
 * stored "profile_extended" JSON into a ProfileExtended, writes the formatted figures and
 * registers this fragment as the click listener for the three buttons. onClick then picks the
 * action by comparing the clicked view's id with each bound button's id.
 */
package com.weldaro.copaAirlines.presentationLayer.account.MembershipInfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import analytics.AppUtils

import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended
import com.google.android.gms.internal.measurement.q4_2
import com.mttnow.android.copa.production.R

import java.text.NumberFormat
import java.util.Locale

import app.activity.TextNormalizer

import app.util4.JsonHelper

import viewBinding.ViewBindingFragment

import app.ui7.SlidePanel

import app.membership.binding.MembershipInfoBinder

import util.DbUtil

import app.prefs.PrefsStore

class MembershipInfoFragment :
    ViewBindingFragment<SlidePanel>(
        R.layout.fragment_membership_info,
        MembershipInfoBinder
    ), View.OnClickListener {
    @JvmField
    var cache: q4_2? = null

    /**
     * Formats with the device locale's grouping, so 12345 becomes "12,345" under a US locale; a
     * null number, such as one from a missing profile or loyalty block, shows "-".
     */
    fun formatNumber(number: Number?): String {
        return number?.let {
            NumberFormat.getInstance(Locale.getDefault()).format(it)
        } ?: "-"
    }

    /**
     * The branches are checked in order and a view matching none of the three ids is ignored; both
     * links are handed to any app that handles ACTION_VIEW.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding?.backButton?.id) {
            activity?.onBackPressed()
        } else if (v?.id == binding?.customerServiceButton?.id) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.membership_card_customer_service_url))
            startActivity(intent)
        } else if (v?.id == binding?.termsButton?.id) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(getString(R.string.membership_card_terms_url))
            startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cache must exist before the profile read below, which is skipped when it is null.
        cache = q4_2(requireContext())
        val isTablet = activity?.resources?.getBoolean(R.bool.isTablet) ?: false
        if (isTablet) {
            // On tablets the content takes a fraction of the screen width and is centered
            val size = DbUtil.getScreenSize(requireActivity())
            val outValue = TypedValue()
            // The dimension is read as a float fraction of the screen width. For example, a width
            // of 1000 px and 0.8 give an 800 px scroll container and (0.2 × 1000 / 2) = 100 px of
            // padding on each side.
            requireActivity().resources.getValue(R.dimen.scroll_width_percent, outValue, true)
            val scrollWidth = outValue.float
            binding?.scrollContainer?.layoutParams?.width = (size.x * scrollWidth).toInt()
            val padding = ((1 - scrollWidth) * size.x / 2).toInt()
            binding?.contentContainer?.setPadding(padding, 0, padding, 0)
        }

        binding?.titleText?.let { AppUtils.applyTitleStyle(it) }
        // profileExtended stays null when cache is null, and the safe calls below then fall
        // through to "-".
        val profileExtended = cache?.let {
            JsonHelper.fromJson(
                ProfileExtended::class.java,
                PrefsStore.getInstance(it.context).getString("profile_extended")
            ) as ProfileExtended?
        }
        binding?.balanceText?.text = formatNumber(profileExtended?.loyalty?.balance)
        binding?.qualifyingMilesText?.text = formatNumber(profileExtended?.loyalty?.qualifyingMiles)
        binding?.qualifyingSectorsText?.text = formatNumber(profileExtended?.loyalty?.qualifyingSectors)
        binding?.backButton?.setOnClickListener(this)
        binding?.customerServiceButton?.setOnClickListener(this)
        binding?.termsButton?.setOnClickListener(this)
        // The description string is passed through TextNormalizer.toSpanned instead of being set
        // as plain text.
        binding?.termsDescriptionText?.text = TextNormalizer.toSpanned(getString(R.string.membership_card_terms_description))
    }
}
