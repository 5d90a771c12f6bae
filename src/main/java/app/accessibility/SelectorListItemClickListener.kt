/*
 * Handles a pick from a selector list under an AutoCompleteTextView: it hides the soft keyboard,
 * asks AppUtils to send accessibility focus to the field, then passes the chosen row's text to the
 * optional listener.
 */
package app.accessibility

import analytics.AppUtils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AutoCompleteTextView

import androidx.appcompat.widget.AppCompatTextView

import app.fonts.TypedWrapper

// the variant only tells the selector lists apart; every variant is handled the same way
class SelectorListItemClickListener(private val view: AutoCompleteTextView, private val listener: TypedWrapper?, variant: Int): AdapterView.OnItemClickListener{
    override fun onItemClick(parent: AdapterView<*>?, clickedView: View?, position: Int, id: Long) {
        val imm: InputMethodManager? = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)

        AppUtils.sendAccessibilityFocus(view)

        // Expects each row view to be an AppCompatTextView; the listener receives its displayed
        // text, not the adapter item.
        listener?.setFieldValue((clickedView as AppCompatTextView).text.toString())
    }
}
