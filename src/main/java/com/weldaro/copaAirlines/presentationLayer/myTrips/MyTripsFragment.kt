/*
 * Shows the user's trips in a single-column list under a collapsing app bar, with loading handed
 * to a TripsPresenter created in onViewCreated. onResume puts this fragment and its presenter into
 * the shared SliderListener and BuyMilesHolder slots and asks for a reload or refresh. onPause
 * clears those slots only if they still point here, so a registration made by another screen
 * survives. One click listener serves the avatar, backdrop, title and empty-state view, choosing
 * the action by view id. The offset listener and banner queue entry added in onViewCreated are
 * removed again in onDestroyView.
 */
package com.weldaro.copaAirlines.presentationLayer.myTrips

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.f_2
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.banner.BannerManager
import app.banner.BannerState
import app.account.HiltFragmentBase
import buymiles.BuyMilesHolder
import app.prinevex.ui.ClubPassengerCards
import com.weldaro.copaAirlines.presentationLayer.myTrips.addTrip.AddTripActivity
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import common.SpacingCalculator
import app.api.callbacks.ConnectivityState
import app.data.ResourceHandler
import app.ui7.CollapsingHeaderBinding
import app.util4.FlightDateFormatter
import app.util4.PermissionRequestContract
import util.DbUtil
import sollavan.SollaVanContract
import analytics.AppUtils
import java.util.Date
import javax.inject.Inject
import kotlin.math.pow
import app.booking.LoyaltyRepository
import app.mytrips.ui.FirstItemTopSpacingDecoration
import app.mytrips.ui.MyTripsBinderFunction
import app.mytrips.ui.MyTripsFragmentHolder
import app.mytrips.ui.MyTripsResultHandler
import app.mytrips.ui.MyTripsUiUpdater
import app.mytrips.ui.TripsView
import app.mytrips.ui.TripsPresenter
import navigation.SliderListener
import screen.ScreenHost
import lorvebex.LorveBexResultContract

