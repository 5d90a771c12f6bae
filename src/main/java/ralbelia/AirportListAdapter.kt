/*
 * Fills a list with airports that match a search text. loadAirports ranks, and optionally filters,
 * the given airports off the main thread, stores them in airports, then refreshes the rows and the
 * presenter's empty state on the main thread. Ranking uses one AirportMatchSelector per field, so
 * airports whose code starts with the query rise above those matching only on city, country,
 * alternative names or name.
 */
package ralbelia

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.activity.TextNormalizer
import app.dratador.ShowAllAirportsPresenter
import app.ui7.ItemSummaryBinding
import androidx.viewbinding.ViewBindings
import app.work.inflateLayout
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import com.mttnow.android.copa.production.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AirportListAdapter(
    val context: Activity,
    val presenter: ShowAllAirportsPresenter,
) : RecyclerView.Adapter<AirportViewHolder>() {
    var airports: List<AirportBooking> = ArrayList()

    var isOriginSelection: Boolean? = null

    /**
     * bookingLocation is kept for the row descriptions, and inActiveBookingFlow decides whether
     * non-matching airports are dropped. airports is replaced only after the ranking finishes, and
     * then notifyDataSetChanged and the empty-state update run together on the main thread.
     */
    suspend fun loadAirports(query: String, handoverLocation: List<AirportBooking>,
         bookingLocation: Boolean?, inActiveBookingFlow: Boolean
    ) {
        isOriginSelection = bookingLocation
        airports = withContext(Dispatchers.Default) {
            filterAndSortAirports(query, inActiveBookingFlow, handoverLocation)
        }
        withContext(Dispatchers.Main) {
            notifyDataSetChanged()
            presenter.updateEmptyState(query, handoverLocation)
        }
    }

    // Airports matching the query on code come first, then city, country, alternative names and name
    private fun filterAndSortAirports(query: String,
         alsoFilterByResults: Boolean, handoffLocations: List<AirportBooking>
    ): List<AirportBooking> {
        // Each selector yields a Boolean. compareBy orders false before true, so reversed puts
        // matches first, and the keys are compared in turn. For query "PA", an airport with code
        // PAC therefore comes before one with code XYZ whose city starts with PA. sortedWith is
        // stable, so airports that tie on every key keep their input order.
        val sorted = handoffLocations.sortedWith(
            compareBy<AirportBooking>(
                AirportMatchSelector(this, query, 0),
                AirportMatchSelector(this, query, 1),
                AirportMatchSelector(this, query, 2),
                AirportMatchSelector(this, query, 3),
                AirportMatchSelector(this, query, 4),
            ).reversed()
        )

        // When false, every airport is returned, only reordered; when true, only those matching on
        // at least one field remain.
        return if (alsoFilterByResults) {
            sorted.filter { airport ->
                matchesQuery(airport.code, query) || matchesQuery(airport.city, query) ||
                    matchesQuery(airport.country, query) || containsMatch(airport.thesaurus, query) ||
                    matchesQuery(airport.name, query)
            }
        } else {
            sorted
        }
    }

    // True when the text or one of its words starts with the query, ignoring accents and case
    fun matchesQuery(text: String, query: String): Boolean {
        val normalizedQuery = TextNormalizer.stripAccents(query).uppercase()
        val normalizedText = TextNormalizer.stripAccents(text).uppercase()

        // An empty query matches every text, since every string starts with the empty string.
        if (normalizedText.startsWith(normalizedQuery)) {
            return true
        }

        // Slashes and hyphens count as word breaks: "SAN JOSE/LIBERIA" against "LIB" fails the
        // prefix test above but passes here.
        val parts = normalizedText.replace("/", " ").replace("-", " ").split(" ")
        return parts.any { it.startsWith(normalizedQuery) }
    }
    /**
     * True if any alternative name matches the query; an empty list never matches.
     */
    fun containsMatch(listStates: List<String>, query: String): Boolean {
        return listStates.any { state -> matchesQuery(state, query) }
    }

    /**
     * id tracks the view currently being looked up, so the throw names the missing one. letterDiv
     * is only required to exist; it is not passed to the binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportViewHolder {
        val view = parent.inflateLayout(R.layout.item_show_all_airports, parent, false)
        var id = R.id.airportCode
        val airportCode: TextView? = ViewBindings.findChildViewById(view, R.id.airportCode)
        if (airportCode != null) {
            id = R.id.airportName
            val airportName: TextView? = ViewBindings.findChildViewById(view, R.id.airportName)
            if (airportName != null) {
                id = R.id.city
                val city: TextView? = ViewBindings.findChildViewById(view, R.id.city)
                if (city != null) {
                    id = R.id.content
                    val content: ConstraintLayout? = ViewBindings.findChildViewById(view, R.id.content)
                    if (content != null) {
                        id = R.id.letterDiv
                        if (ViewBindings.findChildViewById<View>(view, R.id.letterDiv) != null) {
                            val root = view as LinearLayout
                            val binding = ItemSummaryBinding(root, airportCode, airportName, city, content, root, 1)
                            return AirportViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: AirportViewHolder, position: Int) {
        val airport = airports[position]

        with(holder.binding) {
            // The holder itself handles clicks on the row's content area.
            content.setOnClickListener(holder)
            value.text = airport.city
            subtitle.text = airport.name
            title.text = airport.code

            // When isOriginSelection is null this step is skipped. Otherwise the origin or
            // destination phrase is filled in with the airport's city.
            holder.presenter.isOriginSelection?.let { isOrigin ->
                val description = if (isOrigin)
                    R.string.cd_booking_select_list_item_form
                else
                    R.string.cd_booking_select_list_item_to
                content.contentDescription =
                    holder.presenter.context.getString(description, airport.city)
            }
        }
    }

    override fun getItemCount(): Int = airports.size
}
