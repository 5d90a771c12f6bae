/*
 * Routes a list-item click to one of several screens, chosen by the integer type given at
 * construction, and writes the choice back into that screen. Types 0 and 1 store the clicked
 * position, and types 2 and 4 copy the first word of the item text into a country input. Type 3
 * feeds the position to a presenter filter, and any other type passes the whole item text to a
 * TypedWrapper.
 */
package app.di

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatTextView
import app.flightsearch.RouteSearchFragment as DateSelectionFragment
import app.fonts.TypedWrapper
import app.requests.SpecialRequestPresenter
import analytics.AppUtils.Companion.sendAccessibilityFocus
import com.weldaro.copaAirlines.presentationLayer.myTrips.sollaVan.SollaVanActivity
import com.weldaro.copaAirlines.presentationLayer.specialRequest.addSpecialRequest.AddSpecialRequestActivity
import com.weldaro.copaAirlines.presentationLayer.teltaVik.postCheckIn.PostCheckInTifFragment

// Handles item clicks for several screens; the type selects which screen owns the list.
class ItemClickListener(val type: Int, val owner: Any?) : AdapterView.OnItemClickListener {
    /**
     * position is the index in the adapter. Every branch casts owner to the type its case expects,
     * so an owner that does not match the given type throws ClassCastException. Types 2, 4 and the
     * default also need view to be a non-null AppCompatTextView.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (type) {
            // Stores the chosen day as the fragment's dayIndex. Focus moves only when both the
            // binding and cityInput are present.
            0 -> {
                val zeroIndex = FlightNumberSearchFragment.ZERO_INDEX
                (owner as FlightNumberSearchFragment).dayIndex = position
                val binding = owner.binding
                if (binding != null) {
                    val date = binding.cityInput
                    if (date != null) {
                        sendAccessibilityFocus(date)
                    }
                }
            }
            // Same pattern for the date list: the position becomes selectedDateIndex and
            // accessibility focus goes to dateInput.
            1 -> {
                val defaultDateIndex = DateSelectionFragment.DEFAULT_DATE_INDEX
                (owner as DateSelectionFragment).selectedDateIndex = position
                val binding = owner.binding
                if (binding != null) {
                    val date = binding.dateInput
                    if (date != null) {
                        sendAccessibilityFocus(date)
                    }
                }
            }
            2 -> {
                val initialValue = SollaVanActivity.INITIAL_VALUE
                val editText = (owner as SollaVanActivity).binding.countryInput
                val textView = view as AppCompatTextView
                val text = textView.text
                // Keeps the text before the first space; for example, an item "AB cd" puts "AB"
                // into countryInput.
                val splitText = text.split(" ")
                val firstIndex = splitText.firstOrNull()

                editText.setText(firstIndex ?: "")
                // Runs after setText, so it sees the new country input value.
                owner.refreshPhoneState()
                owner.binding.emailInput.requestFocusFromTouch()
            }
            3 -> {
                val zero = AddSpecialRequestActivity.ZERO
                val binding = owner as AddSpecialRequestActivity
                // The position is kept as the first dropdown's tag and is also passed, together
                // with the second dropdown's current text, to the presenter's filter.
                binding.getBinding().firstDropdown.setTag(position)
                val presenter = binding.getPresenter()
                if (presenter != null) {
                    val text = binding.getBinding().secondDropdown.text.toString()
                    val integer = position
                    (presenter as SpecialRequestPresenter).applyFilter(text, integer)
                }
                // Focus is sent even when the presenter is null.
                val autoCompleteTextView = binding.getBinding().firstDropdown
                sendAccessibilityFocus(autoCompleteTextView)
            }
            4 -> {
                val zeroIndex = PostCheckInTifFragment.ZERO_INDEX
                val binding = owner as PostCheckInTifFragment
                val fragmentBooking = binding.binding
                if (fragmentBooking != null) {
                    val countryInput = fragmentBooking.countryInput
                    if (countryInput != null) {
                        val textView = view as AppCompatTextView
                        val text = textView.text
                        val splitText = text.split(" ")
                        val firstCountry = splitText.firstOrNull()
                        countryInput.setText(firstCountry ?: "")
                    }
                }
                // Called whether or not the binding was present; the binding is read again
                // afterwards before cardInput is focused.
                binding.validateFields()
                val fragmentBinding = binding.binding
                if (fragmentBinding != null) {
                    val cardInput = fragmentBinding.cardInput
                    if (cardInput != null) {
                        cardInput.requestFocusFromTouch()
                    }
                }
            }
            else -> {
                // A null owner makes this branch do nothing. Unlike types 2 and 4, the full item
                // text is passed here, not just its first word.
                val typedWrapper = owner as TypedWrapper?
                if (typedWrapper != null) {
                    val textView = view as AppCompatTextView
                    val text = textView.text.toString()
                    typedWrapper.setFieldValue(text)
                }
            }
        }
    }
}
