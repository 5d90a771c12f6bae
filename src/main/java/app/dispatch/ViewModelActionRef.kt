package app.dispatch

import app.events2.ConsumableEvent
import app.pua.NoContent

/**
 * Runs one of three view model actions chosen by kind: 0 refreshes, 1 opens entertainment, and any
 * other value opens the travelers list.
 */
internal class ViewModelActionRef(
    private val kind: Int,
    private val viewModel: FlightDetailsViewModel
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> viewModel.refresh()
            1 -> {
                FlightDetailsViewModel.trackScreen(viewModel, "FlightDetails_Entertainment")
                // FlightDetailsEventHandler handles NoContent by opening ShowPassActivity.
                viewModel.navigationEvents.postValue(ConsumableEvent(NoContent.INSTANCE))
            }
            else -> viewModel.openWhoTravelers()
        }
    }
}
