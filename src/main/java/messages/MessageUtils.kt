// Shows a short message over the screen (the travel documents screen's errors and confirmations).
package messages

import android.app.Activity
import android.widget.Toast

object MessageUtils {
    @JvmStatic
    fun showMessage(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
