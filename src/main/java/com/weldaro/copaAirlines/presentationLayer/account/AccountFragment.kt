/*
 * Shows the member's account dashboard and handles every tap on it. onViewCreated attaches this
 * fragment as the presenter's view, asks for the profile, widens the card on tablets and registers
 * this fragment as the click listener. bindProfile, the AccountView callback, then fills the card:
 * name, membership number, balance, miles and sector progress, tier badge, tier dates and
 * accessibility descriptions. onClick picks an action by the tapped view's id. It may navigate,
 * show a logout dialog, start one of the result launchers with the presenter's current profile,
 * open or close the promotional banner, or copy the membership number.
 */
package com.weldaro.copaAirlines.presentationLayer.account

import android.app.AlertDialog
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import app.account.AccountBinder
import app.account.AccountContract
import app.account.AccountPresenter
import app.account.AccountObserver as AccountResultCallback
import app.account.AccountView
import app.account.HiltFragmentBase
import app.account.LoyaltyDateFunction
import actions.ProfileActionContract
import app.banner.BannerManager
import app.ui7.FlightCardBinding
import app.ui.callbacks.ScreenLambda
import analytics.AppUtils
import app.util4.FlightDateFormatter
import app.dispatch.DialogClickListener
import formatting.formatMembershipId
import app.dispatch2.ActionLambda
import account.miles.ManagementContract
import promotion.PromoBannerState
import account.buymiles.BuyMilesContract
import app.booking.LoyaltyRepository
import util.DbUtil
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended
import com.mttnow.android.copa.production.R
import java.text.NumberFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * The layout is inflated into a FlightCardBinding, which every method re-reads through a nullable
 * cast. The fragment acts as both the AccountView that receives the profile and the single
 * OnClickListener for all tappable views.
 */
class AccountFragment : HiltFragmentBase<FlightCardBinding>(R.layout.fragment_account, 0, AccountBinder), AccountView, OnClickListener {

    /**
     * Hilt fills this by field injection after construction, so it has to be a nullable var
     * exposed as a plain field.
     */
    @JvmField @Inject
    var loyaltyRepository: LoyaltyRepository? = null

    /**
     * The presenter is built by the lambda on first access, which normally happens in
     * onViewCreated. It is typed as AccountContract, but onViewCreated and the banner-close branch
     * cast it to AccountPresenter to reach its view property.
     */
    val viewModel: AccountContract by lazy(
        ActionLambda(
            23,
            this
        ) as () -> AccountContract
    )

    /**
     * Result launchers are registered as property initializers because AndroidX requires
     * registerForActivityResult to run before the fragment is created, not inside a click handler.
     * Each callback kind reads the result type of its contract: 0 and 2 a pair of flags, 1 a
     * Boolean.
     */
    @JvmField
    val profileLauncher = registerForActivityResult(
        ManagementContract(),
        AccountResultCallback(this, 0)
    )

    /**
     * Started when headerContainer is tapped, with the presenter's current profile as input. Its
     * result goes to callback kind 2.
     */
    @JvmField
    val editProfileLauncher = registerForActivityResult(
        BuyMilesContract(),
        AccountResultCallback(this, 2)
    )

    /** Opens the miles-to-expire modal with (miles expiration date, loyalty level). */
    @JvmField
    val pickerLauncher = registerForActivityResult(
        ProfileActionContract(),
        AccountResultCallback(this, 1)
    )

    /**
     * Uses safe calls throughout, so it does nothing once the view is gone. Hiding this bar is
     * also what lets onClick react to taps other than logout.
     */
    private fun hideProgress() {
        val binding = binding as FlightCardBinding?
        val loading = binding?.includedBinding?.progressBar as ProgressBar?
        if (loading != null) {
            loading.setVisibility(GONE)
        }
    }

    /**
     * Formats with the device locale's grouping, so 12345 becomes "12,345" in an English locale. A
     * null value becomes "-".
     */
    private fun Number?.formatOrDash(): String =
        if (this != null) NumberFormat.getInstance(Locale.getDefault()).format(this) else null
            ?: "-"

