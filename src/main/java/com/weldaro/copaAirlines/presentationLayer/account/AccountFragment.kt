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
import androidx.fragment.app.setFragmentResultListener
import app.account.AccountBinder
import app.account.AccountContract
import app.account.AccountPresenter
import account.AccountResultCallback
import account.AccountView
import app.account.HiltFragmentBase
import account.PeriodDateCallback
import actions.ProfileActionContract
import app.banner.BannerManager
import app.ui7.FlightCardBinding
import app.ui.callbacks.ScreenLambda
import analytics.AppUtils
import app.util4.FlightDateFormatter
import app.dispatch.DialogClickListener
import app.reflect.MembershipFormatter
import app.dispatch2.ActionLambda
import account.miles.ManagementContract
import promotion.PromoBannerState
import account.buymiles.BuyMilesContract
import app.booking.LoyaltyRepository
import screen.DbUtil
import com.weldaro.copaAirlines.domainLayer.models.entities.ProfileExtended
import com.mttnow.android.copa.production.R
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

/**
 * Account dashboard screen. It draws the loyalty card from a ProfileExtended and sends clicks on
 * its views to navigation, result launchers, the logout dialog or a profile refresh.
 */
class AccountFragment : HiltFragmentBase(R.layout.fragment_account, 0, AccountBinder), AccountView, OnClickListener {

    @JvmField @Inject
    var callbacks: LoyaltyRepository? = null

    private val viewModel: AccountContract by lazy(
        ActionLambda(
            23,
            this
        )
    )

    /**
     * Result launchers are registered as property initializers because AndroidX requires
     * registerForActivityResult to run before the fragment is created, not inside a click handler.
     */
    private val profileLauncher = registerForActivityResult(
        ManagementContract(),
        AccountResultCallback(this, 0)
    )

    private val editProfileLauncher = registerForActivityResult(
        BuyMilesContract(),
        AccountResultCallback(this, 1)
    )

    private val profileActionLauncher = registerForActivityResult(
        ProfileActionContract(),
        AccountResultCallback(this, 2)
    )

    private fun hideProgress() {
        val binding = binding as FlightCardBinding?
        val loading = binding?.includedBinding?.loadingProgress as ProgressBar?
        if (loading != null) {
            // Hiding this indicator is also what lets onClick handle clicks other than logout
            // again.
            loading.setVisibility(GONE)
        }
    }

    /**
     * Formats a number with grouping for the default locale, and shows "-" for null. For example,
     * 12500 becomes "12,500" in an en-US locale.
     */
    private fun Number?.formatOrDash(): String =
        if (this != null) NumberFormat.getInstance(Locale.getDefault()).format(this) else null
            ?: "-"

