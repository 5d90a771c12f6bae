// A text watcher of the app's search fields under its short name; kind picks the screen. Kind 3 (flight number search):
// the search is enabled while the field holds a flight number once "CM" is taken out, as the search reads it.
package androidx.appcompat.widget

import android.text.Editable
import android.text.TextWatcher
import app.di.FlightNumberSearchFragment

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
        }
    }
}