    /**
     * Returns at once if the view or its card is missing. Every later step re-reads the binding
     * with safe calls, so a view torn down partway through only skips the remaining updates. Some
     * accessibility descriptions copy text set earlier in this method, so the order of the blocks
     * matters.
     */
    override fun bindProfile(profile: ProfileExtended) {
        val binding = binding as FlightCardBinding?
        if (binding == null || binding.cardLayout == null) return

        hideProgress()
        val name = profile.name
        (this.binding as FlightCardBinding?)?.amountText?.text = name.givenName
        (this.binding as FlightCardBinding?)?.priceText?.text = name.surname
        (this.binding as FlightCardBinding?)?.labelText?.text =
            profile.loyalty.membershipID.formatMembershipId()
        (this.binding as FlightCardBinding?)?.valueText?.text =
            profile.loyalty.balance.formatOrDash()
        (this.binding as FlightCardBinding?)?.labelText?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.arrowIcon?.setOnClickListener(this)

        // The date is parsed in the response format, reformatted as a date-only string and then
        // normalised for display. The content description below uses expireDate rather than this
        // field, and it is set whether or not the note is visible.
        if (profile.loyalty.milesExpirationDate != null) {
            (this.binding as FlightCardBinding?)?.noteText?.visibility = VISIBLE
            (this.binding as FlightCardBinding?)?.noteText?.text = getString(
                R.string.connect_miles_award_miles_expiration_date,
                FlightDateFormatter.normalizeDisplay(
                    FlightDateFormatter.justDate.format(
                        FlightDateFormatter.responseDate.parse(
                            profile.loyalty.milesExpirationDate
                        )
                    )
                )
            )
        } else {
            (this.binding as FlightCardBinding?)?.noteText?.visibility = GONE
        }
        (this.binding as FlightCardBinding?)?.noteText?.contentDescription = getString(
            R.string.cd_connect_miles_award_miles_expiration_date,
            profile.loyalty.expireDate
        )

        // "-" as the next level means there is no higher tier, so the labels fall back to wording
        // without a target level.
        if (profile.loyalty.nextLoyalLevel != "-") {
            (this.binding as FlightCardBinding?)?.extraText?.text = getString(
                R.string.connect_miles_miles_to, profile.loyalty.nextLoyalLevel
            )
            (this.binding as FlightCardBinding?)?.footerText?.text = getString(
                R.string.connect_miles_segments_to, profile.loyalty.nextLoyalLevel
            )
        } else {
            (this.binding as FlightCardBinding?)?.extraText?.text = getString(
                R.string.connect_miles_miles
            )
            (this.binding as FlightCardBinding?)?.footerText?.text = getString(
                R.string.connect_miles_segments
            )

        }

        // If the qualifying and total values are equal, including both being null, "completed" is
        // shown. Otherwise, with a total the text reads "12,000 / 25,000", and without one it
        // shows the qualifying value alone.
        if (profile.loyalty.qualifyingMiles == profile.loyalty
                .totalCategoryMiles
        ) {
            (this.binding as FlightCardBinding?)?.infoText?.text = getString(
                R.string.connect_miles_completed
            )
        } else if (profile.loyalty.totalCategoryMiles != null) {
            (this.binding as FlightCardBinding?)?.infoText?.text =
                profile.loyalty.qualifyingMiles.formatOrDash() + " / " +
                        profile.loyalty.totalCategoryMiles.formatOrDash()
        } else {
            (this.binding as FlightCardBinding?)?.infoText?.text =
                profile.loyalty.qualifyingMiles.formatOrDash()
        }

        // With no total to aim for, the bar is drawn full. Otherwise max is the total, and a
        // missing qualifying value also fills the bar to that total.
        if (profile.loyalty.totalCategoryMiles == null) {
            (this.binding as FlightCardBinding?)?.loadingBar?.progress = 100
        } else {
            (this.binding as FlightCardBinding?)?.loadingBar?.max =
                profile.loyalty.totalCategoryMiles
            (this.binding as FlightCardBinding?)?.loadingBar?.progress =
                profile.loyalty.qualifyingMiles?.toInt()
                    ?: profile.loyalty.totalCategoryMiles
        }

        // The total is widened to Double for the comparison with qualifyingSectors. As with miles,
        // two nulls count as completed.
        if (profile.loyalty.qualifyingSectors == profile.loyalty
                .totalCategorySectors?.toDouble()
        ) {
            (this.binding as FlightCardBinding?)?.hintText?.text = getString(
                R.string.connect_miles_completed
            )
        } else if (profile.loyalty.totalCategorySectors != null) {
            (this.binding as FlightCardBinding?)?.hintText?.text =
                profile.loyalty.qualifyingSectors.formatOrDash() + " / " +
                        profile.loyalty.totalCategorySectors.formatOrDash()
        } else {
            (this.binding as FlightCardBinding?)?.hintText?.text =
                profile.loyalty.qualifyingSectors.formatOrDash()
        }
        // The bar is drawn full when there is no total. Otherwise it uses its default maximum, so
        // the value has to be a percentage.
        if (profile.loyalty.totalCategorySectors == null) {
            (this.binding as FlightCardBinding?)?.progressBar?.progress = 100
        } else {
            // Qualifying sectors as a percentage of the sectors needed for the category
            val progress: Double? = profile.loyalty.qualifyingSectors?.let {
                (it / profile.loyalty.totalCategorySectors.toInt()) * 100
            }
            (this.binding as FlightCardBinding?)?.progressBar?.progress = progress?.toInt() ?: 100
        }

        // Only these five level names change the badge. Any other value leaves statusText with its
        // colour and text from the layout. This block must run before the tier-date descriptions,
        // which read statusText.
        when (profile.loyalty.loyalLevel) {
            "Member" -> {
                (this.binding as FlightCardBinding?)?.statusText?.setBackgroundResource(R.color.member)
                (this.binding as FlightCardBinding?)?.statusText?.text = getString(
                    R.string.connect_miles_member_status
                )
            }

            "Gold" -> {
                (this.binding as FlightCardBinding?)?.statusText?.setBackgroundResource(R.color.gold)
                (this.binding as FlightCardBinding?)?.statusText?.text = getString(
                    R.string.connect_miles_gold_status
                )
            }

            "Presidential" -> {
                (this.binding as FlightCardBinding?)?.statusText?.setBackgroundResource(R.color.presidential)
                (this.binding as FlightCardBinding?)?.statusText?.text = getString(
                    R.string.connect_miles_presidential_status
                )
            }

            "Platinum" -> {
                (this.binding as FlightCardBinding?)?.statusText?.setBackgroundResource(R.color.platinum)
                (this.binding as FlightCardBinding?)?.statusText?.text = getString(
                    R.string.connect_miles_platinum_status
                )
            }

            "Silver" -> {
                (this.binding as FlightCardBinding?)?.statusText?.setBackgroundResource(R.color.silver)
                (this.binding as FlightCardBinding?)?.statusText?.text = getString(
                    R.string.connect_miles_silver_status
                )
            }
        }
        // Reformats the card's period end date with the two converter functions. A null date skips
        // the formatting.
        var restoreDate: String? = profile.loyalty.periodEndOnCard?.let {
            AppUtils.formatDate(it, LoyaltyDateFunction(0) as (String) -> Date?, LoyaltyDateFunction(1) as (Date) -> String)
        }
        // If formatting produced nothing, the raw string is shown instead of dropping the date.
        if (restoreDate.isNullOrEmpty()) {
            restoreDate = profile.loyalty.periodEndOnCard
        }
        // The date line is shown only when some non-blank date string is available. Otherwise the
        // tier description is built without a date.
        if (!restoreDate.isNullOrBlank()) {
            (this.binding as FlightCardBinding?)?.subText?.visibility = VISIBLE
            (this.binding as FlightCardBinding?)?.subText?.text =
                getString(R.string.connect_miles_status_date, restoreDate)
            // The description combines the badge text set by the level switch with the date. It is
            // attached to secondaryIcon, not to subText.
            val tierBinding = this.binding as FlightCardBinding?
            tierBinding?.secondaryIcon?.contentDescription =
                getString(
                    R.string.cd_connect_miles_dashboard_tier_date,
                    tierBinding?.statusText?.text.toString(),
                    restoreDate
                )
        } else {
            (this.binding as FlightCardBinding?)?.secondaryIcon?.contentDescription =
                getString(
                    R.string.cd_connect_miles_dashboard_tier,
                    (this.binding as FlightCardBinding?)?.statusText?.text.toString()
                )
            (this.binding as FlightCardBinding?)?.subText?.visibility = GONE
        }

        (this.binding as FlightCardBinding?)?.captionText?.text = getString(
            R.string.connect_miles_qualification, profile.nextYear.toFloat().toInt().toString()
        )

        // The text is replaced only when there is no next tier. Otherwise subtitleText keeps
        // whatever the layout already holds.
        if (profile.loyalty.nextLoyalLevel == "-") {
            (this.binding as FlightCardBinding?)?.subtitleText?.let {
                it.text = getString(R.string.connect_miles_description_presidential)
                it.setTextAppearance(R.style.OwnTypography_REGULAR_NORMAL)
            }
        }
        (this.binding as FlightCardBinding?)?.amountText?.contentDescription = getString(
            R.string.cd_connect_miles_dashboard_name,
            name.givenName + " " + name.surname
        )
        (this.binding as FlightCardBinding?)?.detailsContainer?.contentDescription = getString(
            R.string.cd_connect_miles_dashboard_number, profile.loyalty.membershipID
        )
        (this.binding as FlightCardBinding?)?.contentLayout?.contentDescription = getString(
            R.string.cd_connect_miles_dashboard_balance, profile.loyalty.balance.toString()
        )
        (this.binding as FlightCardBinding?)?.captionText?.contentDescription = getString(
            R.string.cd_connect_miles_dashboard_subtitle,
            profile.nextYear.toFloat().toInt().toString()
        )


        // The non-null branch reuses infoText's text, such as "12,000 / 25,000", so it has to run
        // after the miles text is set.
        val awardMilesDescription =
            if (profile.loyalty.totalCategoryMiles != null) {
                getString(
                    R.string.cd_connect_miles_dashboard_miles,
                    profile.loyalty.nextLoyalLevel, (this.binding as FlightCardBinding?)?.infoText?.text.toString()
                )
            } else {
                // Without a total, only the raw qualifying value is described. toString prints
                // "null" when the value is null.
                getString(
                    R.string.cd_connect_miles_dashboard_miles_presidential,
                    profile.loyalty.qualifyingMiles.toString()
                )
            }
        (this.binding as FlightCardBinding?)?.leftColumn?.contentDescription = awardMilesDescription

        // Mirrors the miles description but reads hintText, so it depends on the sector text being
        // set first.
        val awardSegmentsDescription =
            if (profile.loyalty.totalCategorySectors != null) {
                getString(
                    R.string.cd_connect_miles_dashboard_segments,
                    profile.loyalty.nextLoyalLevel, (this.binding as FlightCardBinding?)?.hintText?.text.toString()
                )
            } else
                getString(
                    R.string.cd_connect_miles_dashboard_segments_presidential,
                    profile.loyalty.qualifyingSectors.toString()
                )
        (this.binding as FlightCardBinding?)?.rightColumn?.contentDescription =
            awardSegmentsDescription

        (this.binding as FlightCardBinding?)?.iconImage?.apply { AppUtils.setTint(drawable, ContextCompat.getColor(requireContext(), R.color.gray_text)) }
    }

