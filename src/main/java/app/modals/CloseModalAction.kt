package app.modals

import android.app.Activity
import android.content.Intent
import com.weldaro.copaAirlines.mvvm.milesToExpireModal.MilesToExpireActivity

/**
 * Action of the miles-to-expire modal: mode 0 sets an OK result, any other mode
 * tracks a "Close" event; both then run [onDone].
 */
class CloseModalAction(
    val activity: MilesToExpireActivity,
    val onDone: () -> Unit,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Mode 0 returns RESULT_OK with an empty Intent. Every other mode records a "Close" action
        // keyed by the view model's mmbId.
        if (mode == 0) {
            activity.setResult(Activity.RESULT_OK, Intent())
        } else {
            val vm = activity.viewModel
            val mmbId = vm.mmbId
            vm.analytics.trackAction(
                key = mmbId,
                mixpanelActionDescription = "Close",
            )
        }
        // onDone runs after either branch, so the result or the tracking happens first.
        onDone()
    }
}
