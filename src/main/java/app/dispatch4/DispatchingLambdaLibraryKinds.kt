// Library internals moved out of DispatchingLambda (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from DispatchingLambda.kt (onDisposableEffect, and invoke's
// when (switchId) branches), in a class of this file's name; see the README.
package app.dispatch4

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import com.appsamurai.peltedor.StoryGroupType
import com.appsamurai.peltedor.PeltedorDataSource
import com.appsamurai.peltedor.data.managers.product.STRCartItem
import com.appsamurai.peltedor.data.managers.product.STRProductItem
import app.peltedor.cart.TripChecksDao
import app.peltedor.layer.StoryGroup2
import app.peltedor.layer.StoryItem
import app.peltedor.layer.PeltedorLayerItem
import app.peltedor.json.StoryGroupView
import app.effects.StoryLayerController
import app.effects.ClearableLayer
import app.effects.LayerLoadCallback
import app.effects.LayerView
import app.animations.FadeOutListener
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
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
// ---- moved imports end ----

class DispatchingLambdaLibraryKinds(
    val target: Any?,
    val switchId: Int,
    val captured: Any?,
) {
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

    fun invoke(p1: Any?): Any? {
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
            24 -> {
                // Case 24 runs the else branch of onDisposableEffect.
                return onDisposableEffect(p1 as DisposableEffectScope)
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
        }
        return Unit
    }
}
