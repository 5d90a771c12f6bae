package app.dispatch

import app.prefs.PreferenceWriter
import app.prefs.PrefsStore
import app.util4.ErrorListener
import com.weldaro.copaAirlines.MyApplication
import java.util.UUID

/**
 * Hands a request the identifier of this installation (the "identifier" the backend keeps a device's trips under):
 * made once, kept in the preferences, and given to the listener's onMessage; a failure reaches onException.
 */
object TaskDispatcher {
    private const val KEY = "installation_identifier"

    @JvmStatic
    fun dispatch(listener: ErrorListener) {
        try {
            val prefs = PrefsStore.getInstance(MyApplication.App)
            var identifier = prefs.getString(KEY)
            if (identifier.isEmpty()) {
                identifier = UUID.randomUUID().toString()
                PreferenceWriter.saveString(prefs, KEY, identifier)
            }
            listener.onMessage(identifier)
        } catch (e: Exception) {
            listener.onException(e)
        }
    }
}
