/*
 * Binds one page layout for the whole pager. getItemCount is the flight count plus one, position 0
 * shows the trip, and position n shows flights[n - 1]. isUpdating is read only while a page is
 * bound, so a change to it appears only on pages bound afterwards.
 */
package com.weldaro.copaAirlines.presentationLayer.adapters.flightDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.booking.ContentsRepository
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import flightsview.FlightsPresenter

/**
 * The trip screen's (FlightsFragment's) pages: page 0 is the trip (its booking code and destination), then one page
 * a flight (its number, route and date), the order FlightsPresenter.getFlightPosition counts in. While [isUpdating]
 * the pages say the trip is being updated.
 */
class FlightDetailsAdapter(
    trip: Trip,
    val activity: FragmentActivity,
    val presenter: FlightsPresenter,
    val closedAlerts: MutableList<Int>,
    val validations: ContentsRepository,
    val shouldScrollHeader: () -> Unit,
    val onBannerCloseClick: ActivityResultLauncher<Any>
) : RecyclerView.Adapter<FlightDetailsAdapter.PageHolder>() {

    var tripDetail: Trip = trip
    /**
     * Taken once from the trip, and a null flight list gives a single trip page. Assigning
     * tripDetail later does not refresh this list.
     */
    var flights: List<Flight> = trip.flights ?: ArrayList()
    var isUpdating = false
    var callback: Any? = null

    class PageHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_flight_page, parent, false)
    ) {
        /**
         * Both ids must exist in item_flight_page; if one is missing, building the holder throws.
         */
        val title: TextView = itemView.findViewById<TextView>(R.id.title)!!
        val subtitle: TextView = itemView.findViewById<TextView>(R.id.subtitle)!!
    }

    /**
     * The extra item is the trip page, so three flights give four pages.
     */
    override fun getItemCount() = flights.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(parent)

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        if (position == 0) {
            holder.title.text = tripDetail.pnr
            holder.subtitle.text = tripDetail.destinationResponse.destinationDescription
        } else {
            // Shifted by one for the trip page: position 2 binds flights[1].
            val flight = flights[position - 1]
            holder.title.text = activity.getString(R.string.flight_details_flight_number, flight.airlineCode, flight.flightNumber)
            holder.subtitle.text = activity.getString(R.string.flight_details_route, flight.departureCode, flight.arrivalCode, flight.flightDate)
        }
        // Runs after either branch, so while updating, every page's subtitle is replaced.
        if (isUpdating) holder.subtitle.text = activity.getString(R.string.flight_details_updating)
    }
}
