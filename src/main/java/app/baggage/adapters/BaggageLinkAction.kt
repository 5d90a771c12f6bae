/*
 * Handles a tap on a baggage link. It records an analytics event on the adapter's activity, then
 * opens the tapped url from the text view's context.
 */
package app.baggage.adapters

import android.widget.TextView
import extensions.openUrl
import extensions.trackEvent
import kotlin.jvm.internal.Lambda

class BaggageLinkAction(
    val adapter: BaggageAllowanceAdapter,
    val view: TextView,
    // 0 and 1 open the more-information link, any other value the infant baggage link
    val kind: Int
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(url: String) {
        // kind only picks the event name. Kinds 0 and 1 record the same event, and every branch
        // opens the same url.
        when (kind) {
            0 -> {
                adapter.activity.trackEvent("More_Baggage_Information", null)
                view.context.openUrl(url, false)
            }
            1 -> {
                adapter.activity.trackEvent("More_Baggage_Information", null)
                view.context.openUrl(url, false)
            }
            else -> {
                adapter.activity.trackEvent("Infant_Baggage_Information", null)
                view.context.openUrl(url, false)
            }
        }
    }
}
