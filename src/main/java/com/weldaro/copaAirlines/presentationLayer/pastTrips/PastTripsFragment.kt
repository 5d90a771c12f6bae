/*
 * Shows the user's past trips in a collapsing header layout driven by a presenter that is built
 * per view with an injected loyalty repository. Setup adds the tablet sizing, a one-column list
 * with spacing and the header fade on scroll, then asks the presenter to refresh. A "pnr" argument
 * is consumed once to jump to that trip's detail screen. postLoadWithDelay tells the presenter
 * that loading finished, right away or after a delay. Tearing down the view clears the presenter's
 * subscriptions and its view reference.
 */
package com.weldaro.copaAirlines.presentationLayer.pastTrips

import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AppUtils
import app.account.HiltFragmentBase
import app.api.callbacks.ConnectivityState
import app.booking.LoyaltyRepository
import app.pasttrips.PastTripsBindingFactory
import pasttrips.PastTripsListener
import app.pasttrips.PastTripsPresenter
import app.pasttrips.SpacingItemDecoration
import app.ui7.CollapsingListBinding2
import com.weldaro.copaAirlines.BaseApp
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import javax.inject.Inject
import kotlin.math.pow
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener as OffsetListener
import util.DbUtil

class PastTripsFragment : HiltFragmentBase<CollapsingListBinding2>(
    R.layout.fragment_past_trips,
    7,
    PastTripsBindingFactory
), PastTripsListener, OffsetListener, View.OnClickListener {

    companion object {
        /**
         * Index passed to dataFinishedLoading when the delayed load completes.
         */
        private const val defaultIndex: Int = 0
    }

    @Inject lateinit var repoLoyalty: LoyaltyRepository

    var presenter: PastTripsPresenter? = null
    private var baseOffset = 0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injected repository must be set by this point, since it is passed to the presenter
        // as its service client.
        presenter = PastTripsPresenter(
            view = this,
            context = requireContext(),
            serviceClient = repoLoyalty
        )

        // Set accessibility focus on the title
        if (arguments?.getBoolean("focus_accessibility_in_title", true) != false) {
            binding?.titleText?.let { AppUtils.postAccessibilityFocus(it) }
        }

        binding?.appBar?.addOnOffsetChangedListener(this)
        binding?.heroImage?.setOnClickListener(this)

        //Set margins and width for use in tablets
        if (requireActivity().resources.getBoolean(R.bool.isTablet)) {
            // Same sizing as the notification history screen, but the padding goes on the
            // collapsing toolbar: a 1000 px width at 0.8 gives an 800 px list and 100 px per side.
            val coordinates: Point = DbUtil.getScreenSize(requireActivity())
            val value = TypedValue()
            requireActivity().resources.getValue(R.dimen.scroll_width_percent, value, true)
            val widthPercent = value.float

            binding?.itemList?.layoutParams?.let { layoutParam ->
                layoutParam.width =
                    (coordinates.x * widthPercent).toInt()
            }
            val margins = ((1 - widthPercent) * coordinates.x / 2).toInt()
            binding?.collapsingToolbar?.setPadding(margins, 0, margins, 0)
        }

        binding?.itemList?.let { list ->
            list.layoutManager = GridLayoutManager(activity, 1)
        }

        binding?.itemList?.setHasFixedSize(false)
        // ratioLazy is computed on first use here, after BaseApp.screenType can be read.
        binding?.itemList?.let { recycler ->
            recycler.addItemDecoration(
                SpacingItemDecoration(ratioLazy.value)
            )
        }

        presenter?.refresh()

        // Open the trip detail for a PNR passed in the arguments
        val pnrLocator: String? = arguments?.getString("pnr")
        if (pnrLocator != null) {
            // The key is removed before navigating, so recreating the view does not open the same
            // trip again. An empty value is removed too, but triggers no navigation.
            arguments?.remove("pnr")

            pnrLocator.takeIf { it.isNotEmpty() }?.let {
                val args = Bundle().apply {
                    putString("pnr", pnrLocator)
                }

                AppUtils.navigateIfCurrentWithDefaults(
                    binding?.itemList,
                    R.id.pastTripsFragment,
                    R.id.action_pastTripsFragment_to_pastTripDetailFragment,
                    args,
                    16
                )

            }
        }
    }

    override fun onClick(v: View?) {
        if(v?.id == binding?.heroImage?.id) {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Cubic fade, as in the notification history screen: baseOffset is the first nonzero
     * title-to-content distance, and a later distance of half that gives the title alpha 0.125 and
     * the subtitle alpha 0.875.
     */
    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        val locationContentFrame = IntArray(2)
        binding?.contentFrame?.getLocationOnScreen(locationContentFrame)

        val locationTitle = IntArray(2)
        binding?.titleText?.getLocationOnScreen(locationTitle)

        val difference = (locationTitle[1] - locationContentFrame[1])

        if (baseOffset == 0f) {
            baseOffset = difference.toFloat()
        }

        val denominator = (difference / baseOffset)
        val degree = 3.0
        val opacity = denominator.toDouble().pow(degree).toFloat()

        binding?.subtitleText?.alpha = 1 - opacity
        binding?.titleText?.alpha = opacity
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before the view reference is dropped, and both happen before
        // the binding goes away in super.onDestroyView().
        presenter?.let {
            it.disposeBag.clear()
            it.view = null
        }
        super.onDestroyView()
    }

    private val ratioLazy = lazy {
        // Small screens use 0.8 and normal screens 0.9; every other size class, including large
        // and undefined, falls to 0.625.
        val ratio: Double = if (BaseApp.screenType == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            .8
        } else if (BaseApp.screenType == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            .9
        } else {
            .625
        }
        ratio
    }

    override fun postLoadWithDelay() {
        // Waits 1500 ms when there is no presenter yet or the server cannot be reached, and posts
        // with no delay otherwise.
        val timeoutMs = if (presenter == null || !ConnectivityState.getCanConnectToServer()) {
            1500L
        } else {
            0L
        }

        // The presenter is read again when the callback runs, so a presenter created after posting
        // is still used. The post only happens if the empty state's progress bar exists.
        binding?.emptyState?.progressBar?.postDelayed({
            presenter?.dataFinishedLoading(defaultIndex)
        }, timeoutMs);
    }
}
