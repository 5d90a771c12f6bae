/*
 * Wraps a lookup of one of a Switch's CTA text views as a no-argument function, so the view is
 * found again on each call.
 */
package app.accessibility

import android.widget.TextView

import com.weldaro.copaAirlines.util.customViews.Switch
import com.mttnow.android.copa.production.R

import kotlin.jvm.functions.Function0

// variant 0 gives the left CTA, any other the right CTA
class CtaTextViewProvider(private val switch: Switch, private val variant: Int): Function0<TextView?> {
    fun textView(): TextView? {
        return when (variant) {
            // An absent id gives null rather than an exception.
            0 -> switch.findViewById(R.id.leftCTA) as TextView?
            else -> switch.findViewById(R.id.rightCTA) as TextView?
        }
    }

    override fun invoke(): TextView? {
        return textView()
    }
}