    /**
     * All tappable views share this listener. A view with no listener set never reaches it.
     */
    override fun onClick(v: View?) {
        // While the loading indicator is shown, only the logout button reacts
        val isLoading: Boolean =
            ((this.binding as FlightCardBinding?)?.includedBinding?.progressBar as ProgressBar?)?.visibility == VISIBLE
        // While loading, a tap on anything but the logout view is dropped. Once hideProgress runs
        // during binding, all taps go through.
        if (isLoading && v?.id != (this.binding as FlightCardBinding?)?.detailText?.id) return

        // Each navigation call passes accountFragment as the expected current destination, the
        // action to take and no arguments.
        if (v?.id == (this.binding as FlightCardBinding?)?.titleText?.id) {
            AppUtils.navigateIfCurrentWithDefaults(
                v,
                R.id.accountFragment,
                R.id.action_accountFragment_to_deleteAccount,
                null,
                0
            )
        } else {
            // The branch labels are compared by id at tap time. If the binding is gone, each label
            // is null, and a non-null id matches none of them.
            when (v?.id) {
                (this.binding as FlightCardBinding?)?.detailText?.id -> {
                    // One listener object serves both dialog buttons.
                    val dialogClick = DialogClickListener(2, this)
                    val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    // The dialog uses the custom alert style and a confirm/cancel pair. Nothing
                    // runs until the user picks a button.
                    builder.setMessage(getString(R.string.home_log_out_option_question))
                        .setPositiveButton(
                            getString(R.string.home_log_out_option_positive_button),
                            dialogClick
                        )
                        .setNegativeButton(
                            getString(R.string.home_log_out_option_negative_button),
                            dialogClick
                        )
                    builder.show()
                }

                (this.binding as FlightCardBinding?)?.cardView?.id -> {
                    AppUtils.navigateIfCurrentWithDefaults(
                        v,
                        R.id.accountFragment,
                        R.id.action_accountFragment_to_membershipCardFragment,
                        null,
                        0
                    )
                }

                (this.binding as FlightCardBinding?)?.extraContainer?.id -> {
                    AppUtils.navigateIfCurrentWithDefaults(
                        v,
                        R.id.accountFragment,
                        R.id.action_accountFragment_to_movementsFragment,
                        null,
                        0
                    )
                }

                (this.binding as FlightCardBinding?)?.extraRow?.id -> {
                    AppUtils.navigateIfCurrentWithDefaults(
                        v,
                        R.id.accountFragment,
                        R.id.action_accountFragment_to_editProfileFragment,
                        null,
                        0
                    )
                }

                (this.binding as FlightCardBinding?)?.headerContainer?.id -> {
                    // Before the presenter has a profile, this tap does nothing.
                    viewModel.profile?.let {
                        editProfileLauncher.launch(it)
                    }
                }

                (this.binding as FlightCardBinding?)?.actionContainer?.id -> {
                    // Same rule as above: with no profile loaded yet, no launch happens.
                    viewModel.profile?.let {
                        profileLauncher.launch(it)
                    }
                }

                (this.binding as FlightCardBinding?)?.chevronImage?.id, (this.binding as FlightCardBinding?)?.totalContainer?.id -> {
                    // Opens the banner link from the loaded profile. The "Open" event is tracked
                    // only when both the country name and the activity are available, and that
                    // does not depend on whether a profile exists.
                    viewModel.profile?.let {
                        AppUtils.openUrlInBrowser(activity, it.connectMilesCardBannerURL, false)
                    }
                    viewModel.countryName?.let { code ->
                        activity?.let { activity ->
                            AppUtils.trackEvent(
                                activity,
                                "CM_Promotional_Banner",
                                mapOf(
                                    Pair("Country_Code", code),
                                    Pair("Option", "Open")
                                )
                            )
                        }
                    }
                }

                (this.binding as FlightCardBinding?)?.iconImage?.id -> {
                    ((viewModel as AccountPresenter).view as AccountFragment?)?.apply {
                        (binding as FlightCardBinding?)?.priceContainer?.visibility =
                            AppUtils.booleanToVisibility(false)
                    }
                    // Shared flag kept outside this fragment, recording that the banner has
                    // already been shown and closed.
                    PromoBannerState.bannerShown = true
                    // The "Close" event carries the same country code as the "Open" event, so the
                    // two can be paired.
                    viewModel.countryName?.let { code ->
                        activity?.let { activity ->
                            AppUtils.trackEvent(
                                activity,
                                "CM_Promotional_Banner",
                                mapOf(
                                    Pair("Country_Code", code),
                                    Pair("Option", "Close")
                                )
                            )
                        }
                    }
                }

                (this.binding as FlightCardBinding?)?.labelText?.id, (this.binding as FlightCardBinding?)?.arrowIcon?.id -> {
                    // labelText and arrowIcon get this listener in bindProfile, not onViewCreated,
                    // so copying is possible only after a profile has been bound once.
                    viewModel.copyFfn()
                }
            }
        }
    }

