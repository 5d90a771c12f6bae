package app.presentation.airline

import com.weldaro.copaAirlines.domainLayer.models.entities.PreferredAirline
import com.weldaro.copaAirlines.presentationLayer.booking.airlineSelection.AirlineSelectionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the airlines on the IO dispatcher and publishes them to the screen state;
// a null result is shown as an empty list.
class LoadAirlinesCoroutine(private val presenter: AirlineSelectionPresenter) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext returns to the caller's context, so the state write below happens off IO.
        val airlines = withContext(Dispatchers.IO) {
            AirlineFilterContinuation(presenter, null).invokeSuspend(Unit) as List<PreferredAirline>?
        } ?: emptyList()
        // Re-read after loading; a detached view drops the result.
        val activity = presenter.view
        if (activity != null) {
            (activity as AirlineSelectionActivity).uiState.value = AirlineSelectionSuccess(airlines)
        }
    }
}
