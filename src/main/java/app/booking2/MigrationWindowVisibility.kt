package app.booking2

import android.view.View
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig.RemoteConfigInfo

import kotlin.jvm.internal.Lambda

// caseIndex picks the callback: 0 handles a loaded remote config, any other value a failure.
internal class MigrationWindowVisibility(
    private val owner: BookingSearchPresenter,
    private val caseIndex: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val remoteConfig = value as RemoteConfigInfo
                // Inside the migration window the banner is hidden, otherwise
                // shown. With no view attached nothing happens.
                owner.view?.let { (it as StopoverViewHolder)
                    .binding
                    .migrationView
                    .setVisibility(if (remoteConfig.isOnMigrationsWindow) 8 else 0)
                }
            }
            else -> {
                // On failure the banner stays visible, so a missing config never hides it.
                owner.view?.let { (it as StopoverViewHolder)
                    .binding
                    .migrationView
                    .setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
