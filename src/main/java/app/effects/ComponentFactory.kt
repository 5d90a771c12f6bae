/*
 * Builds one object for the given context, chosen by kind, and returns it as Any, so callers must
 * cast the result to the type their kind produces.
 */
package app.effects

import android.content.Context
import android.graphics.Color
import android.renderscript.RenderScript
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.c1_2
import app.font.FontComponent

class ComponentFactory(
    private val context: Context,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> FontComponent(context)
        2 -> RenderScript.create(context)
        // Kind 0 gives a transparent RelativeLayout with a freshly generated id; any kind other
        // than 0, 1 or 2 falls to the else branch.
        0 -> RelativeLayout(context).apply {
            id = View.generateViewId()
            setBackgroundColor(Color.TRANSPARENT)
        }
        else -> c1_2(context, null)
    }
}
