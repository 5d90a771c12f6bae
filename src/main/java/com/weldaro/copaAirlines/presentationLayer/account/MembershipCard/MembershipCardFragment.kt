/*
 * Shows a loyalty membership card screen. onViewCreated creates the MembershipCardResponder, sizes
 * the card on tablets, and fills name, number, barcode, tier styling and period end from the
 * profile's loyalty data. It then builds accessibility descriptions from the finished texts. One
 * onClick serves three views: iconLeft opens the info screen, logo goes back, and header tracks an
 * event, shows the loader and launches presenter.fetch(). The header is visible only when the
 * presenter's view-pass intent resolves.
 */
package com.weldaro.copaAirlines.presentationLayer.account.MembershipCard

import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.weldaro.copaAirlines.MyApplication
import com.mttnow.android.copa.production.R
import databinding.FragmentMembershipCardBinding
import analytics.AppUtils
import extensions.navigateIfCurrentWithDefaults
import extensions.postAccessibilityFocus
import extensions.trackEvent
import formatting.formatMembershipId
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import membershipcard.LoyaltyDateFunction
import membershipcard.MembershipCardResponder
import membershipcard.MembershipCardView
import util.DbUtil.getDisplaySize as getScreenSize
import viewBinding.ViewBindingFragment

class MembershipCardFragment : ViewBindingFragment<FragmentMembershipCardBinding>(R.layout.fragment_membership_card, FragmentMembershipCardBinding::bind), MembershipCardView, View.OnClickListener {
    /**
     * Stays null until onViewCreated, so the header branch of onClick does nothing before then.
     */
    var presenter: MembershipCardResponder? = null

