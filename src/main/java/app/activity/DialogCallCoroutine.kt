package app.activity

import analytics.AppUtils
import androidx.appcompat.app.AppCompatActivity

/**
 * Same as the Context overload, but it takes the AppCompatActivity type.
 */
internal suspend fun call(
    eventKey: String,
    params: Map<String, String>,
    activity: AppCompatActivity
) {
    AppUtils.logSessionEvent(eventKey, params, activity)
}
