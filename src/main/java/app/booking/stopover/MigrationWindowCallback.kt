/*
 * Shows or hides the stopover check box after a remote-config lookup: mode 0 handles the fetched
 * config and any other mode handles the failure.
 */
package app.booking.stopover

import android.view.View
import android.widget.CheckBox
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig.RemoteConfigInfo
import kotlin.jvm.internal.Lambda

class MigrationWindowCallback(
    val owner: MultiCityIntentHelper,
    val mode: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val rcInfo = p1 as RemoteConfigInfo
                owner.owner?.let { holder ->
                    val notOnMigrationsWindow = !rcInfo.isOnMigrationsWindow
                    val button = (holder as StopoverSectionHolder).binding.checkBox as CheckBox
                    // The box is visible only outside the migrations window. isOnMigrationsWindow
                    // true gives GONE, and false gives VISIBLE.
                    button.visibility = if (notOnMigrationsWindow) View.VISIBLE else View.GONE
                }
            }
            else -> {
                p1 as Throwable
                // On failure the box is shown. With no holder attached, both branches do nothing.
                owner.owner?.let { holder ->
                    val button = (holder as StopoverSectionHolder).binding.checkBox as CheckBox
                    button.visibility = View.VISIBLE
                }
            }
        }
    }
}
