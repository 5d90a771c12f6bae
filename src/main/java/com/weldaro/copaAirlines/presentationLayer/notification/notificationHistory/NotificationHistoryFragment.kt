/*
 * Shows the notification history list in a collapsing header layout and hands loading to a
 * presenter created per view. The presenter calls back into bindNotifications with the items to
 * show, and it is also registered as the global trip listener. Scrolling the app bar fades the
 * title and subtitle against each other. On tablets the list is narrowed and centered. Tearing
 * down the view detaches the presenter and clears its subscriptions.
 */
package com.weldaro.copaAirlines.presentationLayer.notification.notificationHistory

import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AppUtils
import app.notifications.NotificationHistoryBinder
import app.notifications.NotificationHistoryListener
import app.notifications.NotificationHistoryPresenter
import listeners.TripListenerHolder
import com.google.android.material.appbar.AppBarLayout
import com.mttnow.android.copa.production.R
import kotlin.math.pow
import notification.ui.NotificationAdapter
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener as OffsetListener
import flightstatus.NotificationHistoryBinding
import util.DbUtil
import viewBinding.ViewBindingFragment

class NotificationHistoryFragment :
    ViewBindingFragment<NotificationHistoryBinding>(R.layout.fragment_notification_history, NotificationHistoryBinder),
    NotificationHistoryListener, OffsetListener, View.OnClickListener {

    var presenter: NotificationHistoryPresenter? = null
    private var baseOffset = 0f

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter is built each time the view is created, so it never outlives the view it
        // talks to.
        presenter = NotificationHistoryPresenter(this, requireContext())

        binding?.appBar?.addOnOffsetChangedListener(this)
        binding?.titleText?.let { AppUtils.postAccessibilityFocus(it) }
        binding?.closeButton?.setOnClickListener(this)

        //Set margins and width for use in tablets
        if (requireActivity().resources.getBoolean(R.bool.isTablet)) {
            // Tablet layout: with a screen width of 1000 px and a width percent of 0.8, the list
            // becomes 800 px wide and each side gets (1 - 0.8) * 1000 / 2 = 100 px of padding.
            val coordinates: Point = DbUtil.getScreenSize(requireActivity())
            val value = TypedValue()
            requireActivity().resources.getValue(R.dimen.scroll_width_percent, value, true)
            val widthPercent = value.float

            binding?.itemList?.layoutParams?.let { layoutParam ->
                layoutParam.width =
                    (coordinates.x * widthPercent).toInt()
            }
            val margins = ((1 - widthPercent) * coordinates.x / 2).toInt()
            binding?.contentContainer?.setPadding(margins, 0, margins, 0)
        }

        // Old entries are removed before the presenter is registered as the trip listener.
        presenter?.removeOldNotifications()
        presenter?.let { TripListenerHolder.listener = it }

        // Screen Tracking
        activity?.let {
            AppUtils.trackEvent(it,"Notification_Center", HashMap())
        }
    }

    /**
     * Measures the title's vertical distance from the content frame. The first nonzero distance is
     * stored as baseOffset, so later calls get a ratio from 1 at the start toward 0 as the header
     * collapses.
     */
    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        val locationContentFrame = IntArray(2)
        binding?.contentFrame?.getLocationOnScreen(locationContentFrame)

        val locationTitle = IntArray(2)
        binding?.titleText?.getLocationOnScreen(locationTitle)

        val difference = (locationTitle[1] - locationContentFrame[1])

        // While the measured distance stays 0, baseOffset stays 0 and the capture is tried again
        // on the next offset change.
        if (baseOffset == 0f) {
            baseOffset = difference.toFloat()
        }

        val denominator = (difference / baseOffset)
        val degree = 3.0
        // Cubing makes the fade uneven: a distance of 30 against a base of 60 gives a ratio of
        // 0.5, so the title alpha is 0.125 and the subtitle alpha is 0.875.
        val opacity = denominator.toDouble().pow(degree).toFloat()

        binding?.subtitleText?.alpha = 1 - opacity
        binding?.titleText?.alpha = opacity
    }

    override fun bindNotifications(items: List<Any>) {
        // Any call hides the empty state, even when the list passed in is empty.
        binding?.emptyState?.visibility = View.GONE
        binding?.itemList?.let { recycler ->
            recycler.layoutManager =  GridLayoutManager(
                context,
                1,
                GridLayoutManager.VERTICAL,
                false
            )
        }
        binding?.itemList?.setHasFixedSize(false)
        binding?.itemList?.adapter = NotificationAdapter(items,this.requireActivity(),this)
    }

    override fun onClick(v: View?) {
        if(v?.id == binding?.closeButton?.id) {
            activity?.onBackPressed()
        }
    }

    /**
     * Drops the presenter's fragment reference and its subscriptions before the view is destroyed,
     * so pending results cannot touch the released binding.
     */
    override fun onDestroyView() {
        presenter?.let {
            it.fragment = null
            it.disposeBag.clear()
        }
        super.onDestroyView()
    }
}
