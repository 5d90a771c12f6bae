// View and analytics helpers the pay-later confirmation calls as extensions: a flag as a view visibility, and an
// activity's analytics event handed on to AppUtils.
package app.extensions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import analytics.AppUtils

/** true gives View.VISIBLE, false View.GONE. */
fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

fun AppCompatActivity.trackActivityEvent(eventName: String, map: Map<String, Any?>?) =
    AppUtils.trackActivityEvent(this, eventName, map)

/** An analytics event from any screen context, handed on to AppUtils. */
fun android.content.Context.trackEvent(eventName: String, map: Map<String, Any?>?) =
    AppUtils.trackEvent(this, eventName, map)