    /**
     * The listener is registered in onCreate so a "successSaveProfile" result from another screen
     * is delivered to this fragment. Handling is left to the lambda object.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("successSaveProfile") { key, bundle ->
            ScreenLambda(
                4,
                this
            ).invoke(key, bundle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the view is destroyed, so presenter work tied to the old view is cleared. A
        // new view gets a fresh fetch in onViewCreated.
        viewModel.resetScope()
    }

    override fun onPause() {
        super.onPause()
        // Clears the shared banner whenever the screen loses focus.
        BannerManager.clearBanner(BannerManager.INSTANCE)
    }

    /**
     * The view must be attached to the presenter before fetchProfile, so the presenter can call
     * back into bindProfile.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.viewModel as AccountPresenter).view = this@AccountFragment
        viewModel.fetchProfile()
        // Only tablets resize the card. Phones keep the layout's width.
        val isTablet = requireActivity().resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            val size: Point = DbUtil.getScreenSize(requireActivity())
            val typedValue = TypedValue()
            // The percentage is read as a raw float resource value, not as a dimension, so it
            // stays a plain factor.
            requireActivity().resources.getValue(
                R.dimen.scroll_width_percent, typedValue, true
            )
            val factorPercentage: Float = typedValue.getFloat()
            val params: ViewGroup.LayoutParams? = (this.binding as FlightCardBinding?)?.cardLayout?.layoutParams
            if (params != null) {
                // For example, a 1600-pixel-wide screen with a factor of 0.7 gives 1600 * 0.7 =
                // 1120 pixels. The width is set before the first layout pass of the new view.
                params.width = (size.x * factorPercentage).toInt()
            }
        }
        (this.binding as FlightCardBinding?)?.titleText?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.detailText?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.cardView?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.extraContainer?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.extraRow?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.headerContainer?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.actionContainer?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.chevronImage?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.totalContainer?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.iconImage?.setOnClickListener(this)

        // Logs a "Dashboard" event with no parameters each time the view is created, not only on
        // first launch.
        activity?.let { AppUtils.trackEvent(it, "Dashboard", HashMap()) }
    }
}
