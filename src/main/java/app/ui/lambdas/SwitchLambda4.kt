package app.ui.lambdas

import android.content.Context
import android.os.Handler
import callbacks.ExpirationCallback
import androidx.compose.ui.geometry.Offset
import app.banner.BannerManager
import app.banner.PendingPaymentBannerTask
import androidx.compose.runtime.MutableState

// Four-argument callback whose behaviour is selected by kind.
class SwitchLambda4 : kotlin.jvm.internal.Lambda<Any?>, ExpirationCallback {

    /**
     * 5 is the zoom branch; any other value runs the prompt branch (kinds 0 to 4 were library
     * internals, see SwitchLambda4LibraryKinds.kt).
     */
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) : super(4) {
        this.kind = kind
        this.target = target
    }

    /**
     * The arguments are cast to the types each branch expects, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(receiver: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            5 -> {
                val centroid = (receiver as Offset).packedValue
                val pan = (p1 as Offset).packedValue
                val zoom = (p2 as Number).toFloat()
                val rotation = (p3 as Number).toFloat()

                // Scale the stored value by the gesture's zoom factor.
                val scale = target as MutableState<Any?>
                // For example, a stored 1.5 with a zoom of 2.0 becomes 3.0. The stored value must
                // be a Number.
                scale.value = (scale.value as Number).toFloat() * zoom
                Unit
            }

            else -> {
                val eventName = receiver as String?
                val labelName = p1 as String?
                val timeStamp = p2 as Long?
                val isFirstDocument = p3 as Boolean

                // The banner needs both a time text and an expiry; without either, the banner is
                // cleared (when there is no session or it needs a refresh).
                if (eventName != null && timeStamp != null) {
                    // No new banner is queued while the session is active or dismissed, or while banners are disabled.
                    if (!BannerManager.needsSessionRefresh() && BannerManager.animationEnabled) {
                        val context = this.target as Context
                        val mainLooper = context.mainLooper
                        // Posting to the main looper runs PendingPaymentBannerTask on the main thread
                        // whatever thread calls this.
                        Handler(mainLooper).post(
                            PendingPaymentBannerTask(
                                context,
                                eventName,
                                labelName,
                                timeStamp,
                                isFirstDocument
                            )
                        )
                    }
                } else {
                    BannerManager.clearBanner(BannerManager.INSTANCE)
                }
                Unit
            }
        }
    }
}
