/*
 * Forwards the event key, parameters and Context to AppUtils.logSessionEvent.
 */
package app.activity

import android.content.Context
import analytics.AppUtils

internal suspend fun call(
    eventKey: String,
    params: Map<String, String>,
    context: Context
) {
    AppUtils.logSessionEvent(eventKey, params, context)
}
