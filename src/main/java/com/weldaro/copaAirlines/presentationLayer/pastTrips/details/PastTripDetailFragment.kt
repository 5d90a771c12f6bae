/*
 * Shows the detail screen for one past trip, identified by the "pnr" fragment argument. Once the
 * view exists, it creates the presenter, hooks up the app bar and hero image listeners, sizes the
 * layout for tablets and then asks the presenter for the trip. As the app bar collapses, the date
 * and price texts cross-fade according to how far the price text sits below the banner frame. When
 * the view is destroyed, the presenter's helper is cleared and its fragment reference is dropped.
 */
package com.weldaro.copaAirlines.presentationLayer.pastTrips.details

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AppUtils
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import app.ui7.PastTripDetailBase
import kotlin.math.pow
import app.pasttrips2.PastTripDetailBindingFactory
import app.pasttrips2.PastTripDetailPresenter
import pasttrips.PastTripDetailView
import util.DbUtil
import viewBinding.ViewBindingFragment

class PastTripDetailFragment : ViewBindingFragment<PastTripDetailBase>(R.layout.fragment_past_trip_detail, PastTripDetailBindingFactory), PastTripDetailView, AppBarLayout.OnOffsetChangedListener, View.OnClickListener {
    var presenter: PastTripDetailPresenter? = null
    /**
     * Reads the argument once and falls back to an empty string when the key is absent;
     * requireArguments throws if the fragment was given no arguments at all.
     */
    val pnr by lazy { requireArguments().getString("pnr", "") }
    /**
     * Zero until the first offset callback, which records the starting distance used as the
     * reference for the fade.
     */
    private var scrollRange = 0f

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val bannerFrameLocation = IntArray(2)
        binding?.bannerFrame?.getLocationOnScreen(bannerFrameLocation)
        val priceLocation = IntArray(2)
        binding?.priceText?.getLocationOnScreen(priceLocation)
        val startCrop = (priceLocation[1] - bannerFrameLocation[1]).toFloat()
        // The first callback records the current distance, so the ratio starts at 1: the price
        // text is fully opaque and the date text is transparent.
        if (scrollRange == 0f) scrollRange = startCrop
        // The ratio is cubed so the fade speeds up near the end; for example, with a range of 200
        // and a distance of 100, the ratio is 0.5, the cube is 0.125, the date alpha is 0.875 and
        // the price alpha is 0.125.
        val shownPercent = (startCrop / scrollRange).toDouble().pow(3.0).toFloat()
        binding?.dateText?.alpha = 1 - shownPercent
        binding?.priceText?.alpha = shownPercent
    }

    /**
     * Both texts show the same title, so the cross-fade only changes which copy is visible.
     */
    override fun setPageTitle(name: String) {
        binding?.dateText?.text = name
        binding?.priceText?.text = name
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Tapping the hero image behaves like the back button.
        if (id == binding?.heroImage?.id) requireActivity().onBackPressed()
    }

    override fun onDestroyView() {
        presenter?.apply {
            helper.clear()
            fragment = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = PastTripDetailPresenter(this, requireContext())
        binding?.priceText?.let { AppUtils.postAccessibilityFocus(it) }
        binding?.appBar?.addOnOffsetChangedListener(this)
        binding?.heroImage?.setOnClickListener(this)
        // On tablets the trip list takes a fraction of the screen width and the toolbar is padded
        // by half of the remainder; for example, a width of 1000 with 0.8 gives a list width of
        // 800 and padding of 100 on each side.
        if (requireActivity().resources.getBoolean(R.bool.isTablet)) {
            //set detail box padding for tablets
            val size = DbUtil.getDisplaySize(activity)
            val typedValue = TypedValue()
            requireActivity().resources.getValue(R.dimen.scroll_width_percent, typedValue, true)
            val percentage = typedValue.float
            binding?.tripList?.layoutParams?.width = (size.x * percentage).toInt()
            val padding = ((1 - percentage) * size.x / 2).toInt()
            binding?.collapsingToolbar?.setPadding(padding, 0, padding, 0)
        }

        //recyclerview column count
        binding?.seatsList?.apply {
            layoutManager = GridLayoutManager(activity, 1)
        }
        binding?.seatsList?.setHasFixedSize(false)

        // Requested last, after all listeners are attached.
        presenter?.getTrip(pnr)
    }
}
