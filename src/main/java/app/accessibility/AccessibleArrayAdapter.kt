/*
 * Makes the first row of a dialog-style list request accessibility focus when touch exploration is
 * on; rendering is left to ArrayAdapter.
 */
package app.accessibility

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.ArrayAdapter

class AccessibleArrayAdapter(context: Context, objects: List<Any?>): ArrayAdapter<Any?>(context, android.R.layout.select_dialog_item, objects) {
    companion object {
        const val defaultPosition = 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (position == defaultPosition) {
            val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (accessibilityManager.isEnabled) {
                if (accessibilityManager.isTouchExplorationEnabled && convertView != null) {
                    // Only a recycled row can be targeted, so a first layout with a null
                    // convertView sends nothing; the 400 ms post runs after super.getView has
                    // rebound the row.
                    convertView.postDelayed({ convertView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) }, 400)
                }
            }
        }
        return super.getView(position, convertView, parent)
    }
}
