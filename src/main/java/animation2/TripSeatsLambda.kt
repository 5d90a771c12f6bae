package animation2

import IntentTargets
import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.EnqueueRunnable
import changes.SnapshotState
import com.appsamurai.peltedor.config.PeltedorConfig
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.weldaro.copaAirlines.presentationLayer.seatMapWebView.SeatMapWebViewActivity
import compat.Companion
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.ViewState
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.MutableState as MutableLiveState
import runtime.NavigationState
import runtime.SessionHelper
import app.compose.lambdas.CoroutineScopeHolder
import peltedor.PeltedorGroupsManager
import storyres.Resources2
import app.peltedor.cart.PeltedorHolder
import transition.TransitionManager
import transition.TransitionOptions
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
     * Maps start to valueA, end to valueC, state to valueB and listener to valueD, and always
     * selects kind 0.
     */
    constructor(start: Number, state: LayerItemView, end: Number, listener: SliderListener) :
        this(start, end, state, listener, 0)

    /**
     * Only kind 5 returns a real value, a new PeltedorHolder; every other kind runs its side effect
     * and returns Unit.
     */
    override fun invoke(): Any {
        return when (this.kind) {
            5 -> PeltedorHolder(
                this.valueA as Context,
                this.valueC as PeltedorConfig,
                this.valueB as Resources2,
                this.valueD as PeltedorGroupsManager
            )

            else -> {
                runAction()
                Unit
            }
        }
    }

    fun runAction() {
        when (this.kind) {
            0 -> {
                val state = this.valueB as LayerItemView
                // The animation is rebuilt only when the start or end value changed, so repeated
                // calls with the same pair leave a running animation alone.
                if (this.valueA != state.initialValue || this.valueC != state.targetValue) {
                    val listener = this.valueD as SliderListener
                    state.initialValue = this.valueA
                    state.targetValue = this.valueC
                    state.animation = SliderChangeEvent(listener, state.typeConverter, this.valueA, this.valueC)
                    // Marks the transition for refresh and clears isFinished so the new animation
                    // starts on the next frame, not on this call.
                    state.transition.refreshNeeded.value = true
                    state.isFinished = false
                    state.startOnNextFrame = true
                }

            }

            1 -> {
                // Runs the movable content with the given change list and reader, restoring the previous state afterwards.
                val composer = this.valueA as Composer2
                val writer = composer.changeListWriter
                val changeList = this.valueC as SnapshotState
                val state = this.valueB as NavigationState
                val saved = writer.changeList
                try {
                    writer.changeList = changeList
                    val savedReader = composer.reader
                    val savedCounts = composer.nodeCountOverrides
                    val savedUpdates = composer.providerUpdates
                    // Cleared so the movable content starts without the outer overrides and
                    // updates; the saved values are put back in the finally below.
                    composer.nodeCountOverrides = null
                    composer.providerUpdates = null
                    try {
                        composer.reader = state
                        // Each swapped field is restored in its own finally, in reverse order, so
                        // an exception in the content still leaves the composer as it was.
                        val savedRootStart = writer.implicitRootStart
                        try {
                            writer.implicitRootStart = false
                            this.valueD as SessionHelper
                            Composer2.invokeMovableContent(composer, null, null)
                        } finally {
                            writer.implicitRootStart = savedRootStart
                        }
                    } finally {
                        composer.reader = savedReader
                        composer.nodeCountOverrides = savedCounts
                        composer.providerUpdates = savedUpdates
                    }
                } finally {
                    writer.changeList = saved
                }

            }

            2 -> (this.valueA as TransitionManager).runTransition(
                this.valueC as () -> Unit,
                this.valueB as TransitionOptions,
                this.valueD as ViewState)

            3 -> {
                // Dispatches the intent according to its target type.
                when (IntentTargets.fromName(this.valueA as String).ordinal) {
                    0 -> (this.valueC as Activity).startActivity(
                        this.valueB as Intent,
                        this.valueD as Bundle?
                    )

                    1 -> (this.valueC as Activity).sendBroadcast(this.valueB as Intent)
                    2 -> (this.valueC as Activity).startService(this.valueB as Intent)
                    3 -> {
                        Companion.instance.startForegroundService(this.valueC as Activity, this.valueB as Intent)
                    }

                    4 -> (this.valueC as Activity).sendBroadcast(this.valueB as Intent)
                }
            }

            4 -> {
                // With KEEP, a request is dropped if unfinished work under the same unique name
                // valueB already exists. The runnable runs on the calling thread and reports
                // through the operation in valueD.
                EnqueueRunnable(
                    WorkContinuationImpl(
                        this.valueC as WorkManagerImpl,
                        this.valueB as String,
                        ExistingWorkPolicy.KEEP,
                        listOf(this.valueA as WorkRequest)
                    ), this.valueD as OperationImpl
                ).run()
            }


            6 -> {
                val target = this.valueB as MutableLiveState<Int?>
                val pending = this.valueC as MutableLiveState<Int?>
                // The pending value is committed and cleared before the sheet hides, so it is
                // already set while the hide suspends.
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
                if (value != null) {
                    (this.valueA as (Int) -> Unit).invoke(value)
                }
                // Cleared whether or not the callback ran.
                selection.value = null
                val sheetState = this.valueD as CoroutineScopeHolder
                (this.valueC as CoroutineScope).launch {
                    sheetState.hide()
                }
            }

            8 -> {
                val item = this.valueA as PersonalListItem
                val selection = this.valueB as MutableLiveState<Any?>
                // The id is stored before the sheet shows, so the sheet opens with it already
                // selected.
                selection.value = item.id
                val sheetState = this.valueD as CoroutineScopeHolder
                (this.valueC as CoroutineScope).launch {
                    sheetState.show()
                }
            }

            else -> {
                val viewModel = this.valueA as ObriNoViewModel
                ((viewModel.analytics as AnalyticsTracker).logEvent("TripDetails_TripPreparationSeats", null))
                var data = this.valueC as Flight?
                if (data != null && data.isCheckInOpen) {
                    viewModel.checkInEvent.post(true)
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
                    var navigator = viewModel.navigator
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
                    // The result returns to the navigator's activity under request code 1019.
                    navigator.activity.startActivityForResult(intent, 1019)
                }

            }

        }
    }

}
