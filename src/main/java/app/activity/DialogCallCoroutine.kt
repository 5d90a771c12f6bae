package app.activity

import analytics.AppUtils
import androidx.appcompat.app.n_2

/**
 * Same as the Context overload, but it takes the n_2 activity type.
 */
internal suspend fun call(
    eventKey: String,
    params: Map<String, String>,
    activity: n_2
) {
    AppUtils.logSessionEvent(eventKey, params, activity)
}
