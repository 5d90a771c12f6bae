/*
 * Each invocation creates a new Handler that posts to the main looper.
 */
package app.peltedor.cart

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Lambda

internal object MainLooperHandlerProvider : Lambda<Handler>(0), () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
