/*
 * Backs a selectable dialog list with its own filter and focus handling. The filter is created
 * once over the list and handed out by every getFilter call. getView checks the accessibility
 * service cached at construction and makes the row drawn at position 0 request accessibility focus
 * under touch exploration.
 */
package app.accessibility

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ArrayAdapter
import android.widget.Filter

class AccessibleFilterSelectAdapter(context: Context, list: List<Any>): ArrayAdapter<Any>(context, android.R.layout.select_dialog_item, list) {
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
                    // Skipped when no recycled view exists; the delay lets rebinding finish first.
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
