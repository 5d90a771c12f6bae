// View and analytics helpers of the pay-later screens: a flag as a view visibility, and an activity's analytics
// event handed on to AppUtils.
package app.util

import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import analytics.AppUtils

/** true gives View.VISIBLE, false View.GONE. */
fun Boolean.booleanToVisibility(): Int = if (this) View.VISIBLE else View.GONE

fun trackActivityEvent(activity: AppCompatActivity, eventName: String, map: Map<String, Any?>?) =
    AppUtils.trackActivityEvent(activity, eventName, map)

/** Clears the web view's cache, history and the app's cookies and web storage (AppUtils.clearWebData). */
fun WebView.clearWebViewCache() = AppUtils.clearWebData(this)