    override fun bindProfile(profile: ProfileExtended) {
        val binding = binding as FlightCardBinding?
        if (binding == null || binding.cardLayout == null) return

        // Done first so the card becomes clickable as soon as data arrives.
        hideProgress()
        val name = profile.getName()
        (this.binding as FlightCardBinding?)?.amountText?.text = name.getGivenName()
        (this.binding as FlightCardBinding?)?.priceText?.text = name.getSurname()
        (this.binding as FlightCardBinding?)?.labelText?.text =
            MembershipFormatter.formatMembershipId(profile.getLoyalty().getMembershipID())
        (this.binding as FlightCardBinding?)?.valueText?.text =
            profile.getLoyalty().getBalance().formatOrDash()
        (this.binding as FlightCardBinding?)?.labelText?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.arrowIcon?.setOnClickListener(this)

        // The expiration date is parsed with the response format and reformatted as a date-only
        // display string. Without a date, the note is hidden.
        if (profile.getLoyalty().getMilesExpirationDate() != null) {
            (this.binding as FlightCardBinding?)?.noteText?.visibility = VISIBLE
            (this.binding as FlightCardBinding?)?.noteText?.text = getString(
                R.string.connect_miles_award_miles_expiration_date,
                FlightDateFormatter.toDisplayText(
                    FlightDateFormatter.formatterJustDate.format(
                        FlightDateFormatter.formatterResponseDate.parse(
                            profile.getLoyalty().getMilesExpirationDate()
                        )
                    )
                )
            )
        } else {
            (this.binding as FlightCardBinding?)?.noteText?.visibility = GONE
        }
        (this.binding as FlightCardBinding?)?.noteText?.contentDescription = getString(
            R.string.cd_connect_miles_award_miles_expiration_date,
            profile.getLoyalty().getExpireDate()
        )

        // A next level of "-" means there is no higher tier, so the generic labels without a tier
        // name are used.
        if (profile.getLoyalty().getNextLoyalLevel() != "-") {
            (this.binding as FlightCardBinding?)?.subtitleText?.text = getString(
                R.string.connect_miles_miles_to, profile.getLoyalty().getNextLoyalLevel()
            )
            (this.binding as FlightCardBinding?)?.footerText?.text = getString(
                R.string.connect_miles_segments_to, profile.getLoyalty().getNextLoyalLevel()
            )
        } else {
            (this.binding as FlightCardBinding?)?.subtitleText?.text = getString(
                R.string.connect_miles_miles
            )
            (this.binding as FlightCardBinding?)?.footerText?.text = getString(
                R.string.connect_miles_segments
            )

        }

        // If qualifying and total miles are equal, including when both are null, the card shows
        // "completed" instead of a count.
        if (profile.getLoyalty().getQualifyingMiles() == profile.getLoyalty()
                .getTotalCategoryMiles()
        ) {
            (this.binding as FlightCardBinding?)?.infoText?.text = getString(
                R.string.connect_miles_completed
            )
        } else if (profile.getLoyalty().getTotalCategoryMiles() != null) {
            (this.binding as FlightCardBinding?)?.infoText?.text =
                profile.getLoyalty().getQualifyingMiles().formatOrDash() + " / " +
                        profile.getLoyalty().getTotalCategoryMiles().formatOrDash()
        } else {
            (this.binding as FlightCardBinding?)?.infoText?.text =
                profile.getLoyalty().getQualifyingMiles().formatOrDash()
        }

        // With no total to aim for, the bar is drawn full. Otherwise max is the total, and a
        // missing qualifying value also fills the bar to 100.
        if (profile.getLoyalty().getTotalCategoryMiles() == null) {
            (this.binding as FlightCardBinding?)?.loadingBar?.progress = 100
        } else {
            (this.binding as FlightCardBinding?)?.loadingBar?.max =
                profile.getLoyalty().getTotalCategoryMiles()
            (this.binding as FlightCardBinding?)?.loadingBar?.progress =
                profile.getLoyalty().getQualifyingMiles()?.toInt()
                    ?: 100
        }

        if (profile.getLoyalty().getQualifyingMiles() == profile.getLoyalty()
                .getTotalCategoryMiles()
        ) {
            (this.binding as FlightCardBinding?)?.hintText?.text = getString(
                R.string.connect_miles_completed
            )
        } else if (profile.getLoyalty().getTotalCategorySectors() != null) {
            (this.binding as FlightCardBinding?)?.hintText?.text =
                profile.getLoyalty().getQualifyingSectors().formatOrDash() + " / " +
                        profile.getLoyalty().getTotalCategorySectors().formatOrDash()
        } else {
            (this.binding as FlightCardBinding?)?.hintText?.text =
                profile.getLoyalty().getQualifyingSectors().formatOrDash()
        }
        if (profile.getLoyalty().getTotalCategorySectors() == null) {
            (this.binding as FlightCardBinding?)?.progressBar?.progress = 100
        } else {
            // Qualifying sectors as a percentage of the sectors needed for the category
            val progress: Double? = profile.getLoyalty().getQualifyingSectors()?.let {
                (it / profile.getLoyalty().getTotalCategorySectors().toInt()) * 100
            }
            (this.binding as FlightCardBinding?)?.progressBar?.progress = progress?.toInt() ?: 100
        }

        // Only these five level names change the badge. Any other value leaves the statusText
        // colour and text as they were.
        when (profile.getLoyalty().getLoyalLevel()) {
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
        // A null period end skips formatting. If formatting yields null or empty, the raw value is
        // used instead, and the line is hidden only when that is blank too.
        var restoreDate: String? = profile.getLoyalty().getPeriodEndOnCard()?.let {
            AppUtils.formatPeriodDate(it, PeriodDateCallback(0), PeriodDateCallback(1))
        }
        if (restoreDate.isNullOrEmpty()) {
            restoreDate = profile.getLoyalty().getPeriodEndOnCard()
        }
        if (!restoreDate.isNullOrBlank()) {
            (this.binding as FlightCardBinding?)?.subText?.visibility = VISIBLE
            (this.binding as FlightCardBinding?)?.subText?.text =
                getString(R.string.connect_miles_status_date, restoreDate)
            // This reads statusText, so the level switch above must run first, or the description
            // would carry stale text.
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
            R.string.connect_miles_qualification, profile.getNextYear().toFloat().toInt().toString()
        )

        // The text is replaced only when there is no next tier. Otherwise detailText keeps
        // whatever the layout already holds.
        if (profile.getLoyalty().getNextLoyalLevel() == "-") {
            (this.binding as FlightCardBinding?)?.detailText?.let {
                it.text = getString(R.string.connect_miles_description_presidential)
                it.setTextAppearance(R.style.OwnTypography_REGULAR_NORMAL)
            }
        }
        (this.binding as FlightCardBinding?)?.amountText?.contentDescription = getString(
            R.string.cd_connect_miles_dashboard_name,
            name.getGivenName() + " " + name.getSurname()
        )
        (this.binding as FlightCardBinding?)?.detailsContainer?.contentDescription = getString(
            R.string.cd_connect_miles_dashboard_number, profile.getLoyalty().getMembershipID()
        )
        (this.binding as FlightCardBinding?)?.contentLayout?.contentDescription = getString(
            R.string.cd_connect_miles_dashboard_balance, profile.getLoyalty().getBalance().toString()
        )
        (this.binding as FlightCardBinding?)?.captionText?.contentDescription = getString(
            R.string.cd_connect_miles_dashboard_subtitle,
            profile.getNextYear().toFloat().toInt().toString()
        )


        // Reuses infoText as already formatted, so it has to stay after the miles block that sets
        // it.
        val awardMilesDescription =
            if (profile.getLoyalty().getTotalCategoryMiles() != null) {
                getString(
                    R.string.cd_connect_miles_dashboard_miles,
                    profile.getLoyalty().getNextLoyalLevel(), (this.binding as FlightCardBinding?)?.infoText?.text.toString()
                )
            } else {
                getString(
                    R.string.cd_connect_miles_dashboard_miles_presidential,
                    profile.getLoyalty().getQualifyingMiles().toString()
                )
            }
        (this.binding as FlightCardBinding?)?.leftColumn?.contentDescription = awardMilesDescription

        // Reuses hintText, so it depends on the sectors block above having run.
        val awardSegmentsDescription =
            if (profile.getLoyalty().getTotalCategorySectors() != null) {
                getString(
                    R.string.cd_connect_miles_dashboard_segments,
                    profile.getLoyalty().getNextLoyalLevel(), (this.binding as FlightCardBinding?)?.hintText?.text.toString()
                )
            } else
                getString(
                    R.string.cd_connect_miles_dashboard_segments_presidential,
                    profile.getLoyalty().getQualifyingSectors().toString()
                )
        (this.binding as FlightCardBinding?)?.rightColumn?.contentDescription =
            awardSegmentsDescription

        (this.binding as FlightCardBinding?)?.iconImage?.apply { AppUtils.setTint(this) }
    }

    override fun onClick(v: View?) {
        // While the loading indicator is shown, only the logout button reacts
        val isLoading: Boolean =
            ((this.binding as FlightCardBinding?)?.includedBinding?.loadingProgress as ProgressBar?)?.visibility == VISIBLE
        if (isLoading && v?.id != (this.binding as FlightCardBinding?)?.logoutButton?.id) return

        // The card view leads to the delete-account flow and is checked before the id switch.
        if (v?.id == (this.binding as FlightCardBinding?)?.cardView?.id) {
            AppUtils.navigateIfCurrentWithDefaults(
                v,
                R.id.accountFragment,
                R.id.action_accountFragment_to_deleteAccount
            )
        } else {
            when (v?.id) {
                (this.binding as FlightCardBinding?)?.logoutButton?.id -> {
                    // The positive and negative buttons share one listener instance.
                    val dialogClick = DialogClickListener(2, this)
                    val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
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

                (this.binding as FlightCardBinding?)?.membershipCardView?.id -> {
                    AppUtils.navigateIfCurrentWithDefaults(
                        v,
                        R.id.accountFragment,
                        R.id.action_accountFragment_to_membershipCardFragment
                    )
                }

                (this.binding as FlightCardBinding?)?.extraContainer?.id -> {
                    AppUtils.navigateIfCurrentWithDefaults(
                        v,
                        R.id.accountFragment,
                        R.id.action_accountFragment_to_movementsFragment
                    )
                }

                (this.binding as FlightCardBinding?)?.extraRow?.id -> {
                    AppUtils.navigateIfCurrentWithDefaults(
                        v,
                        R.id.accountFragment,
                        R.id.action_accountFragment_to_editProfileFragment
                    )
                }

                (this.binding as FlightCardBinding?)?.headerContainer?.id -> {
                    // A click made before a profile has loaded is ignored, because the launcher
                    // needs the profile as input.
                    viewModel.profile?.let {
                        profileLauncher.launch(it)
                    }
                }

                (this.binding as FlightCardBinding?)?.actionContainer?.id -> {
                    viewModel.profile?.let {
                        profileActionLauncher.launch(it)
                    }
                }

                (this.binding as FlightCardBinding?)?.chevronImage?.id, (this.binding as FlightCardBinding?)?.totalContainer?.id -> {
                    // The banner URL opens only when a profile exists. The tracking event below is
                    // independent of that and is sent only when a country code and an activity are
                    // both available.
                    viewModel.profile?.let {
                        AppUtils.openUrlInBrowser(activity, it.getConnectMilesCardBannerURL(), false)
                    }
                    viewModel.countryCode?.let { code ->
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

                (this.binding as FlightCardBinding?)?.closeBannerButton?.id -> {
                    ((viewModel as AccountPresenter).view as AccountFragment?)?.apply {
                        (binding as FlightCardBinding?)?.bannerLayout?.visibility =
                            AppUtils.booleanToVisibility(false)
                    }
                    PromoBannerState.bannerShown = true
                    viewModel.countryCode?.let { code ->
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
                    // so a refresh is possible only after a profile has been bound once.
                    viewModel.refreshProfile()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener survives view recreation. The key must match the
        // one the sending screen uses.
        setFragmentResultListener("successSaveProfile", ScreenLambda(
            4,
            this
        ));
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter scope is reset along with the view, so work started by fetchProfile
        // belongs to one view lifetime.
        viewModel.resetScope()
    }

    override fun onPause() {
        super.onPause()
        // Whatever banner is active is cleared when the screen leaves the foreground.
        BannerManager.clearBanner(BannerManager.activeBanner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (this.viewModel as AccountPresenter).view = this@AccountFragment
        viewModel.fetchProfile()
        // On tablets the card width is a fraction of the screen width. For example, a 1600 px wide
        // screen with a factor of 0.6 gives 960 px.
        val isTablet = requireActivity().resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            val size: Point = DbUtil.getScreenSize(activity)
            val typedValue = TypedValue()
            // The dimen is read as a raw TypedValue because getFloat only works when the resource
            // is declared as a float type.
            requireActivity().resources.getValue(
                R.dimen.scroll_width_percent, typedValue, true
            )
            val factorPercentage: Float = typedValue.getFloat()
            val params: ViewGroup.LayoutParams? = (this.binding as FlightCardBinding?)?.cardLayout?.layoutParams
            if (params != null) {
                // The params object is changed in place before the first layout pass, so no extra
                // setLayoutParams call is made here.
                params.width = (size.x * factorPercentage).toInt()
            }
        }
        (this.binding as FlightCardBinding?)?.cardView?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.logoutButton?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.membershipCardView?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.extraContainer?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.extraRow?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.headerContainer?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.actionContainer?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.chevronImage?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.totalContainer?.setOnClickListener(this)
        (this.binding as FlightCardBinding?)?.closeBannerButton?.setOnClickListener(this)

        // Logged each time the view is created, with no properties, and only while attached to an
        // activity.
        activity?.let { AppUtils.trackEvent(it, "Dashboard", HashMap()) }
    }
}
