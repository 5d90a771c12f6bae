package app.peltedor.cart

import android.os.Handler
import android.os.Looper

/**
 * Creates a Handler bound to the main looper.
 */
internal object MainLooperHandlerFactory : () -> Handler {
    /**
     * Returns a new Handler on every call, and work posted to it runs on the main thread.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
