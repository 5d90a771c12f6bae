/*
 * Adapts a mutable list for a dialog-style picker: the same list object goes to ArrayAdapter and
 * to the single AutoCompleteFilter that getFilter always returns. getView asks the accessibility
 * service cached at construction and, under touch exploration, schedules a focus event on the
 * recycled row at position 0.
 */
package app.accessibility

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ArrayAdapter
import android.widget.Filter

class AccessibleFilterListAdapter(context: Context, list: MutableList<Any>): ArrayAdapter<Any>(context, android.R.layout.select_dialog_item, list) {
    private val filter = AutoCompleteFilter(this, list)
    @JvmField val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    @Override
    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position == DEFAULT_POSITION) {
            if (accessibilityManager.isEnabled) {
                if (accessibilityManager.isTouchExplorationEnabled && convertView != null) {
                    // No event is sent when convertView is null, as on the first layout.
                    convertView.postDelayed({ convertView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) }, 400)
                }
            }
        }
        return super.getView(position, convertView, parent)
    }
    companion object {
        const val DEFAULT_POSITION = 0
    }
}
