/*
 * Packs four untyped values and a kind code into a no-argument action whose meaning depends on
 * kind, and each branch casts the values to the types it needs. Kinds 6 and 7 settle a pending
 * selection and then hide a bottom sheet. Kind 8 records a list item's id and shows the sheet. Any
 * other kind logs an analytics event and then either flags the view model or opens the seat map
 * screen. Sheet hide and show are suspending calls, so they run in a coroutine launched on the
 * given scope.
 */
package animation2

import analytics2.AnalyticsTracker
import android.content.Intent
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as MutableLiveState
import androidx.compose.material.ModalBottomSheetState as CoroutineScopeHolder
import app.travelguide.ObriNoViewModel

class TripSeatsLambda(
    @JvmField val valueA: Any?,
    @JvmField val valueC: Any?,
    @JvmField val valueB: Any?,
    @JvmField val valueD: Any?,
    @JvmField val kind: Int,
) : Lambda<Any>(0),
    () -> Any {

    /**
     * Only kind 5 returns a real value, a new PeltedorHolder; every other kind runs its side effect
     * and returns Unit.
     */
    override fun invoke(): Any {
        return when (this.kind) {
            else -> {
                runAction()
                Unit
            }
        }
    }

    fun runAction() {
        when (this.kind) {
            6 -> {
                val target = this.valueB as MutableLiveState<Int?>
                val pending = this.valueC as MutableLiveState<Int?>
                // Commits the pending value to the target before clearing it; swapping these two
                // steps would commit null.
                target.value = pending.value
                pending.value = null
                val sheetState = this.valueD as CoroutineScopeHolder
                (this.valueA as CoroutineScope).launch {
                    sheetState.hide()
                }
            }

            7 -> {
                val selection = this.valueB as MutableLiveState<Int?>
                val value = selection.value
                // The callback runs only for a non-null selection, but the selection is still
                // cleared and the sheet hidden either way.
                if (value != null) {
                    (this.valueA as (Int) -> Unit).invoke(value)
                }
                selection.value = null
                val sheetState = this.valueD as CoroutineScopeHolder
                (this.valueC as CoroutineScope).launch {
                    sheetState.hide()
                }
            }

            8 -> {
                val item = this.valueA as PersonalListItem
                val selection = this.valueB as MutableLiveState<Any?>
                // Sets the selection to the item's id before showing begins, so the selection is
                // already in place when the sheet opens.
                selection.value = item.id
                val sheetState = this.valueD as CoroutineScopeHolder
                (this.valueC as CoroutineScope).launch {
                    sheetState.show()
                }
            }

            else -> {
                val viewModel = this.valueA as ObriNoViewModel
                ((viewModel.analyticsRecorder as AnalyticsTracker).trackEvent("TripDetails_TripPreparationSeats", null))
                var data = this.valueC as Flight?
                if (data != null && data.isCheckInOpen) {
                    viewModel.isConnected.postValue(true)
                } else {
                    var trip = this.valueB as Trip
                    var pnr = trip.pnr
                    var surname = trip.surname
                    var arrivalFlight = this.valueD as Flight?
                    var destination = arrivalFlight?.arrivalLocation
                    var departureCode = data?.departureCode
                    var arrivalCode = arrivalFlight?.arrivalCode
                    var currency = trip.currency.code
                    var flights = trip.flights
                    var navigator = viewModel.navigation
                    var intent = Intent(navigator.activity, SeatMapWebViewActivity::class.java).apply {
                        putExtra("pnr", pnr)
                        putExtra("lastName", surname)
                        putExtra("destination", destination)
                        putExtra("tripOriginCode", departureCode)
                        putExtra("tripDestinationCode", arrivalCode)
                        putExtra("tripCurrencyCode", currency)
                        putExtra(
                            "flightItem",
                            flights?.indexOf(data) ?: 0
                        )
                    }
                    navigator.activity.startActivityForResult(intent, 1019)
                }

            }

        }
    }

}
