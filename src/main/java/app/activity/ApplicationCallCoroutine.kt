/*
 * Forwards the event key, parameters and Application to AppUtils.logSessionEvent.
 */
package app.activity

import android.app.Application
import analytics.AppUtils

internal suspend fun call(
    eventKey: String,
    params: Map<String, String>,
    application: Application
) {
    AppUtils.logSessionEvent(eventKey, params, application)
}
