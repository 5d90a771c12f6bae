package app.effects

import android.os.Handler
import android.os.Looper

/** Creates a [Handler] bound to the main [Looper]. */
object MainHandlerProvider : () -> Any {
    /**
     * Each call returns a new Handler; posted work runs on the main thread.
     */
    override fun invoke(): Any = Handler(Looper.getMainLooper())
}
