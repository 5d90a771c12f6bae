/*
 * Shows a list of airports in a RecyclerView, sorted by city, with a letter header above the first
 * airport of each initial. The constructor sorts the incoming list once and keeps it in two
 * fields. onCreateViewHolder inflates a row, checks that its views exist and wraps them in a
 * binding held by an AirportAdapter holder. onBindViewHolder fills the row and decides whether the
 * header shows by comparing the row's city initial with the previous row's, which it reads through
 * the holder's host adapter.
 */
package airports

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import app.ui7.ToggleItemBinding
import com.weldaro.copaAirlines.domainLayer.models.entities.Airport
import com.weldaro.copaAirlines.presentationLayer.flightStatus.selectAirport.SelectAirportActivity
import com.mttnow.android.copa.production.R
import viewBinding.ViewHelpers
import java.util.Locale

class AirportListAdapter(activity: SelectAirportActivity, list: List<Airport>) : RecyclerView.Adapter<AirportAdapter>() {
    /**
     * List currently displayed. getItemCount and both row lookups in onBindViewHolder read it, so
     * replacing it changes which rows show and how headers are grouped.
     */
    @JvmField
    var airports: List<Airport>

    @JvmField
    val activity: Activity
    /**
     * Starts as the same sorted list instance as airports and is never reassigned here, so it
     * keeps the full sorted set if airports is replaced.
     */
    val originalAirports: List<Airport>

    init {
        this.activity = activity
        // Sorted by city in String natural order, which is case-sensitive and compares by
        // character code. The header grouping below depends on cities with the same initial
        // sitting next to each other after this sort.
        val mutableList = list.sortedWith(compareBy { it.city })
        this.originalAirports = mutableList
        this.airports = mutableList
    }

    override fun getItemCount(): Int = this.airports.size

    override fun onBindViewHolder(holder: AirportAdapter, position: Int) {
        val airport = this.airports[position]
        val binding = holder.model
        // The holder itself is the row's click listener, so AirportAdapter handles taps on the
        // content layout.
        binding.contentLayout.setOnClickListener(holder)
        val adapter = holder.host
        
        val subtitleText = binding.detailText
        
        // The letter header is only shown where the city initial changes from the previous row
        if (holder.bindingAdapterPosition > 0) {
            // The previous row is read from the host adapter's list at the holder's current
            // binding position. If that position is RecyclerView.NO_POSITION (-1), the check above
            // fails and the header is shown. Example: the cities Bogota, Boston and Cali give the
            // headers B, none and C.
            val airport2 = adapter.airports[holder.bindingAdapterPosition - 1]
            
            val element = airport.city
            // The city must be non-empty, because first() throws NoSuchElementException on an
            // empty string. Initials are uppercased with Locale.ROOT, so 'b' and 'B' fall in the
            // same group.
            val cityNormal = element.first().toString()
            val upperCase = cityNormal.uppercase(Locale.ROOT)
            
            val element2 = airport2.city
            val cityOther = element2.first().toString()
            val upperCase2 = cityOther.uppercase(Locale.ROOT)
            
            val view = binding.divider
            if (upperCase == upperCase2) {
                subtitleText.setVisibility(View.GONE)
                view.setVisibility(View.GONE)
            } else {
                subtitleText.setVisibility(View.VISIBLE)
                view.setVisibility(View.VISIBLE)
            }
        } else {
            subtitleText.setVisibility(View.VISIBLE)
            binding.divider.setVisibility(View.VISIBLE)
        }
        
        val text3 = airport.city.first().toString()
        val upperCase3 = text3.uppercase(Locale.ROOT)
        // The letter text is set on every bind, even when the header is hidden. It must be set
        // before the content description below reads it back.
        subtitleText.setText(upperCase3)
        
        binding.valueText.setText(airport.city)
        binding.subtitleText.setText(airport.name)
        binding.titleText.setText(airport.code)
        
        subtitleText.setContentDescription(adapter.activity.getString(R.string.cd_flight_status_search_subtitle, subtitleText.getText().toString()))
        binding.contentLayout.setContentDescription(adapter.activity.getString(R.string.cd_flight_status_search_row, airport.city, airport.name))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportAdapter {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_simple_airport, parent, false)
        
        // Each required child is looked up by ID. A missing one fails at row creation with a
        // NullPointerException that names the resource, rather than failing later during binding.
        val airportCode = ViewHelpers.findChildViewById<TextView>(inflate, R.id.airportCode) 
            ?: throw NullPointerException("Missing required view with ID: ${inflate.getResources().getResourceName(R.id.airportCode)}")
            
        val airportName = ViewHelpers.findChildViewById<TextView>(inflate, R.id.airportName) 
             ?: throw NullPointerException("Missing required view with ID: ${inflate.getResources().getResourceName(R.id.airportName)}")
             
        val cityText = ViewHelpers.findChildViewById<TextView>(inflate, R.id.city) 
             ?: throw NullPointerException("Missing required view with ID: ${inflate.getResources().getResourceName(R.id.city)}")
             
        val mainTitle = ViewHelpers.findChildViewById<ConstraintLayout>(inflate, R.id.content) 
             ?: throw NullPointerException("Missing required view with ID: ${inflate.getResources().getResourceName(R.id.content)}")
             
        // The guideline is only checked for presence; the binding keeps no reference to it.
        ViewHelpers.findChildViewById<Guideline>(inflate, R.id.guideline) 
              ?: throw NullPointerException("Missing required view with ID: ${inflate.getResources().getResourceName(R.id.guideline)}")
              
        val subtitle = ViewHelpers.findChildViewById<TextView>(inflate, R.id.letter) 
              ?: throw NullPointerException("Missing required view with ID: ${inflate.getResources().getResourceName(R.id.letter)}")
              
        val divider = ViewHelpers.findChildViewById<View>(inflate, R.id.letterDiv) 
              ?: throw NullPointerException("Missing required view with ID: ${inflate.getResources().getResourceName(R.id.letterDiv)}")
              
        // The root must be a LinearLayout, or the cast throws ClassCastException. The same root
        // view is passed as both the first and the last binding argument.
        return AirportAdapter(this, ToggleItemBinding(inflate as LinearLayout, airportCode, airportName, cityText, mainTitle, subtitle, divider, inflate))
    }
}