    override fun onClick(v: View?) {
        // The clicked id is checked against the bound views in order, and only the first match
        // runs.
        val id = v?.id
        if (id == binding?.iconLeft?.id) {
            v.navigateIfCurrentWithDefaults(R.id.membershipCardFragment, R.id.action_membershipCardFragment_to_membershipInfoFragment)
        } else if (id == binding?.logo?.id) {
            requireActivity().onBackPressed()
        } else if (id == binding?.header?.id) {
            activity?.trackEvent("Membership_Card_Wallet", hashMapOf<String, Any>())
            presenter?.let { presenter ->
                // Show the loader while the pass is being fetched
                (presenter.fragment as MembershipCardFragment?)?.binding?.pageLoader?.progressBar?.visibility = View.VISIBLE
                presenter.launch { presenter.fetch() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = MembershipCardResponder(this, requireContext())
        // On tablets the footer card takes a fraction of the screen width and the details card is
        // padded by half the rest on each side. With size.x 1600 and percent 0.6, the width is 960
        // and the padding is 320.
        if (requireActivity().resources.getBoolean(R.bool.isTablet)) {
            val size = getScreenSize(activity)
            val value = TypedValue()
            // The dimen is read as a raw float fraction, with references resolved, rather than as
            // pixels.
            requireActivity().resources.getValue(R.dimen.scroll_width_percent, value, true)
            val percent = value.float
            binding?.footerCard?.layoutParams?.width = (size.x * percent).toInt()
            val padding = ((1 - percent) * size.x / 2).toInt()
            binding?.detailsCard?.setPadding(padding, 0, padding, 0)
        }
        binding?.subtitle?.postAccessibilityFocus()
        // Everything below runs only when both the profile and its loyalty are non-null; otherwise
        // the views keep their layout defaults.
        presenter?.getProfile()?.let { profile ->
            profile.loyalty?.also { loyalty ->
                activity?.trackEvent("Membership_Card", hashMapOf<String, Any>())
                binding?.caption?.run {
                    val name = when {
                        // Falls back to given name plus surname when nameOnCard is null or empty.
                        // Uppercasing with Locale.ROOT keeps the result the same on any device
                        // locale.
                        loyalty.nameOnCard.isNullOrEmpty() -> "${profile.name.givenName} ${profile.name.surname}"
                        else -> loyalty.nameOnCard
                    }
                    text = name.uppercase(Locale.ROOT)
                }
                binding?.label?.text = loyalty.membershipID.formatMembershipId()
                binding?.barcode?.encodeBarcode(loyalty.barcode, false)
                // Matching is exact and case-sensitive, so an unlisted level leaves the default
                // background and icons. Platinum and Presidential reuse the gold right icon.
                when(loyalty.loyalLevel) {
                    "Member" -> {
                        binding?.card?.setBackgroundResource(R.color.card_member)
                        binding?.qrIcon?.setImageResource(R.drawable.ic_swoosh_base)
                        binding?.iconRight?.setImageResource(R.drawable.ic_sa_base)
                    }
                    "Silver" -> {
                        binding?.card?.setBackgroundResource(R.color.card_silver)
                        binding?.qrIcon?.setImageResource(R.drawable.ic_silver_swoosh)
                        binding?.iconRight?.setImageResource(R.drawable.ic_sa_silver)
                    }
                    "Gold" -> {
                        binding?.card?.setBackgroundResource(R.color.card_gold)
                        binding?.qrIcon?.setImageResource(R.drawable.ic_gold_swoosh)
                        binding?.iconRight?.setImageResource(R.drawable.ic_sa_gold)
                    }
                    "Platinum" -> {
                        binding?.card?.setBackgroundResource(R.color.card_platinum)
                        binding?.qrIcon?.setImageResource(R.drawable.ic_plat_swoosh)
                        binding?.iconRight?.setImageResource(R.drawable.ic_sa_gold)
                    }
                    "Presidential" -> {
                        binding?.card?.setBackgroundResource(R.color.card_presidential)
                        binding?.qrIcon?.setImageResource(R.drawable.ic_presidential_swoosh)
                        binding?.iconRight?.setImageResource(R.drawable.ic_sa_gold)
                        binding?.thirdDivider?.setBackgroundResource(R.color.card_presidential_background)
                    }
                }
                // Left null when there is no period end. The two LoyaltyDateFunction instances are
                // cast to a String-to-Date parser and a Date-to-String formatter for formatDate.
                binding?.title?.text = loyalty.periodEndOnCard?.let { periodEnd ->
                    AppUtils.formatDate(periodEnd, LoyaltyDateFunction(0) as (String) -> Date?, LoyaltyDateFunction(1) as (Date) -> String)
                }
                binding?.label?.contentDescription = getString(R.string.cd_connect_miles_card_number, loyalty.membershipID)
                binding?.qrIcon?.contentDescription = getString(R.string.cd_connect_miles_card_status, loyalty.loyalLevel)
                // Reads caption after it was uppercased, so the description matches the shown
                // name.
                binding?.caption?.contentDescription = getString(R.string.cd_connect_miles_card_name, binding?.caption?.text.toString())
                // These descriptions join texts set above, so they must stay after them; value,
                // note and footerText come from the layout.
                binding?.secondDivider?.contentDescription = "${binding?.value?.text} ${binding?.label?.text}"
                binding?.fourthDivider?.contentDescription = "${binding?.note?.text} ${binding?.caption?.text}"
                binding?.divider?.contentDescription = "${binding?.footerText?.text} ${binding?.title?.text}"
            }
        }
        // Listeners are attached after presenter exists, so the header click can reach it.
        binding?.iconLeft?.setOnClickListener(this)
        binding?.logo?.setOnClickListener(this)
        binding?.header?.setOnClickListener(this)
        presenter?.run {
            // The wallet button is shown only when the saved pass can be opened
            val data = Uri.parse("content:/${MyApplication.getPKPassPath()}")
            val intent = createViewPassIntent(data)
            // If no activity can handle the intent, the header is removed with GONE, which also
            // removes its click path.
            val isAppleWalletVisible = canResolveIntent(intent)
            binding?.header?.visibility = if (isAppleWalletVisible) View.VISIBLE else View.GONE
        }
    }

}
