/*
 * Shows a searchable airport list screen whose title comes from the launching intent. The layout
 * binding and the response handler both come from SelectAirportBinder and are created on first
 * use. The handler's loadAirports runs on a background thread while a text watcher is attached to
 * the search field. On tablets the content is narrowed to a fraction of the screen width and
 * centred. Any click delivered to this activity closes the screen.
 */
package com.weldaro.copaAirlines.presentationLayer.flightStatus.selectAirport

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.s2_2

import analytics.AppUtils

import com.mttnow.android.copa.production.R

import util.DbUtil

import app.activity.BaseActivity

import app.selectairport.SelectAirportBinder
import app.selectairport.SelectAirportCallback
import app.selectairport.SelectAirportResponseHandler

import kotlin.concurrent.thread

import app.ui7.FlightInformation

class SelectAirportActivity : BaseActivity(), SelectAirportCallback, View.OnClickListener {

    private val binding = lazy { SelectAirportBinder(this, 0).invoke() as FlightInformation }
    private val viewModel = lazy { SelectAirportBinder(this, 1).invoke() as SelectAirportResponseHandler }
    private val searchWatcher = s2_2(4, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)

        if (resources.getBoolean(R.bool.isTablet)) {
            val size = DbUtil.getScreenSize(this)
            val outValue = TypedValue()
            resources.getValue(R.dimen.scroll_width_percent, outValue, true)
            val scrollPercentage = outValue.float
            getBinding().contentContainer.layoutParams?.let {
                // A 1000 px wide screen with a fraction of 0.8 gives an 800 px content area and
                // 100 px of padding on each side. That padding lines the header and search field
                // up with the content.
                it.width = (size.x * scrollPercentage).toInt()
            }
            val padding = ((1 - scrollPercentage) * size.x / 2).toInt()
            getBinding().headerContainer.setPadding(padding, 0, padding, 0)
            getBinding().searchField.setPadding(padding, 0, padding, 0)
        }

        // The handler is read here on the main thread, so its lazy creation never happens inside
        // the worker thread.
        val handler = viewModel.value
        thread { handler.loadAirports() }
        getBinding().searchField.addTextChangedListener(searchWatcher)

        getBinding().closeButton.setOnClickListener(this)

        getBinding().titleName.text = intent?.extras?.getString("title")
        AppUtils.postAccessibilityFocus(getBinding().titleName)
    }

    fun getBinding(): FlightInformation {
        return binding.value
    }

    override fun onClick(view: View?) {
        finish()
    }
}
