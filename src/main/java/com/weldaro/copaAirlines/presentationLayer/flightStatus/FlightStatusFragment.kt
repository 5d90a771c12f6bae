/*
 * Displays flight status results as a snapping list. On tablets the list width is first scaled to
 * a share of the screen. The flight status JSON and the origin and destination cities come from
 * the intent extras when the host is FlightStatusActivity, and from fragment arguments otherwise.
 * The JSON is parsed into FlightsStatusPayload entries, and when that yields an array, it goes to
 * FlightStatusAdapter with the two cities.
 */
package com.weldaro.copaAirlines.presentationLayer.flightStatus

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusPayload
import com.mttnow.android.copa.production.R

import app.util4.JsonHelper

import app.ui7.ListBinding

import app.flightstatus.FlightStatusBinder

import flightstatus.FlightStatusAdapter

import app.account.HiltFragmentBase

import util.DbUtil

class FlightStatusFragment :
    HiltFragmentBase<ListBinding>(R.layout.fragment_flight_status, 3, FlightStatusBinder) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: a 0.8 width percent on a 1000 px screen sets the list to 800 px wide.
        if (requireActivity().resources.getBoolean(R.bool.isTablet)) {
            val size = DbUtil.getScreenSize(requireActivity())
            val typedValue = TypedValue()
            requireActivity().resources.getValue(R.dimen.scroll_width_percent, typedValue, true)
            val widthPercent = typedValue.float
            binding?.list?.layoutParams?.width = (widthPercent * size.x).toInt()
        }

        binding?.list?.layoutManager = LinearLayoutManager(requireActivity())
        // Declares that item changes may change the list size, so RecyclerView does not skip
        // remeasuring.
        binding?.list?.setHasFixedSize(false)

        val listView = binding?.list

        val helper = PagerSnapHelper()
        // PagerSnapHelper makes a scroll settle on a single item, one page at a time.
        helper.attachToRecyclerView(binding?.list)

        // Each of the three values is looked up the same way: in the activity extras under
        // FlightStatusActivity, otherwise in the arguments, and each may be null.
        val flightStatusJson = if (activity is FlightStatusActivity) {
            activity?.intent?.extras?.getString("flightStatus")
        } else {
            arguments?.getString("flightStatus")
        }

        // Despite its name, this holds the origin city.
        val flightState = if (activity is FlightStatusActivity) {
            activity?.intent?.extras?.getString("originCity")
        } else {
            arguments?.getString("originCity")
        }

        val arrivalCity = if (activity is FlightStatusActivity) {
            activity?.intent?.extras?.getString("destinationCity")
        } else {
            arguments?.getString("destinationCity")
        }
        val flightStatus =
            JsonHelper.fromJson(
                Array<FlightsStatusPayload>::class.java, flightStatusJson
            ) as Array<FlightsStatusPayload>?
        flightStatus?.let {
            listView?.adapter = FlightStatusAdapter(
                it.toList(),
                requireActivity(), flightState.orEmpty(),
                arrivalCity.orEmpty()
            )
        }
    }
}
