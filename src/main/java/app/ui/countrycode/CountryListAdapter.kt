/*
 * RecyclerView adapter for a country picker. The given contacts are sorted by country name once,
 * and rows are drawn from filteredCountries, which starts as that same sorted list. Each bound row
 * shows the name, an initial-letter header that appears only where the initial changes,
 * accessibility descriptions, and uses its view holder as click listener.
 */
package app.ui.countrycode

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldaro.copaAirlines.domainLayer.models.entities.ContactNumber
import com.weldaro.copaAirlines.presentationLayer.countactUs.selectCountry.SelectCountryActivity
import com.mttnow.android.copa.production.R
import databinding.ItemSimpleCountryBinding

class CountryListAdapter(
    activity: SelectCountryActivity,
    countryList: List<ContactNumber>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held as an Activity so binding can resolve string resources for the content descriptions.
     */
    val context: Activity = activity
    val allCountries = countryList.sortedBy { it.country }
    /**
     * Starts as the full sorted list; getItemCount and binding both read it, and any list put here
     * must stay sorted by name or the letter headers repeat within a group.
     */
    var filteredCountries = allCountries

    override fun getItemCount() = filteredCountries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val simpleCountryItemBinding = ItemSimpleCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryCodeViewHolder(this, simpleCountryItemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val countryItem = filteredCountries[position]
        with(holder as CountryCodeViewHolder) {
            with(binding) {
                content.setOnClickListener(holder)
                // Country names must be non-empty, since first() throws on an empty string.
                val currentFirstLetter = countryItem.country.first().toString().uppercase()
                // The letter header is shown only for the first country of each initial.
                if (holder.bindingAdapterPosition > 0) {
                    // Compares with the previous row of the filtered list, e.g. Canada after
                    // Brazil shows a C header, while Chile after Canada hides it.
                    val previousCountry =
                        owner.filteredCountries[holder.bindingAdapterPosition - 1]
                    val previousFirstLetter = previousCountry.country.first().toString().uppercase()

                    if (currentFirstLetter == previousFirstLetter) {
                        letter.visibility = View.GONE
                        letterDiv.visibility = View.GONE
                    } else {
                        letter.visibility = View.VISIBLE
                        letterDiv.visibility = View.VISIBLE
                    }
                } else {
                    letter.visibility = View.VISIBLE
                    letterDiv.visibility = View.VISIBLE
                }
                letter.text = countryItem.country.first().toString().uppercase()
                city.text = countryItem.country
                // Reads the letter back from the text just set, so it matches the shown header
                // even when the header is hidden.
                letter.contentDescription = context.getString(
                    R.string.cd_contact_us_country_subtitle,
                    letter.text.toString(),
                )
                root.contentDescription = context.getString(
                    R.string.cd_contact_us_country_row,
                    countryItem.country.toString(),
                )
            }
        }
    }
}
