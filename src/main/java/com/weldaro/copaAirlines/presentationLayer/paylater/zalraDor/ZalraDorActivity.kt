/*
 * Shows the pay-later payment summary for the booking named by the "pnr" extra, through a
 * presenter built on first use from the injected loyalty repository. Tapping taxes detail opens
 * TaxDetailModalActivity with this activity's extras, and the logo closes the screen through back
 * navigation. Scroll changes and layout passes both recompute whether the bottom divider shows.
 * payNow returns RESULT_OK with the launching intent, and every tracked event carries the origin
 * and trip extras.
 */
package com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import account.buymiles.BuyMilesContract
import app.booking.LoyaltyRepository
import app.paylater.banner.ResultCallback
import app.paylater.banner.ZalraDorPresenter
import app.paylater.banner.SummaryView
import app.paylater3.PayLaterLoginRequestContract
import app.paylater3.UiHelpers
import app.travelguide.InjectableActivity
import databinding.ActivityZalraDorBinding
import app.util.trackActivityEvent
import com.weldaro.copaAirlines.presentationLayer.paylater.taxDetailModal.TaxDetailModalActivity
import paylater.wrongmiles.WrongMilesInputContract

class ZalraDorActivity : InjectableActivity(8), SummaryView, View.OnClickListener,
    NestedScrollView.OnScrollChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Must be assigned before viewModel is first read, which onCreate does; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loyaltyRepository: LoyaltyRepository

    val binding by lazy { ActivityZalraDorBinding.inflate(layoutInflater) }
    /**
     * Registered as property initializers so registration happens before the activity starts.
     * Buy miles (kind 0) hides the banner and shows progress; the wrong number and log in modals
     * (kinds 1 and 2) reload the trip after a success.
     */
    val paymentLauncher = registerForActivityResult(WrongMilesInputContract(), ResultCallback(this, 1))
    val buyMilesLauncher = registerForActivityResult(BuyMilesContract(), ResultCallback(this, 0))
    val loginLauncher = registerForActivityResult(PayLaterLoginRequestContract(), ResultCallback(this, 2))
    /**
     * These three extras are read once and default to empty strings; they are only used as
     * tracking parameters.
     */
    private val origin by lazy { intent?.extras?.getString("origin") ?: "" }
    private val tripOrigin by lazy { intent?.extras?.getString("tripOrigin") ?: "" }
    private val tripDestination by lazy { intent?.extras?.getString("tripDestination") ?: "" }
    /**
     * viewModel delegates to this same Lazy, so the field and the property always yield one shared
     * presenter instance.
     */
    @JvmField val viewModelLazy = lazy { ZalraDorPresenter(this, this, loyaltyRepository) }
    val viewModel: ZalraDorPresenter by viewModelLazy
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.paymentSummary.taxesDetailButton.id -> {
                trackEvent("Taxes Detail")
                with(intent) {
                    Intent(
                        this@ZalraDorActivity,
                        TaxDetailModalActivity::class.java
                    ).also {
                        // Copies every extra of this screen's intent, including "pnr", which the
                        // tax modal reads to load its list.
                        it.putExtras(this@ZalraDorActivity.intent)
                        startActivity(it)
                    }
                }
            }

            binding.logoImage.id -> {
                trackEvent("Close")
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.paymentSummary.taxesDetailButton.apply {
            isVisible = true
            setOnClickListener(this@ZalraDorActivity)
        }
        binding.logoImage.setOnClickListener(this)
        viewModel.onCreate(intent?.extras?.getString("pnr") ?: "")
        binding.paymentsScroll.setOnScrollChangeListener(this)
        // Layout passes can change the content height without any scroll event, so the divider is
        // rechecked at the current scroll position.
        binding.odRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only scroll events from the payments scroll view affect the divider.
        if (v == binding.paymentsScroll) updateBottomBarVisibility(scrollY)
    }

    override fun onGlobalLayout() {
        updateBottomBarVisibility(binding.paymentsScroll.scrollY)
    }

    fun payNow() {
        trackEvent("Pay Now")
        // The launching intent is returned unchanged as the result data.
        setResult(RESULT_OK, intent)
        finishAfterTransition()
    }

    fun hideProgress() {
        binding.loadingOverlay.isVisible = false
        binding.progressView.progressBar.isVisible = false
    }

    private fun updateBottomBarVisibility(scrollY: Int) {
        val scrollView = binding.paymentsScroll
        // When wrapViewGroup yields no first child, the divider keeps its current visibility.
        val child = UiHelpers.wrapViewGroup(scrollView).firstOrNull() ?: return
        // diff is the largest scroll offset: with a 1500 px child in a 1000 px scroll view it is
        // 500, so the divider hides at scrollY 500 and shows at 499. When the content is shorter,
        // diff is negative, never matches, and the divider stays visible.
        val diff = child.measuredHeight - binding.paymentsScroll.measuredHeight

        // The divider is hidden once the content is scrolled to the bottom.
        binding.dividerBottom.isVisible = scrollY != diff
    }

    fun trackEvent(option: String) {
        val programParams = mapOf(
            "Paylater_Summary_Origin" to origin,
            "Option" to option,
            "Trip_Origin" to tripOrigin,
            "Trip_Destination" to tripDestination
        )
        // Each option is logged under the "Paylater_Summary" event name.
        trackActivityEvent(this, "Paylater_Summary", programParams)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
