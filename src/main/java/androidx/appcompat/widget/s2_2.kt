// A text watcher of the app's search fields under its short name; kind picks the screen. Kind 3 (flight number search):
// the search is enabled while the field holds a flight number once "CM" is taken out, as the search reads it. Kind 4
// (select airport): the airports list shows the airports whose city, name or code holds the typed text. Kind 2 (select
// country): the countries list shows the countries whose name holds the typed text.
package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import airports.AirportListAdapter
import app.ui.countrycode.CountryListAdapter
import app.di.FlightNumberSearchFragment
import com.weldaro.copaAirlines.presentationLayer.flightStatus.selectAirport.SelectAirportActivity
import com.weldaro.copaAirlines.presentationLayer.countactUs.selectCountry.SelectCountryActivity

class s2_2(val kind: Int, val owner: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            3 -> {
                val fragment = owner as FlightNumberSearchFragment
                fragment.isSearchEnabled = s.toString().replace("CM", "").isNotBlank()
                fragment.updateButtonState()
            }
            4 -> {
                val adapter = (owner as SelectAirportActivity).getBinding().list.adapter as AirportListAdapter? ?: return
                val query = s.toString().trim()
                adapter.airports = adapter.originalAirports.filter {
                    it.city.contains(query, true) || it.name.contains(query, true) || it.code.contains(query, true)
                }
                adapter.notifyDataSetChanged()
            }
            2 -> {
                val adapter = (owner as SelectCountryActivity).binding.list.adapter as CountryListAdapter? ?: return
                val query = s.toString().trim()
                adapter.filteredCountries = adapter.allCountries.filter { it.country.contains(query, true) }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
