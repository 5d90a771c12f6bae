/*
 * Filters airport bookings by a search term off the main thread and shows the matches in a
 * RecyclerView. filterAirports runs the match on Dispatchers.Default, then replaces the airports
 * list and redraws on Dispatchers.Main, so the list that binding reads is swapped on the main
 * thread. A booking matches when a word in its name, city or code begins with the cleaned-up term.
 * The isFromSelection value stored by each filter call picks the accessibility label for the bound
 * rows.
 */
package airport

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking
import com.mttnow.android.copa.production.R
import airport2.DrataDorPresenter
import databinding.ItemAirportSelectionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.StringsHelper

class DrataDorAdapter(@JvmField val context: Activity, @JvmField val presenter: DrataDorPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var airports: List<AirportBooking> = arrayListOf()
    @JvmField var isFromSelection: Boolean? = null

    /**
     * Must be called from a coroutine, and the caller's list is left as it is. With ignoreAccents
     * true, name, city and code are each tested on their own. Otherwise they are joined with
     * spaces, so a term containing a space can span two fields, for example city then code.
     */
    suspend fun filterAirports(term: String, airports: List<AirportBooking>, isFromSelection: Boolean?, ignoreAccents: Boolean) {
        this.isFromSelection = isFromSelection
        val time = System.currentTimeMillis()
        val filtered = withContext(Dispatchers.Default) {
            airports.filter {
                if (ignoreAccents) {
                    listOf(it.name, it.city, it.code).anyMatches(term)
                } else {
                    val text = StringsHelper.stripDiacritics("${it.name} ${it.city} ${it.code}")
                    matchesWord(text, term)
                }
            }
        }

        // Elapsed filtering time is logged under the FILTER_TIME tag.
        Log.i(
            "FILTER_TIME",
            ""
                + (System.currentTimeMillis() - time).toString()
        )

        // Assigning the list and calling notifyDataSetChanged together on Main keeps getItemCount
        // and onBindViewHolder in step with what RecyclerView was last told.
        withContext(Dispatchers.Main) {
            this@DrataDorAdapter.airports = filtered
            notifyDataSetChanged()
        }
    }


    // True when a word in the normalized text starts with the cleaned-up query
    private fun matchesWord(text: String, word: String): Boolean {
        // After stripDiacritics, the query (the word parameter) loses every character outside
        // ASCII letters, digits and space, so no regex metacharacter reaches the pattern; "P-T.Y"
        // becomes "PTY". The leading \b then requires a word start, so "pan" matches "Tocumen
        // Panama" but not "Span". An empty cleaned query leaves just \b, which matches any text
        // containing a letter or digit.
        val normalizedText =
            StringsHelper.stripDiacritics(word).replace("[^A-Za-z0-9 ]".toRegex(), "")
        val normalizedQuery = StringsHelper.stripDiacritics(text)
        val regex = "\\b$normalizedText".toRegex(RegexOption.IGNORE_CASE)
        return regex.containsMatchIn(normalizedQuery)
    }

    /**
     * Returns true as soon as one field has a word starting with the query.
     */
    private fun List<String>.anyMatches(value: String): Boolean {
        return this.any {
            matchesWord(it, value)
        }

    }

    override fun getItemCount(): Int = airports.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAirportSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AirportViewHolder(this, binding)
    }

    /**
     * The cast assumes every holder came from onCreateViewHolder. getOrNull returns early for a
     * position past the current list, leaving the row with its earlier content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as AirportViewHolder) {
            val airportBooking = airports.getOrNull(position) ?: return
            with(binding) {
                root.setOnClickListener(holder)
                city.text = airportBooking.city
                airportName.text = airportBooking.name
                airportCode.text = airportBooking.code
                // While isFromSelection is null, no content description is set, so the row keeps
                // whatever it had before.
                isFromSelection?.let { isFrom ->
                    root.contentDescription = context.getString(if (isFrom) R.string.cd_booking_select_list_item_form else R.string.cd_booking_select_list_item_to, airportBooking.city)
                }
            }
        }
    }
}
