// The extension forms of AppUtils' helpers that screens call: analytics events, guarded navigation, accessibility
// focus and links.
package extensions

import analytics.AppUtils
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

fun Context.trackEvent(eventName: String, map: Map<String, Any?>?) = AppUtils.trackEvent(this, eventName, map)

fun View?.navigateIfCurrentWithDefaults(destinationIdToCheck: Int, actionId: Int, bundle: Bundle? = null) =
    AppUtils.navigateIfCurrentWithDefaults(this, destinationIdToCheck, actionId, bundle, 0)

fun View.postAccessibilityFocus() = AppUtils.postAccessibilityFocus(this)

fun Context.openUrl(url: String?, useChrome: Boolean) = AppUtils.openUrlInBrowser(this, url, useChrome)

fun TextView.wrapUrlSpans(onUrlClick: (String) -> Unit) = AppUtils.wrapUrlSpans(this, onUrlClick)
