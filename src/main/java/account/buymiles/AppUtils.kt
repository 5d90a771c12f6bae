// Compose state helpers under the short name the compiled callers use (AppUtils.rememberMutableState = mutableStateOf).
package account.buymiles

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AppUtils {
    @JvmStatic
    fun <T> rememberMutableState(value: T): MutableState<T> = mutableStateOf(value)

    /** Tracks an analytics event raised from an activity (hands on to analytics.AppUtils.trackEvent). */
    @JvmStatic
    fun trackActivityEvent(context: Context, eventName: String, customProperties: Map<String, Any?>?) {
        analytics.AppUtils.trackEvent(context, eventName, customProperties)
    }

    /** Two digits, zero-padded: 5 gives "05", 123 stays "123" (the countdown's HH:MM:SS parts). */
    @JvmStatic
    fun formatTimePart(value: Long): String = value.toString().padStart(2, '0')
}
