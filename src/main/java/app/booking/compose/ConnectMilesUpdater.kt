/*
 * Submits the entered number for the current passenger. Nothing happens without passengerInfo or
 * with an empty number; otherwise isLoading is set and the repository call is started with the
 * passenger info, pnr and number.
 */
package app.booking.compose

import app.reminder.UiTask

class ConnectMilesUpdater(
    private val viewModel: ConnectMilesViewModel,
) : () -> Unit {
    override fun invoke() {
        val info = viewModel.passengerInfo.value ?: return
        if (!viewModel.connectMilesNumber.value.isNullOrEmpty()) {
            viewModel.isLoading.value = true
            // TripLoadHandler with kind 2 treats what it receives as a Throwable, clearing loading
            // and setting error to true.
            val observer = pu.i_2(TripLoadHandler(viewModel, 2), UiTask(viewModel, 5))
            qu.i_2(
                viewModel.repo.connectMiles(
                    info,
                    viewModel.pnr,
                    viewModel.connectMilesNumber.value!!
                ).g(ev.e_2.c),
                iu.c_2.a(),
                0
            ).b(observer)
            viewModel.compositeDisposable.a(observer)
        }
    }
}
