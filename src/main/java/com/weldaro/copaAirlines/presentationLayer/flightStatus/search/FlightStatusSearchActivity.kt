/*
 * Runs the flight status search screen: a pager whose pages are tied to a tab strip, a dismissible
 * banner, and back and close buttons. The two search fragments are held here and created lazily.
 * On every touch the activity copies each shown fragment's selected list entry into that
 * fragment's text field. A city picked on another screen is written into the route fragment as
 * origin or destination, and a result returned under request 1003 is passed straight to this
 * screen's caller before it closes.
 */
package com.weldaro.copaAirlines.presentationLayer.flightStatus.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import analytics.AppUtils

import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener as TabPageChangeListener

import java.util.HashMap

import flightstatus.ui.FlightStatusPagerAdapter
import flightstatus.ui.PageTransitionListener
import flightstatus.ui.TabSelectionListener

import app.di.FlightNumberSearchFragment

import app.flightsearch.RouteSearchFragment

import app.travelguide.InjectableActivity

import app.ui7.AccountView

class FlightStatusSearchActivity : InjectableActivity(4), View.OnClickListener {

    var pagerAdapter: FlightStatusPagerAdapter? = null

    private val binding = lazy { AccountView.inflate(layoutInflater) }
    /**
     * Both fragments are lazy, so neither is built until the touch handler or the result handler
     * first reads value.
     */
    val airportPickerModel = lazy { RouteSearchFragment() }
    val cityPickerModel = lazy { FlightNumberSearchFragment() }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // Runs before every touch is delivered. Inside run the fragment is the receiver, so
        // binding and the indexes are the fragment's own. A negative dayIndex falls back to entry
        // 1, so dayIndex -1 shows dayLabels[1].
        if (cityPickerModel.value.view != null) {
            cityPickerModel.value.run {
                binding?.cityInput?.setText(
                    dayLabels[if (dayIndex < 0) 1 else dayIndex])
            }
        }
        // The same copy for the route fragment: selectedDateIndex 2 shows dateOptions[2], while -1
        // shows dateOptions[1].
        if (airportPickerModel.value.view != null) {
            airportPickerModel.value.run {
                binding?.dateInput?.setText(
                    dateOptions[if (selectedDateIndex >= 0) selectedDateIndex else 1])
            }
        }
        // The touch is still handed on, so the copying above never consumes it.
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //handling the result of the activity for selecting a city
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null) {
            data.extras?.let {
                val model = airportPickerModel.value
                val isOrigin = it.getBoolean("isOrigin")
                // The pick is shown as "city / code", so city A with code AAA shows "A / AAA".
                if (isOrigin) {
                    model.binding?.originInput?.setText(
                        it.getString("city") + " / " + it.getString("code"))
                    model.originCode = it.getString("code")
                    model.originName = it.getString("city")
                    //if the origin is the same as the destination, reset destination
                    if (model.originCode.equals(model.destinationCode, ignoreCase = false)) {
                        model.binding?.destinationInput?.text?.clear()
                        model.destinationCode = null
                    }
                    model.context?.let { AppUtils.trackEvent(it, "Home_FlightStatus_Origin", null) }
                } else {
                    model.binding?.destinationInput?.setText(
                        it.getString("city") + " / " + it.getString("code")
                    )
                    model.destinationCode = it.getString("code")
                    model.destinationName = it.getString("city")
                    model.context?.let { AppUtils.trackEvent(it, "Home_FlightStatus_Destination", null) }
                }
                // Called after either branch so the fragment can check its search button against
                // the updated codes.
                model.updateSearchButton()
            }
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // pass the returned extras on to the caller and close
            val dataIntent = Intent()
            // With no data the caller still gets RESULT_OK, just with an empty intent.
            data?.let {
                dataIntent.replaceExtras(it)
            }
            setResult(Activity.RESULT_OK, dataIntent)
            this.finish()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            getBinding().bannerCloseButton.id -> {
                getBinding().banner.visibility = View.GONE
                // With the banner gone, screen readers reach the tabs right after the back button.
                getBinding().tabLayout.setAccessibilityTraversalAfter(getBinding().backButton.id)
            }

            // Back and close share one action. A null view gives a null id, which matches no
            // branch.
            getBinding().backButton.id, getBinding().closeButton.id -> {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first getBinding() call inflates the layout, and every later call reuses that same
        // view tree.
        setContentView(getBinding().root)

        AppUtils.trackActivityEvent(this, "Flight_Status", HashMap<String, Boolean>())

        getBinding().bannerCloseButton.setOnClickListener(this)
        getBinding().backButton.setOnClickListener(this)
        getBinding().closeButton.setOnClickListener(this)

        pagerAdapter = FlightStatusPagerAdapter(this, supportFragmentManager)
        getBinding().viewPager.adapter = pagerAdapter

        // The listeners link pager and tabs both ways: swiping moves the tab indicator, and
        // selecting a tab moves the pager.
        getBinding().viewPager.addOnPageChangeListener(TabPageChangeListener(getBinding().tabLayout))
        getBinding().viewPager.addOnPageChangeListener(PageTransitionListener(this))
        getBinding().tabLayout.addOnTabSelectedListener(TabSelectionListener(getBinding().viewPager, 1))
        getBinding().tabLayout.addOnTabSelectedListener(TabSelectionListener(this, 0))

    }

    fun getBinding(): AccountView {
        return binding.value
    }
}
