/*
 * Runs one of several single-argument callbacks, picked by switchId, with target and captured cast
 * to whatever types that case needs. A mismatched id and arguments therefore fail with
 * ClassCastException only when invoked. invoke is the entry point. Cases 26 and 28 go on to
 * onListReceived, and case 20 and the default go on to constrain, where switchId picks the branch
 * a second time. Every case except 21 returns Unit; case 21 returns the WebView it builds.
 */
package app.dispatch4

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.webkit.WebView

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.appsamurai.peltedor.PeltedorView
import com.appsamurai.peltedor.data.managers.product.STRCart
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorInfo

import app.boardingpass.BoardingPassViewModel
import app.boardingpass.FlightBoardingPasses
import app.boardingpass.FlightDetails

import app.util4.FlightDateFormatter

import app.logging.PeltedorHubViewModel
import app.logging.PeltedorSection
import app.logging.PeltedorStyle

import app.flightdetails.NewWindowChromeClient
import app.flightdetails.ErrorReportingWebViewClient

import app.api.callbacks.ConnectivityState
import app.api.callbacks.ProxyDataFile

import ancillary.AncillaryModel

import composables.PopupAlignment
import composables.TooltipPopupPosition

import java.io.File
import java.io.FileOutputStream

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.ExperimentalCoroutinesApi

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * One lambda class that runs one of several bodies, chosen by [switchId].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DispatchingLambda(
    val target: Any?,
    val switchId: Int,
    val captured: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Turns a received list into observable state, with target holding the view model and captured
     * holding the lookup data for that id.
     */
    fun onListReceived(list: List<*>) {
        // Only id 26 takes the boarding-pass branch; any other id, including 28 sent from invoke,
        // is handled as a PeltedorHub list.
        when (switchId) {
            26 -> {
                val viewModel = target as BoardingPassViewModel
                val passes = list as List<BoardingPass>
                val allFlights = captured as List<Flight>
                // An empty pass list writes neither passengersState nor flightsState, so both keep
                // their previous values.
                if (passes.isNotEmpty()) {
                    // Passes are keyed by operatingFlightNumber and looked up by each flight's
                    // flightNumber. Flights with no matching pass are dropped, and the result
                    // keeps the order of allFlights.
                    val groupedFlights = passes.groupBy { it.operatingFlightNumber }
                    val flightsWithPasses = allFlights.mapNotNull { flight ->
                        val boardingPasses = groupedFlights[flight.flightNumber] ?: emptyList()
                        // The first pass of each group supplies every displayed detail for that
                        // flight; the other passes only travel along in the list.
                        val first = boardingPasses.firstOrNull()
                        if (first != null) {
                            val departureDate = FlightDateFormatter.formatMonthDayCapitalized(first.departureDateTime)
                            val departureTime = FlightDateFormatter.formatTime(first.departureDateTime)
                            val arrivalTime = FlightDateFormatter.formatTime(first.arrivalTime) + FlightDateFormatter.minutesBetween(first.departureDateTime, first.arrivalTime)
                            // A flight without a closing-gate estimate gets an empty estimated
                            // time instead of null.
                            val estimatedTime = flight.flightClosingGateEstimatedDate?.let { FlightDateFormatter.formatTime(it) } ?: ""
                            val flightDetails = FlightDetails(first.operatingAirline, first.operatingFlightNumber, departureDate, first.originCode, first.destinyCode, flight.arrivalLocation, departureTime, arrivalTime, estimatedTime, flight.paperBP)
                            FlightBoardingPasses(flightDetails, boardingPasses)
                        } else {
                            null
                        }
                    }
                    // The shown flight (passengersState) changes only when some flight matched. The
                    // list (flightsState) is set even to an empty list when passes exist but none
                    // matched a flight.
                    if (flightsWithPasses.isNotEmpty()) viewModel.passengersState.setValue(flightsWithPasses.first())
                    viewModel.flightsState.setValue(flightsWithPasses)
                }
            }
            else -> {
                val liveData = (target as PeltedorHubViewModel).liveData
                val infos = list as List<PeltedorInfo>
                val styles = captured as Map<String, Pair<String, PeltedorStyle>>
                // Infos keep their incoming order. Those whose key is missing from styles, or
                // whose text is empty, are dropped, and liveData is set even when nothing is left.
                liveData.setValue(infos.mapNotNull { info ->
                    styles[info.key]?.let { (groupName, style) ->
                        if (info.text.isNotEmpty()) PeltedorSection(style, info.text, groupName) else null
                    }
                })
            }
        }
    }

    /**
     * Applies ConstraintLayout links: id 20 stacks the element under target, and any other id
     * places it between target and captured in one row.
     */
    fun constrain(scope: ConstrainScope) {
        when (switchId) {
            20 -> {
                scope.width = Dimension.fillToConstraints
                scope.top.linkTo((target as ConstrainedLayoutReference).bottom, 4.dp)
                val parent = scope.parent
                scope.start.linkTo(parent.start, 24.dp)
                scope.end.linkTo(parent.end, 24.dp)
                // The bottom is linked only when there is no description text, so otherwise the
                // element's vertical extent rests on its top link alone.
                if ((captured as AncillaryModel).description.isNullOrBlank()) scope.bottom.linkTo(parent.bottom, 20.dp)
            }
            else -> {
                // Sits between target's end and captured's start with 16dp gaps, and is centred
                // vertically by linking to both parent edges.
                scope.start.linkTo((target as ConstrainedLayoutReference).end, 16.dp)
                scope.end.linkTo((captured as ConstrainedLayoutReference).start, 16.dp)
                val parent = scope.parent
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.width = Dimension.fillToConstraints
            }
        }
    }

    /**
     * Single entry point for every switchId; the argument's type depends on the id, as each case's
     * cast shows.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            10 -> {
                // With a null cart the view is skipped, but the captured callback, if present, is
                // still called with null.
                val cart = p1 as STRCart?
                if (cart != null) (target as PeltedorView).n(cart)
                (captured as ((STRCart?) -> Any?)?)?.invoke(cart)
                return Unit
            }
            20 -> {
                constrain(p1 as ConstrainScope)
                return Unit
            }
            21 -> {
                val context = p1 as Context
                return WebView(context).apply {
                    val currentUrl = target as String
                    val onDismiss = captured as (Any?) -> Any?
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.setSupportMultipleWindows(true)
                    webChromeClient = NewWindowChromeClient(context, onDismiss, 1)
                    webViewClient = ErrorReportingWebViewClient()
                    loadUrl(currentUrl)
                }
            }
            23 -> {
                val it = p1 as Boolean
                // Only false resets the float state to 1f and runs the captured action; true does
                // nothing.
                if (!it) {
                    (target as MutableState<Float>).value = 1f
                    (captured as () -> Any?).invoke()
                }
                return Unit
            }
            25 -> {
                val response = p1 as Response<*>
                // Reachability is marked true before the status is checked, so any delivered
                // response, even an error code, counts as a connection.
                ConnectivityState.setCanConnectToServer(true)
                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // reaches onError with the code as the message.
                if (response.code() == 200) {
                    val path = target as String
                    // The whole body is read into memory and overwrites the file at path; use
                    // closes the stream even if the write throws.
                    FileOutputStream(path).use { stream ->
                        stream.write((response.body() as ResponseBody).bytes())
                    }
                    val proxy = captured as ProxyDataFile
                    proxy.responder.onSuccess(File(path), proxy.serviceTag, true)
                } else {
                    val proxy = captured as ProxyDataFile
                    proxy.responder.onError(Throwable(response.code().toString()), proxy.serviceTag, true)
                }
                return Unit
            }
            26 -> {
                onListReceived(p1 as List<*>)
                return Unit
            }
            27 -> {
                val coordinates = p1 as LayoutCoordinates
                val tooltipPosition = captured as MutableState<TooltipPopupPosition>
                val view = target as View
                val rect = Rect()
                // rect receives the visible window frame, which is the reference area for the
                // space comparison.
                view.getWindowVisibleDisplayFrame(rect)
                val hostBounds = androidx.compose.ui.layout.r_2.f(coordinates)
                val top = rect.top
                // Example: with rect top 0 and bottom 2000 and hostBounds from 300 to 400,
                // spaceAbove is 300 and spaceBelow is 1600, so the popup goes below the host.
                val spaceAbove = hostBounds.top - top
                val spaceBelow = rect.bottom - top - hostBounds.bottom
                val right = hostBounds.right
                // This is the horizontal midpoint of hostBounds. For left 100 and right 300 it is
                // 200, and with rect centerX 540 offsetX is -340.
                val markerCenter = right - (right - hostBounds.left) / 2
                val offsetX = markerCenter - rect.centerX()
                // On a tie the else branch places the popup above with BottomCenter, shifted up by
                // the host height.
                tooltipPosition.value = if (spaceAbove < spaceBelow) {
                    TooltipPopupPosition(IntOffset(offsetX.toInt(), coordinates.size.height).packed(), PopupAlignment.TopCenter, markerCenter)
                } else {
                    TooltipPopupPosition(IntOffset(offsetX.toInt(), -coordinates.size.height).packed(), PopupAlignment.BottomCenter, markerCenter)
                }
                return Unit
            }
            28 -> {
                onListReceived(p1 as List<*>)
                return Unit
            }
            else -> {
                // Every id not listed above is treated as a row constraint and needs a
                // ConstrainScope argument.
                constrain(p1 as ConstrainScope)
                return Unit
            }
        }
    }
}

// TooltipPopupPosition (Java) keeps its offset as IntOffset's packed long: x in the high 32 bits, y in the low.
private fun IntOffset.packed(): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
