/*
 * Runs one result or error callback against the view model, chosen by an integer kind fixed at
 * construction. The generic invoke casts its argument to the type that kind expects. It then
 * either updates view-model states directly or hands throwables to the Throwable overload, which
 * picks the error reaction for the same kind.
 */
package app.tripdetails

import app.model.event.RequestUpgrade
import app.events2.ConsumableEvent
import app.resources.StringResources
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexReservation
import com.weldaro.copaAirlines.domainLayer.models.entities.ReceiveRequestUpgrade
import com.weldaro.copaAirlines.domainLayer.models.entities.MeldeRel

class TripErrorHandler(private val viewModel: TripDetailsViewModel, private val kind: Int)
    : (Any?) -> Any? {

    override operator fun invoke(p: Any?): Any {
        when (kind) {
            // Kind 7 reaches the overload's else branch, which clears offlineState. A
            // non-Throwable argument throws ClassCastException here.
            0, 1, 3, 5, 7 -> invoke(p as Throwable)
            2 -> {
                val name = (p as MeldeRel).name
                viewModel.confirmState.j(name)
            }
            4 -> {
                val offerUrl = (p as ReceiveRequestUpgrade).offerUrl
                viewModel.trackEvent("TripDetails_UpgradeRequest")
                viewModel.navigationEvent.j(ConsumableEvent(RequestUpgrade(offerUrl)))
                viewModel.extraInfoState.j(false)
            }
            6 -> {
                val result = p as PrineVexReservation
                viewModel.offlineState.j(result.isEligibleForPrineVex)
            }
            else -> {
                viewModel.reportError(p as Throwable)
                // Only unknown kinds return an empty list instead of Unit, after reporting the
                // argument as an error.
                return emptyList<Any>()
            }
        }
        return Unit
    }

    fun invoke(e1: Throwable) {
        when (kind) {
            0, 1 -> viewModel.reportError(e1)
            3 -> {
                viewModel.refreshingState.j(false)
                viewModel.lastUpdatedFlag.j(true)
            }
            // Kind 5 posts the extras message at the top position, shows the upgrade-request error
            // on check-in, and also reports the throwable.
            5 -> {
                viewModel.extraInfoState.j(false)
                viewModel.extrasState.j(MessageEvent(MessagePosition.Top, TripDetailsAction(24, viewModel)))
                viewModel.checkInState.j(MessageEvent(TripDetailsMessageType.RequestAnUpgradeError, StringResources.requestUpgradeError))
                viewModel.reportError(e1)
            }
            else -> viewModel.offlineState.j(false)
        }
    }
}
