/*
 * Runs a back-style action for the reminders fragment: type 0 asks the host activity to handle
 * back, and any other type sets the view model's navigation event to true.
 */
package app.talvirex

import com.weldaro.copaAirlines.mvvm.talvirex.TalviRexFragment

@Suppress("SENSELESS_COMPARISON")
internal class TravelReminderBackAction(
    private val fragment: TalviRexFragment,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            // The safe call skips this when the fragment has no activity.
            0 -> fragment.activity?.onBackPressed()
            else -> fragment.viewModel.navigationEvent.value = true
        }
    }
}
