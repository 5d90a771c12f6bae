/*
 * Lists the flight statuses for one route and date, all read from the launching intent's extras,
 * under a collapsing header. The codes and the formatted date are written into both an expanded
 * and a collapsed copy of the header. The flights arrive as a JSON array and are handed to a
 * single-column list. While the app bar scrolls, the two header copies cross-fade by how far the
 * date text now sits below the root's top compared with the first measurement.
 */
package com.weldaro.copaAirlines.presentationLayer.flightStatus.selectFlight

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import analytics.AppUtils

import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusPayload
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
import com.mttnow.android.copa.production.R

import util.DbUtil

import app.flightstatus.ui.FlightStatusAdapter

import kotlin.math.pow

import app.activity.BaseActivity

import app.util4.FlightDateFormatter
import app.util4.JsonHelper

import app.ui7.LayerItemView

import java.util.Date
import java.util.Locale

class SelectFlightActivity : BaseActivity(), OnOffsetChangedListener, View.OnClickListener {

    /**
     * The distance from the root's top down to the date text, taken on the first offset callback.
     * 0f means it has not been measured yet.
     */
    private var initialOffset = 0f
    private val binding = lazy { LayerItemView.inflate(layoutInflater) }

    // fades between the expanded and the collapsed header while the app bar scrolls
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {

        val loc = IntArray(2)
        getBinding().root.getLocationOnScreen(loc)
        val minY = loc[1]

        val loc2 = IntArray(2)
        getBinding().dateText.getLocationOnScreen(loc2)
        // The vertical distance in pixels from the root's top down to the date text, which changes
        // as the app bar scrolls.
        val maxY = loc2[1] - minY
        if (initialOffset == 0f) {
            initialOffset = maxY.toFloat()
        }

        // The ratio is cubed before it is used. With an initial 200 and a current 100, the ratio
        // 0.5 becomes 0.125, so the expanded views get 0.125 and the collapsed ones 0.875.
        val alpha = (maxY / initialOffset).toDouble().pow(3.0).toFloat()
        getBinding().collapsedTitleContent.alpha = 1 - alpha
        getBinding().collapsedDateText.alpha = 1 - alpha
        getBinding().titleContent.alpha = alpha
        getBinding().dateText.alpha = alpha
    }

    fun getBinding(): LayerItemView {
        return binding.value
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            getBinding().backButton.id -> {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)

        if (resources.getBoolean(R.bool.isTablet)) {
            val size = DbUtil.getScreenSize(this)
            val outValue = TypedValue()
            resources.getValue(R.dimen.scroll_width_percent, outValue, true)
            val scrollPercentage = outValue.float
            getBinding().flightList.layoutParams?.let {
                it.width = (size.x * scrollPercentage).toInt()
            }
            val padding = ((1 - scrollPercentage) * size.x / 2).toInt()
            // This uses the same centring as the list width: with a 1000 px screen and 0.8, each
            // side gets 100 px.
            getBinding().contentContainer.setPadding(padding, 0, padding, 0)
        }

        AppUtils.postAccessibilityFocus(getBinding().titleContent)

        getBinding().appBarLayout.addOnOffsetChangedListener(this)
        getBinding().backButton.setOnClickListener(this)
        val bundle = intent?.extras
        bundle?.let {
            getBinding().originCode.text = bundle.getString("originCode")
            getBinding().collapsedOriginCode.text = bundle.getString("originCode")
            getBinding().destinationCode.text = bundle.getString("destinationCode")
            getBinding().collapsedDestinationCode.text = bundle.getString("destinationCode")

            // Missing cities become empty strings before they reach the adapter.
            val originCity = bundle.getString("originCity") ?: ""
            val destinationCity = bundle.getString("destinationCity") ?: ""

            // Bundle.getLong returns 0 for a missing key, so an absent date formats as the epoch.
            val dateFormatted = FlightDateFormatter.formatJustDate(Date(bundle.getLong("dateSelected")))
            // Locale.ROOT keeps the upper-casing independent of the device language.
            getBinding().dateText.text = dateFormatted.uppercase(Locale.ROOT)
            getBinding().collapsedDateText.text = dateFormatted.uppercase(Locale.ROOT)

            (JsonHelper.fromJson(Array<FlightsStatusPayload>::class.java, bundle.getString("flightsStatus")) as Array<FlightsStatusPayload>?)?.let {
                // This runs only when the flightsStatus string parses into an array; otherwise the
                // list gets no layout manager or adapter. A span count of 1 gives a single column.
                getBinding().flightList.layoutManager = GridLayoutManager(this, 1)
                getBinding().flightList.setHasFixedSize(false)
                getBinding().flightList.adapter = FlightStatusAdapter(it.toList(), this, originCity, destinationCity)
            }

            // The spoken title combines the origin and destination extras with a date formatted
            // separately from the visible one. The collapsed header reuses this text.
            getBinding().titleContent.contentDescription = getString(
                R.string.cd_flight_status_list_main,
                bundle.getString("origin"),
                bundle.getString("destination"),
                FlightDateFormatter.loyaltyDate.format(Date(bundle.getLong("dateSelected")))
            )
            getBinding().collapsedTitleContent.contentDescription = getBinding().titleContent.contentDescription
        }
    }
}
