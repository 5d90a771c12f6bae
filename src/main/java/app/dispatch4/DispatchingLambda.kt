package app.dispatch4

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

import com.appsamurai.peltedor.StoryGroupType
import com.appsamurai.peltedor.PeltedorDataSource
import com.appsamurai.peltedor.PeltedorView
import com.appsamurai.peltedor.data.managers.product.STRCart
import com.appsamurai.peltedor.data.managers.product.STRCartItem
import com.appsamurai.peltedor.data.managers.product.STRProductItem
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorInfo

import app.peltedor.cart.TripChecksDao

import app.peltedor.layer.StoryGroup2
import app.peltedor.layer.StoryItem
import app.peltedor.layer.PeltedorLayerItem
import app.peltedor.json.StoryGroupView
import app.boardingpass.BoardingPassViewModel
import app.boardingpass.FlightBoardingPasses
import app.boardingpass.FlightDetails

import app.util4.FlightDateFormatter

import app.logging.PeltedorHubViewModel
import app.logging.PeltedorSection
import app.logging.PeltedorStyle

import app.effects.StoryLayerController
import app.effects.ClearableLayer
import app.effects.LayerLoadCallback
import app.effects.LayerView

import app.animations.FadeOutListener

import app.flightdetails.NewWindowChromeClient
import app.flightdetails.ErrorReportingWebViewClient

import app.api.callbacks.ConnectivityState
import app.api.callbacks.ProxyDataFile

import app.font.PeltedorTextView

import app.futures.Completer

import app.lifecycle.LifecycleBoundState

import app.markdown.RenderProps
import app.markdown.RenderVisitor
import app.markdown.Renderer
import app.markdown.RendererParts
import app.markdown.ReversedSpannableBuilder
import app.markdown.SpanBuilder
import app.markdown.VisitorParts
import app.markdown.block.Tokens

import ancillary.AncillaryModel

import composables.PopupAlignment
import composables.TooltipPopupPosition

