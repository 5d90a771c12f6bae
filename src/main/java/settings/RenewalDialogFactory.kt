// Whether the system lets the app post notifications; the ask-to-enable popup branches on it.
package settings

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class RenewalDialogFactory(private val context: Context) {
    fun isEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
