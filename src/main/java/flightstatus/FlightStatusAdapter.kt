// The pages of the flight status screen (FlightStatusFragment): one FlightStatusHolder per flight, showing its route,
// times, gates and status pill, refreshed by pulling down or by the retry button.
package flightstatus

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.f_2
import androidx.recyclerview.widget.RecyclerView
import app.ui7.RefreshDetailBinding
import app.util4.FlightDateFormatter
import com.mttnow.android.copa.production.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusPayload
import common.ColorSchemeBuilder

/**
 * Binds one page per entry of flights; the city names come from the screen, not from each flight,
 * so every page shows the same origin and destination cities.
 */
class FlightStatusAdapter(
    list: List<FlightsStatusPayload>,
    @JvmField val activity: Activity,
    @JvmField val originCity: String,
    @JvmField val destinationCity: String,
) : RecyclerView.Adapter<FlightStatusHolder>() {
    /**
     * A mutable copy of the given list, so later changes to the caller's list do not reach the
     * adapter.
     */
    @JvmField
    val flights: MutableList<FlightsStatusPayload> = list.toMutableList()

    /** When the statuses were last fetched: now for the ones the screen opens with, then each refresh. */
    @JvmField
    var lastUpdateTime: Long = System.currentTimeMillis()

    override fun getItemCount(): Int = flights.size

    /**
     * Inflates an item with the parent's layout params but does not attach it, because the
     * RecyclerView adds the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightStatusHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_flight_status, parent, false) as LinearLayout
        // Both lookups end in !!, so an id missing from item_flight_status throws a
        // NullPointerException when the holder is created, not later at bind.
        fun text(id: Int): TextView = root.findViewById<TextView>(id)!!
        fun view(id: Int): View = root.findViewById<View>(id)!!
        val states: LinearLayout = root.findViewById<LinearLayout>(R.id.refreshWithIconContent)!!
        val emptyState = ColorSchemeBuilder(states, f_2.c(root.findViewById(R.id.refreshErrorWithIcon)),
            f_2.d(root.findViewById(R.id.refreshLoading)), states, 16)
        // Arguments are positional, so their order must follow RefreshDetailBinding's constructor;
        // a swapped pair of TextViews would still compile but show values in the wrong places.
        val binding = RefreshDetailBinding(root, text(R.id.title), text(R.id.subtitle), view(R.id.firstDivider), view(R.id.secondDivider),
            text(R.id.label), text(R.id.value), text(R.id.amount), text(R.id.total), root.findViewById<ImageView>(R.id.icon)!!,
            text(R.id.status), text(R.id.date), view(R.id.thirdDivider), view(R.id.fourthDivider), text(R.id.code), text(R.id.route),
            text(R.id.time), text(R.id.seat), root.findViewById<LinearLayout>(R.id.detailsLayout)!!, text(R.id.price), text(R.id.tax), text(R.id.fee),
            text(R.id.note), text(R.id.extraOne), text(R.id.extraTwo), view(R.id.fifthDivider), view(R.id.sixthDivider), text(R.id.gate),
            text(R.id.boarding), text(R.id.baggage), emptyState, root.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!,
            root.findViewById<LinearLayout>(R.id.listLayout)!!, text(R.id.footerOne), text(R.id.footerTwo), view(R.id.footerDividerOne),
            view(R.id.footerDividerTwo), text(R.id.summaryOne), text(R.id.summaryTwo), text(R.id.summaryThree), text(R.id.summaryFour),
            view(R.id.summaryDividerOne), view(R.id.summaryDividerTwo), text(R.id.legendOne), text(R.id.legendTwo), text(R.id.legendThree))
        return FlightStatusHolder(this, binding)
    }

    /**
     * Listeners are set again on every bind, so a recycled holder points at itself; the holder
     * answers the icon tap, the error view tap and the pull to refresh.
     */
    override fun onBindViewHolder(holder: FlightStatusHolder, position: Int) {
        val flight = flights[position]
        val binding = holder.binding
        binding.icon.setOnClickListener(holder)
        ((binding.emptyState.first as f_2).f as View).setOnClickListener(holder)
        binding.refreshLayout.setOnRefreshListener(holder)

        // The code and number are joined with no space, so for example AB and 123 give AB123.
        binding.title.text = flight.companyCode + flight.flightNumber
        binding.subtitle.text = FlightDateFormatter.formatJustDate(FlightDateFormatter.parseResponseDate(flight.flightDate))
        binding.code.text = flight.departureStation
        binding.label.text = originCity
        binding.route.text = flight.arrivalStation
        binding.value.text = destinationCity
        binding.time.text = FlightDateFormatter.formatTime(flight.scheduleDepart)
        binding.seat.text = FlightDateFormatter.formatTime(flight.scheduleArrive)
        // Missing terminals, gates and registration become empty text, which also clears what a
        // recycled holder showed for an earlier flight.
        binding.price.text = flight.departureTerminal.orEmpty()
        binding.gate.text = flight.departureGate.orEmpty()
        binding.tax.text = flight.arrivalTerminal.orEmpty()
        binding.boarding.text = flight.arrivalGate.orEmpty()
        binding.note.text = flight.aircraftRegistrationId.orEmpty()

        // The pill takes the status's text and colour; a status it does not know hides it.
        binding.baggage.visibility = View.VISIBLE
        // Matching is exact and case sensitive, so departing-early and ADVANCED share one pill
        // while ontime falls to the else branch; the VISIBLE set just above undoes a GONE left on
        // a recycled holder by an earlier unknown status.
        when (flight.flightStatus) {
            "departing-early", "ADVANCED" -> pill(holder, R.string.pill_status_on_departing_early, R.color.primary_light_blue)
            "DELAYED" -> pill(holder, R.string.pill_status_delayed, R.color.system_main_red)
            "ONTIME" -> pill(holder, R.string.pill_status_on_scheduled, R.color.primary_ultra_dark_blue)
            "ARRIVED" -> pill(holder, R.string.pill_status_completed, R.color.gray_600)
            "CANCELED" -> pill(holder, R.string.pill_status_cancelled, R.color.system_main_red)
            else -> binding.baggage.visibility = View.GONE
        }
        // Every page shows the same time, the adapter's single lastUpdateTime.
        holder.bindDateTime(lastUpdateTime)
    }

    /**
     * Resolves the text through the activity and hands it, with the colour resource id as given,
     * to the holder's PillStatusView methods.
     */
    private fun pill(holder: FlightStatusHolder, text: Int, color: Int) {
        holder.setTitle(activity.getString(text))
        holder.tintBackground(color)
    }
}
