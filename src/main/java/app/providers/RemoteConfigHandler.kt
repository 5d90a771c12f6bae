/*
 * Applies a remote-config outcome to the owner's panel. Index 0 handles a RemoteConfigInfo, and
 * any other index handles a Throwable. Both do nothing when the owner has no panel.
 */
package app.providers

import android.view.View
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig.RemoteConfigInfo
import kotlin.jvm.internal.Lambda

class RemoteConfigHandler(@JvmField val owner: IntentBookingReader, @JvmField val callbackIndex: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (callbackIndex) {
            0 -> {
                val info = value as RemoteConfigInfo
                // The panel must be a StopoverViewHolder, or the cast below throws.
                val l: PanelListener = owner.panel ?: return
                val enabled = info.isOnMigrationsWindow
                // hidden while the migrations window is active
                (l as StopoverViewHolder).binding.migrationsWindowView.visibility = if (enabled) View.GONE else View.VISIBLE
            }
            else -> {
                // On a failure the view is always made visible.
                val t = value as Throwable
                val l: PanelListener = owner.panel ?: return
                (l as StopoverViewHolder).binding.migrationsWindowView.visibility = View.VISIBLE
            }
        }
    }

}
