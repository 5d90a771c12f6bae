/*
 * Reacts to a pick in one of the passenger form's dropdowns by branching on the viewId fixed at
 * construction. Values 0 to 4 hide the keyboard and send accessibility focus to a matching
 * dropdown. Any other value copies the first word of the picked row into the country field,
 * notifies the fragment and moves focus to the company field. Each branch reads the fragment's
 * binding through a nullable cast, so a null binding skips the view work.
 */
package app.teltavik

import android.view.View
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatTextView

import com.weldaro.copaAirlines.presentationLayer.teltaVik.TeltaVikFragment

import analytics.AppUtils

import app.ui7.PassengerFormBinding

/**
 * Item click listener for the dropdowns of the TIF update form.
 * [viewId] selects which field of the form the selection belongs to.
 */
class TeltaVikItemClickListener(
    private val fragment: TeltaVikFragment,
    private val viewId: Int
) : AdapterView.OnItemClickListener {

    /**
     * The parent, position and id arguments are unused; the result depends only on viewId and, in
     * the fallback branch, on the clicked row's text.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (viewId) {
            // Branches 0 to 4 differ only in which dropdown gets accessibility focus; with a null
            // binding only the keyboard is hidden.
            0 -> {
                fragment.hideKeyboard()
                (fragment.binding as PassengerFormBinding?)?.billingCountryDropdown?.apply {
                    AppUtils.sendAccessibilityFocus(this)
                }
            }
            1 -> {
                fragment.hideKeyboard()
                (fragment.binding as PassengerFormBinding?)?.cityDropdown?.apply {
                    AppUtils.sendAccessibilityFocus(this)
                }
            }
            2 -> {
                fragment.hideKeyboard()
                (fragment.binding as PassengerFormBinding?)?.stateDropdown?.apply {
                    AppUtils.sendAccessibilityFocus(this)
                }
            }
            3 -> {
                fragment.hideKeyboard()
                (fragment.binding as PassengerFormBinding?)?.nationalityDropdown?.apply {
                    AppUtils.sendAccessibilityFocus(this)
                }
            }
            4 -> {
                fragment.hideKeyboard()
                (fragment.binding as PassengerFormBinding?)?.expiryDropdown?.apply {
                    AppUtils.sendAccessibilityFocus(this)
                }
            }
            else -> {
                (fragment.binding as PassengerFormBinding?)?.countryDropdown?.let { countryView ->
                    // Only the first word of the selected entry is shown
                    val selectedValue = (view as AppCompatTextView).text.split(" ").firstOrNull()
                    // The clicked view must be an AppCompatTextView or the cast throws; for
                    // example, a row reading "Panama (+507)" sets "Panama".
                    countryView.setText(selectedValue ?: "")
                }
                // Called after setText so the fragment sees the new country value; it runs even
                // when the binding is null.
                fragment.onTravelerFieldsChanged()
                (fragment.binding as PassengerFormBinding?)?.companyEdit?.requestFocusFromTouch()
            }
        }
    }
}
