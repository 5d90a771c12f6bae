package app.effects

import android.os.Handler
import android.os.Looper

/** Creates a handler bound to the main looper. */
object MainHandlerFactory : () -> Any {
    /**
     * Work posted here runs on the UI thread, whichever thread posts it.
     */
    override fun invoke(): Any = Handler(Looper.getMainLooper())
}
