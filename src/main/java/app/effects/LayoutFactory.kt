/*
 * Both layouts get a fresh id and let children draw outside their bounds and padding. Kind 0
 * routes its clicks to a ClickActionListener built with 7 and the anchor.
 */
package app.effects

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import app.listeners.ClickActionListener
import app.presentation.airline.Preconditions

/** Creates the clickable container view (kind 0) or a hidden layout at the anchor's elevation (any other kind). */
class LayoutFactory(
    private val context: Context,
    private val anchorView: AnchorView,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> BorderedRelativeLayout(context).apply {
            id = View.generateViewId()
            clipChildren = false
            clipToPadding = false
            setOnClickListener(ClickActionListener(7, anchorView))
        }
        else -> RelativeLayout(context).apply {
            id = View.generateViewId()
            clipChildren = false
            clipToPadding = false
            // INVISIBLE still keeps the layout's space, and alpha 0 means a later switch to
            // VISIBLE shows nothing until alpha is raised.
            alpha = 0f
            visibility = View.INVISIBLE
            Preconditions.configureLayout(this)
            // Elevation is copied once at creation, so later changes to the anchor's z are not
            // followed.
            z = anchorView.z
        }
    }
}