import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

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
     * Switch 1 repositions the popup and disposes with a no-op. Every other id, including invoke
     * case 24, takes the else branch.
     */
    fun onDisposableEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (switchId) {
            1 -> {
                val popupLayout = target as PopupLayout
                popupLayout.positionProvider = captured as PopupPositionProvider
                popupLayout.updatePosition()
                return scope.onDispose { }
            }
            else -> {
                val state = captured as LifecycleBoundState
                val observer = androidx.lifecycle.g_2(3, state)
                (target as androidx.lifecycle.z_2).lifecycle.a(observer)
                return androidx.compose.foundation.lazy.layout.q_2(7, state)
            }
        }
    }

    fun onListReceived(list: List<*>) {
        when (switchId) {
            26 -> {
                val viewModel = target as BoardingPassViewModel
                val passes = list as List<BoardingPass>
                val allFlights = captured as List<Flight>
                // An empty pass list leaves both states untouched.
                if (passes.isNotEmpty()) {
                    val groupedFlights = passes.groupBy { it.operatingFlightNumber }
                    // Flights with no pass whose operatingFlightNumber matches their flightNumber
                    // are dropped. The kept flights stay in allFlights order, and only the first
                    // pass of each group fills the details.
                    val flightsWithPasses = allFlights.mapNotNull { flight ->
                        val boardingPasses = groupedFlights[flight.flightNumber] ?: emptyList()
                        val first = boardingPasses.firstOrNull()
                        if (first != null) {
                            val departureDate = FlightDateFormatter.formatMonthDay(first.departureDateTime)
                            val departureTime = FlightDateFormatter.formatTime(first.departureDateTime)
                            // The formatted arrival time and the minutesBetween result are joined
                            // into one string.
                            val arrivalTime = FlightDateFormatter.formatTime(first.arrivalTime) + FlightDateFormatter.minutesBetween(first.departureDateTime, first.arrivalTime)
                            // A flight without an estimated gate closing gets an empty string.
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
                    if (flightsWithPasses.isNotEmpty()) viewModel.passengersState.j(flightsWithPasses.first())
                    viewModel.flightsState.j(flightsWithPasses)
                }
            }
            else -> {
                val liveData = (target as PeltedorHubViewModel).liveData
                val infos = list as List<PeltedorInfo>
                val styles = captured as Map<String, Pair<String, PeltedorStyle>>
                // An info is kept only when its key has a style and its text is not empty. Output
                // keeps the order of infos.
                liveData.j(infos.mapNotNull { info ->
                    styles[info.key]?.let { (groupName, style) ->
                        if (info.text.isNotEmpty()) PeltedorSection(style, info.text, groupName) else null
                    }
                })
            }
        }
    }

    fun constrain(scope: ConstrainScope) {
        when (switchId) {
            20 -> {
                scope.width = Dimension.fillToConstraints
                scope.top.linkTo((target as ConstrainedLayoutReference).bottom, 4.dp)
                val parent = scope.parent
                scope.start.linkTo(parent.start, 24.dp)
                scope.end.linkTo(parent.end, 24.dp)
                // The bottom is linked to the parent only when there is no description. Otherwise
                // it stays unconstrained.
                if ((captured as AncillaryModel).description.isNullOrBlank()) scope.bottom.linkTo(parent.bottom, 20.dp)
            }
            else -> {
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
     * Each switchId fixes the types of p1, target and captured, and a mismatch throws
     * ClassCastException. Ids 2, 6 and 7 have no case and fall through to the else branch, which
     * runs the second branch of constrain.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val modifier = p1 as Modifier
                (target as androidx.compose.ui.node.a_2).c0(modifier.then(captured as Modifier))
                return Unit
            }
            1 -> {
                // Case 1 runs the popup branch of onDisposableEffect.
                return onDisposableEffect(p1 as DisposableEffectScope)
            }
            3 -> {
                (target as androidx.lifecycle.j0_2<Any?>).j((captured as (Any?) -> Any?).invoke(p1))
                return Unit
            }
            4 -> {
                val navOptions = p1 as NavOptionsBuilder
                navOptions.anim(androidx.lifecycle.n1_2.e)
                val destination = target as NavDestination
                val navController = captured as NavController
                // Entering a graph that does not hold the current destination pops back to the start destination.
                if (destination is NavGraph && navController.currentDestination?.hierarchy?.none { it == destination } == true) {
                    val startDestinationId = navController.graph.findStartDestination().id
                    navOptions.popUpTo(startDestinationId, androidx.lifecycle.n1_2.f)
                }
                return Unit
            }
            // A null error means success, and the value is read from the Deferred. Completer
            // fields are cleared only when the future accepts the outcome, so a future that was
            // already completed keeps its fields. attemptedSetting is set even when no future
            // exists.
            5 -> {
                val error = p1 as Throwable?
                if (error != null) {
                    // Cancellation cancels the future with interruption instead of failing it with
                    // the exception.
                    if (error is CancellationException) {
                        val completer = target as Completer
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        val completer = target as Completer
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(error)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    val completer = target as Completer
                    // getCompleted throws if the Deferred has not finished, so this branch assumes
                    // it runs on completion without error.
                    val value = (captured as Deferred<*>).getCompleted()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(value)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
                return Unit
            }
            8 -> {
                val serialize = p1 as JsonArrayBuilder
                val group = target as StoryGroup2
                val story = captured as StoryItem?
                serialize.add(buildJsonObject {
                    put("story_group_id", group.id)
                    // A missing story writes story_id as null instead of omitting it.
                    put("story_id", story?.storyId)
                })
                return Unit
            }
            9 -> {
                val groupType = (target as StoryGroup2).type
                // A null list is treated as empty.
                val stories = (captured as List<*>?)?.toList()
                StoryGroupView.serializeStories(groupType, stories ?: emptyList<Any?>())
                return Unit
            }
            10 -> {
                val cart = p1 as STRCart?
                if (cart != null) (target as PeltedorView).n(cart)
                (captured as ((STRCart?) -> Any?)?)?.invoke(cart)
                return Unit
            }
            11 -> {
                val serialize = p1 as JsonArrayBuilder
                // Only MomentsAPI maps to MomentsDefault, and every other source maps to Default.
                val groupType = if (target as PeltedorDataSource == PeltedorDataSource.MomentsAPI) StoryGroupType.MomentsDefault else StoryGroupType.Default
                for (element in StoryGroupView.serializeStories(groupType, captured as List<*>)) {
                    serialize.add(element)
                }
                return Unit
            }
            12 -> {
                val serialize = p1 as JsonArrayBuilder
                val cartItem = target as STRCartItem?
                val trip = captured as TripChecksDao
                // A null cart item or product still adds an empty object, so one element is added
                // per call.
                serialize.add(buildJsonObject {
                    if (cartItem != null) {
                        val product = cartItem.item
                        if (product != null) {
                            val quantity = cartItem.quantity
                            product.serialize(this, trip.config.language, trip.config.country, quantity)
                        }
                    }
                })
                return Unit
            }
            13 -> {
                val serialize = p1 as JsonArrayBuilder
                val product = target as STRProductItem
                val trip = captured as TripChecksDao
                serialize.add(buildJsonObject {
                    product.serialize(this, trip.config.language, trip.config.country)
                })
                return Unit
            }
            14 -> {
                val serialize = p1 as JsonArrayBuilder
                val products = target as List<STRProductItem>
                val trip = captured as TripChecksDao
                products.forEach {
                    serialize.add(buildJsonObject {
                        val country = trip.config.country
                        it.serialize(this, trip.config.language, country)
                    })
                }
                return Unit
            }
            15 -> {
                val layers = p1 as MutableMap<Any?, Any?>
                // This replaces any view already stored under the same id.
                layers[(target as PeltedorLayerItem).id] = captured as LayerView
                return Unit
            }
            16 -> {
                // A fractional width is truncated by toInt.
                val width = (p1 as Number).toInt()
                (target as StoryLayerController).applyWidth(captured as LayerLoadCallback, width, true)
                return Unit
            }
            17 -> {
                // A null width is passed through unchanged.
                val width = p1 as Int?
                (target as StoryLayerController).applyWidth(captured as ClearableLayer, width, true)
                return Unit
            }
            18 -> {
                val layers = p1 as MutableMap<Any?, Any?>
                val item = target as PeltedorLayerItem
                // The entry is removed right away, even when no view was stored. The 400 ms fade
                // runs on a view that is no longer in the map.
                val view = layers[item.id] as LayerView?
                if (view != null) {
                    val controller = captured as StoryLayerController
                    view.animate().alpha(0f).setDuration(400L).setListener(FadeOutListener(view, controller, 1))
                }
                layers.remove(item.id)
                return Unit
            }
            19 -> {
                val typeface = p1 as Typeface
                (target as PeltedorTextView).typeface = typeface
                (captured as () -> Any?).invoke()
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
                    // New-window requests, which setSupportMultipleWindows enables, go to this
                    // chrome client together with onDismiss.
                    webChromeClient = NewWindowChromeClient(context, onDismiss, 1)
                    webViewClient = ErrorReportingWebViewClient()
                    loadUrl(currentUrl)
                }
            }
            22 -> {
                val view = p1 as TextView
                val renderer = target as Renderer
                val source = captured as String
                val parts = renderer as RendererParts
                val plugins = parts.plugins
                val node = parts.parser.parse(source)
                val factory = parts.visitorFactory
                val builderParts = factory.first as VisitorParts
                val config = factory.second
                val tokens = (builderParts.second as Any?) as Tokens?
                val visitor = RenderVisitor(config, RenderProps(2), SpanBuilder(), Collections.unmodifiableMap(builderParts.first as Map<*, *>), tokens ?: Tokens())
                node.accept(visitor)
                val spans = visitor.spanBuilder
                // Spans are applied after the whole text is built, so their offsets refer to the
                // final text.
                var spanned: SpannableStringBuilder = ReversedSpannableBuilder(spans.text)
                for (span in spans.spans) {
                    spanned.setSpan(span.what, span.start, span.end, span.flags)
                }
                // Raw source replaces an empty render only when fallbackToRaw is set and the
                // source is not empty.
                if (TextUtils.isEmpty(spanned) && parts.fallbackToRaw && !TextUtils.isEmpty(source)) {
                    spanned = SpannableStringBuilder(source)
                }
                // Every plugin sees the final spanned text before setText. afterSetText runs only
                // once the view holds it.
                for (plugin in plugins) {
                    plugin.beforeSetText(view, spanned)
                }
                view.setText(spanned, parts.bufferType)
                for (plugin in plugins) {
                    plugin.afterSetText(view)
                }
                return Unit
            }
            23 -> {
                val it = p1 as Boolean
                // Only false resets the value to 1f, and it is reset before the callback runs.
                if (!it) {
                    (target as MutableState<Float>).value = 1f
                    (captured as () -> Any?).invoke()
                }
                return Unit
            }
            24 -> {
                // Case 24 runs the else branch of onDisposableEffect.
                return onDisposableEffect(p1 as DisposableEffectScope)
            }
            25 -> {
                val response = p1 as Response<*>
                // Any response at all, even an error status, marks the server as reachable,
                // because a reply arrived.
                ConnectivityState.setCanConnectToServer(true)
                // Only 200 counts as success. Any other code, including other 2xx codes, is
                // reported as a failure whose message is the code, such as "404".
                if (response.code() == 200) {
                    val path = target as String
                    // This overwrites any existing file at path. The whole body is read into
                    // memory, and the cast throws if the body is null.
                    FileOutputStream(path).use { stream ->
                        stream.write((response.body() as ResponseBody).bytes())
                    }
                    val proxy = captured as ProxyDataFile
                    proxy.responder.onFileReady(File(path), proxy.serviceTag, true)
                } else {
                    val proxy = captured as ProxyDataFile
                    proxy.responder.onFailure(Throwable(response.code().toString()), proxy.serviceTag, true)
                }
                return Unit
            }
            26 -> {
                // Case 26 runs the boarding pass branch of onListReceived.
                onListReceived(p1 as List<*>)
                return Unit
            }
            27 -> {
                val coordinates = p1 as LayoutCoordinates
                val tooltipPosition = captured as MutableState<TooltipPopupPosition>
                val view = target as View
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                // The side with more room wins. With a frame top of 50, a frame bottom of 2000, a
                // host top of 400 and a host bottom of 500, the space above is 350 and the space
                // below is 1450, so the popup is offset down by the host height. A tie goes to the
                // branch that offsets it upward.
                val hostBounds = androidx.compose.ui.layout.r_2.f(coordinates)
                val top = rect.top
                val spaceAbove = hostBounds.top - top
                val spaceBelow = rect.bottom - top - hostBounds.bottom
                val right = hostBounds.right
                // This is the horizontal center of the host. For left 100 and right 300, it is 300
                // - 100 = 200. With a frame centerX of 540, offsetX is -340.
                val markerCenter = right - (right - hostBounds.left) / 2
                val offsetX = markerCenter - rect.centerX()
                tooltipPosition.value = if (spaceAbove < spaceBelow) {
                    TooltipPopupPosition(IntOffset(offsetX.toInt(), coordinates.size.height), PopupAlignment.TopCenter, markerCenter)
                } else {
                    TooltipPopupPosition(IntOffset(offsetX.toInt(), -coordinates.size.height), PopupAlignment.BottomCenter, markerCenter)
                }
                return Unit
            }
            28 -> {
                // Case 28 runs the else branch, the style sections one.
                onListReceived(p1 as List<*>)
                return Unit
            }
            else -> {
                constrain(p1 as ConstrainScope)
                return Unit
            }
        }
    }
}