class MyTripsFragment : HiltFragmentBase<CollapsingHeaderBinding>(R.layout.fragment_my_trips, 6, MyTripsBinderFunction),
    TripsView, OnRefreshListener, View.OnClickListener, ScreenHost, AppBarLayout.OnOffsetChangedListener {

    @Inject
    lateinit var repoLoyalty: LoyaltyRepository

    /**
     * Null until onViewCreated; several methods treat a null presenter the same as having no
     * server connection.
     */
    var presenter: TripsPresenter? = null
    var titleFocused = false
    /**
     * Stays 0 until the first offset callback measures it, then serves as the denominator for the
     * header fade.
     */
    var initialOffset = 0f

    /**
     * Launchers are registered as field initialisers because registerForActivityResult must be
     * called before the fragment is started.
     */
    val launcherFirst = registerForActivityResult(PermissionRequestContract(), MyTripsResultHandler(this, 1))
    val launcherSecond = registerForActivityResult(SollaVanContract(), MyTripsResultHandler(this, 0))
    val launcherThird = registerForActivityResult(LorveBexResultContract(), MyTripsResultHandler(this, 2))
    /**
     * Computed once, on first access in onViewCreated, and used as the top spacing of the first
     * list item.
     */
    val mIdResArray: Lazy<Double> = lazy(SpacingCalculator(15, this))
    /**
     * The same instance is added to the banner queue in onViewCreated and removed in
     * onDestroyView, so the removal matches the added object.
     */
    val OnTripsChangedListener = MyTripsFragmentHolder(this)

    fun postProgressHide() {
        // With a presenter and a server connection the hide runs as soon as possible; otherwise it
        // waits 1.5 s.
        val delay = if (presenter != null && ConnectivityState.getCanConnectToServer()) 0L else 1500L
        binding?.toolbarBinding?.progressBar?.postDelayed(MyTripsUiUpdater(this, 3), delay)
    }

    fun setContentVisibility(totalCount: Int) {
        // The title is shown only when there is at least one trip.
        binding?.title?.visibility = AppUtils.booleanToVisibility(totalCount > 0)
    }

    fun showProgress() {
        binding?.toolbarBinding?.progressBar?.visibility = View.VISIBLE
    }

    fun setRefreshDate(lastUpdateDate: Long?) {
        // A null date puts an empty string into both the visible text and its spoken description
        // rather than hiding the label.
        val refreshDateText = if (lastUpdateDate != null) FlightDateFormatter.formatRefreshDate(lastUpdateDate) else ""
        val refreshDateAccessibilityText = if (lastUpdateDate != null) {
            // The accessibility text uses a separate formatter from the visible refresh date.
            FlightDateFormatter.dateAccessibility.format(Date(lastUpdateDate))
        } else {
            ""
        }
        ((binding?.emptyState?.second as f_2?)?.c as TextView?)?.text =
            resources.getString(R.string.refresh_date, refreshDateText)
        ((binding?.emptyState?.second as f_2?)?.c as TextView?)?.contentDescription =
            resources.getString(R.string.refresh_date, refreshDateAccessibilityText)
    }

    // Fades the collapsed header in and out while the app bar scrolls and keeps the title above it.
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val overlayOrigin = IntArray(2)
        binding?.overlay?.getLocationOnScreen(overlayOrigin)
        val subtitleOrigin = IntArray(2)
        binding?.subtitle?.getLocationOnScreen(subtitleOrigin)
        // Vertical distance from the overlay to the subtitle, which changes as the bar scrolls.
        val overlayDelta = subtitleOrigin[1] - overlayOrigin[1]
        // Captured on the first callback where it is still zero.
        if (initialOffset == 0f) {
            initialOffset = overlayDelta.toFloat()
        }
        // Ratio cubed: with initialOffset 200 and delta 100 it is 0.125, so the caption gets alpha
        // 0.875 while the subtitle and backdrop get 0.125.
        val alphaFactor = (overlayDelta / initialOffset).pow(3)
        binding?.caption?.alpha = 1 - alphaFactor
        binding?.subtitle?.alpha = alphaFactor
        binding?.backdrop?.alpha = alphaFactor
        val headerBinding = binding
        val backdrop = headerBinding?.backdrop
        if (backdrop != null) {
            // Needs alpha above 0.3, that is a ratio above about 0.67, so a mostly faded backdrop
            // cannot start Add Trip.
            backdrop.isClickable = (headerBinding.backdrop?.alpha ?: 0f) > 0.3
        }
        if (binding?.title?.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = binding?.title?.layoutParams as ViewGroup.MarginLayoutParams
            // 16 dp in pixels.
            val defaultMargin = (ResourceHandler.applicationInstance.resources.displayMetrics.density * 16).toInt()
            // Bottom margin is 76 dp plus the offset (zero or negative while collapsing) plus 16
            // dp; at density 2 and offset -40 that is 152 - 40 + 32 = 144 px.
            layoutParams.setMargins(
                defaultMargin,
                0,
                defaultMargin,
                (ResourceHandler.applicationInstance.resources.displayMetrics.density * 76 + offset).toInt() + defaultMargin
            )
            // Margin changes take effect only after a new layout pass.
            binding?.title?.requestLayout()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh always forces a refresh.
        presenter?.refreshTrips(true)
    }

    override fun onClick(view: View?) {
        val clickedId = view?.id
        if (clickedId == binding?.avatar?.id) {
            // The avatar acts as a back button.
            requireActivity().onBackPressed()
        } else if (clickedId == (binding?.emptyState?.first as f_2?)?.f?.let { (it as View).id }) {
            presenter?.refreshTrips(true)
        } else if (clickedId == binding?.title?.id) {
            AppUtils.navigateIfCurrent(view, R.id.myTripsFragment, R.id.action_myTripsFragment_to_pastTripsFragment, null, null)
        } else if (clickedId == binding?.backdrop?.id) {
            // Returns early when isRapidRepeat() reports true, so no event is tracked and no
            // activity is started.
            if (ClubPassengerCards.isRapidRepeat()) {
                return
            }
            activity?.let { AppUtils.trackEvent(it, "My_Trips_Options", mapOf("Option" to "Add Trip")) }
            val addTripIntent = Intent(requireActivity(), AddTripActivity::class.java)
            // Started from the activity with request code 1006, so the result goes to the
            // activity's onActivityResult, not to this fragment.
            requireActivity().startActivityForResult(
                addTripIntent,
                1006,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the same layout that is passed to the base class constructor.
        return inflater.inflate(R.layout.fragment_my_trips, container, false)
    }

    override fun onDestroyView() {
        // Undoes the registrations from onViewCreated so that the banner queue and the app bar no
        // longer call into a destroyed view.
        BannerManager.queue.remove(OnTripsChangedListener)
        binding?.appBar?.removeOnOffsetChangedListener(this)
        presenter?.resetScope()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        BannerManager.clearBanner(BannerManager.INSTANCE)
        // Identity checks mean the slot is cleared only if this fragment still owns it.
        if (SliderListener.listener === this) {
            SliderListener.listener = null
        }
        if (presenter != null && BuyMilesHolder.presenter === presenter) {
            BuyMilesHolder.presenter = null
        }
    }

    override fun onResume() {
        super.onResume()
        SliderListener.listener = this
        val presenter2 = presenter
        if (presenter2 != null) {
            BuyMilesHolder.presenter = presenter2
        }
        if (presenter2 != null) {
            // While the banner animation runs, trips are reloaded without showing progress;
            // otherwise progress is shown and a non-forced refresh is made.
            if (BannerState.animationRunning) {
                presenter2.reloadTrips()
            } else {
                val tripsView = presenter2.view
                if (tripsView != null) {
                    (tripsView as MyTripsFragment).showProgress()
                }
                presenter2.refreshTrips(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is built each time the view is created.
        presenter = TripsPresenter(this, requireContext(), repoLoyalty)
        binding?.appBar?.addOnOffsetChangedListener(this)
        // When the argument is absent it defaults to true, so focus moves to the subtitle unless
        // the argument is explicitly false.
        if (arguments?.getBoolean("focus_accessibility_in_title", true) != false) {
            binding?.subtitle?.let { AppUtils.sendAccessibilityFocus(it) }
        }
        binding?.avatar?.setOnClickListener(this)
        binding?.backdrop?.setOnClickListener(this)
        binding?.title?.setOnClickListener(this)
        // On tablets the refresh layout is narrowed to a share of the screen width and the list is
        // padded evenly; with width 1600 and a share of 0.8 that gives 1280 px and 160 px of
        // padding per side.
        if (requireActivity().resources.getBoolean(R.bool.isTablet)) {
            val screenSize = DbUtil.getScreenSize(requireActivity())
            val value = TypedValue()
            requireActivity().resources.getValue(R.dimen.scroll_width_percent, value, true)
            val widthPercent = value.float
            binding?.refreshLayout?.layoutParams?.width = (screenSize.x * widthPercent).toInt()
            val sidePadding = ((1 - widthPercent) * screenSize.x / 2).toInt()
            binding?.recyclerView?.setPadding(sidePadding, 0, sidePadding, 0)
        }
        // A one-column grid, so it behaves like a vertical list.
        binding?.recyclerView?.layoutManager = GridLayoutManager(activity, 1)
        binding?.recyclerView?.setHasFixedSize(false)
        binding?.recyclerView?.addItemDecoration(FirstItemTopSpacingDecoration(mIdResArray.value))
        binding?.refreshLayout?.setOnRefreshListener(this)
        ((binding?.emptyState?.first as f_2?)?.f as View?)?.setOnClickListener(this)
        // The last update time is shown at once, before any refresh finishes.
        setRefreshDate(presenter?.getLastUpdateTime())
        val grayText = ContextCompat.getColor(requireContext(), R.color.gray_text)
        ((binding?.emptyState?.second as f_2?)?.f as TextView?)?.setTextColor(grayText)
        ((binding?.emptyState?.second as f_2?)?.c as TextView?)?.setTextColor(grayText)
        ((binding?.emptyState?.first as f_2?)?.f as TextView?)?.setTextColor(grayText)
        BannerManager.queue.add(OnTripsChangedListener)
    }

    fun updateRefreshState() {
        // With a connection the refresh animation stops and the label is reset; otherwise the
        // update is retried through MyTripsUiUpdater after 1.5 s.
        if (presenter != null && ConnectivityState.getCanConnectToServer()) {
            binding?.refreshLayout?.finishRefresh()
            ((binding?.emptyState?.second as f_2?)?.f as TextView?)?.text =
                context?.getString(R.string.refresh_pull_to_refresh)
        } else {
            binding?.refreshLayout?.postDelayed(MyTripsUiUpdater(this, 2), 1500L)
        }
        (binding?.emptyState?.third as View?)?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        titleFocused = true
    }

    companion object {
        const val REQUEST_CODE_NONE = 0
    }
}
