/*
 * Creates a fresh view on each invoke and is exposed as a zero-argument function, so callers can
 * defer construction. Both views pass their clicks to a listener built from the same host, tagged
 * 1 for the layout and 2 for the button.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import kotlin.jvm.internal.Lambda

// Builds either the container layout (kind 0) or a selector button (any other kind).
class ViewFactory(
    @JvmField val context: Context,
    @JvmField val host: ViewHost,
    @JvmField val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                setOnClickListener(HostClickListener(host, 1))
            }
            else -> AppCompatButton(context, null).apply {
                isAllCaps = false
                maxLines = 1
                minLines = 1
                ellipsize = TextUtils.TruncateAt.END
                includeFontPadding = false
                setHorizontallyScrolling(false)
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#424242"))
                textAlignment = View.TEXT_ALIGNMENT_GRAVITY
                breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                stateListAnimator = null
                setOnClickListener(HostClickListener(host, 2))
            }
        }
    }
}
