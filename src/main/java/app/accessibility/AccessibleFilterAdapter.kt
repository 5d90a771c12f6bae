/*
 * Supplies a list that carries its own filter and, under touch exploration, makes the row drawn at
 * position 0 request accessibility focus. The filter is built once over the given items and
 * returned by every getFilter call; the accessibility service is fetched once at construction and
 * checked on each getView.
 */
package app.accessibility

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ArrayAdapter
import android.widget.Filter

class AccessibleFilterAdapter(context: Context, objects: List<Any>): ArrayAdapter<Any>(context, android.R.layout.select_dialog_item, objects) {
    private val filter = AutoCompleteFilter(this, objects)
    @JvmField val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    @Override
    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position == DEFAULT_POSITION) {
            if (accessibilityManager.isEnabled) {
                if (accessibilityManager.isTouchExplorationEnabled && convertView != null) {
                    // Needs a recycled row; the 400 ms delay lets super.getView rebind it before
                    // the event fires.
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
