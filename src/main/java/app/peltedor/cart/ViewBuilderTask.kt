/*
 * Runs one construction or wiring step chosen by kind, casting primary and secondary to whatever
 * that step needs. Kinds 0 to 28 each have their own branch, and any other kind treats primary as
 * a PreferredAirline callback. The result is a new view, a view model, the value of an attach or
 * click call, or Unit. Every argument is cast, so pairing a kind with the wrong objects throws
 * ClassCastException on invoke.
 */
package app.peltedor.cart

import android.content.Context
import android.text.InputType
import android.text.Layout
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import animation.PanelHost
import animation.SkeletonHost
import app.analytics.ImageContent
import app.callbacks.RequestCallback
import app.prinevex.ui.ClubPassengerCards
import app.effects.ActionLayer
import app.effects.AnchorView
import app.effects.AspectRatioTextureView
import app.effects.ButtonLayer
import app.effects.ClickableLayer
import app.effects.EffectHost
import app.effects.FoldablePanel
import app.effects.HideBarHost
import app.effects.ImageLayer
import app.effects.InputLayer
import app.effects.LayerViewHolder
import app.effects.OwnerLayer
import app.effects.ShareController
import app.effects.StickerLayer
import app.effects.StoryLayerController
import app.effects.TextLayerView
import app.effects.VideoLayer
import app.events.EventLayout
import app.copa.events.EventRouter
import app.events.EventSource
import app.events.EventView
import app.listeners.ClickActionListener
import app.network.RequestRetryPolicy
import app.payload.StoryJsonWriter
import app.peltedor.layer.PeltedorLayerItem
import app.peltedor.ui.LiveHeaderView
import app.peltedor.ui.StoryGroupView
import app.peltedor.ui.StoryGroupViewModel
import app.peltedor.ui.StoryHeaderView
import app.viewutil.ViewConfigurator
import app.widget.StyledEditText
import com.weldaro.copaAirlines.domainLayer.models.entities.PreferredAirline
import peltedor.analytics.TrackingRequest
import peltedor.product.ui.CartResultHandler
import peltedor.product.ui.ProductSheetLayer
import peltedor.product.ui.ProductSheetView
import peltedor.product.ui.VisibilityToggle
import ui.carousel.CarouselView
import util.dp

internal class ViewBuilderTask(
    val primary: Any,
    val kind: Int,
    val secondary: Any?,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val p = primary as StoryPageView
            // Stories already marked reveal the panel directly; otherwise a request
            // is queued first, and the panel is revealed only when it could be sent.
            val tracker = p.tracker
            val currentStory = p.peltedorGroupItem
            val currentItem = p.currentItem()
            val panel = secondary as PanelHost
            val reveal = PanelRevealAction(p, panel)
            if (currentItem?.isSelected == true) {
                reveal()
            } else {
                // Without a peltedorId the key is blank. A blank key or a null group url means
                // neither the request nor the reveal happens.
                val appKey = tracker.peltedorInit?.peltedorId ?: ""
                val url = currentStory?.url
                if (appKey.isNotBlank() && url != null) {
                    // The request body is built from the current group and item under the
                    // "stories" key.
                    val body = zy.p_2().apply {
                        dt.a_2.r0(this, "stories", StoryJsonWriter(currentStory, 8, currentItem))
                    }.a()
                    val req = TrackingRequest(
                        url,
                        body,
                        ImageContent.instance.value,
                        RequestCallback(26),
                        RequestCallback(27),
                    ).apply {
                        retryPolicy = RequestRetryPolicy(10000, 3)
                        shouldCache = false
                    }
                    tracker.queue.add(req)
                    // The reveal runs right after queuing and waits for neither callback, so the
                    // panel shows even if the request later fails.
                    reveal()
                }
            }
            Unit
        }
        1 -> {
            val p = primary as Context
            // Kind 1 sets the carousel's gravity as a side effect and returns a new empty
            // FrameLayout, which is not attached to the carousel here.
            val layout = FrameLayout(p)
            (secondary as CarouselView).setGravity(13)
            layout
        }
        2 -> {
            val self = primary as ProductSheetLayer
            // Kind 2 first clears the sheet's selection state. It starts buy-now with the stored
            // quantity only when a product is set, passing handler kind 1 for success and 0 for
            // error.
            ProductSheetLayer.sheetOf(self).setSelectionState(false)
            val sheet = secondary as ProductSheetView
            val onSuccess = CartResultHandler(sheet, self, 1)
            val onError = CartResultHandler(sheet, self, 0)
            self.product?.let { p ->
                self.onBuyNowClick(
                    p, ProductSheetLayer.stateOf(self).quantity, onSuccess, onError,
                )
            }
            // The layer is hidden whenever it is visible, whether or not a purchase was started.
            if (ProductSheetLayer.viewOf(self).visibility == View.VISIBLE) {
                ProductSheetLayer.hide(self, VisibilityToggle(self, 0))
            }
            Unit
        }
        3 -> {
            val p = primary as Context
            val shimmer = secondary as SkeletonHost
            // Kind 3 returns a hidden placeholder holding three skeleton views, each 20 dp wide
            // and full height, with start margins of 0, 8 and 16 dp. The caller must make it
            // visible.
            val wrap = FrameLayout(p).apply { visibility = View.GONE }
            wrap.addView(shimmer.startView(), LinearLayout.LayoutParams(20.dp(), LinearLayout.LayoutParams.MATCH_PARENT))
            wrap.addView(
                shimmer.middleView(),
                LinearLayout.LayoutParams(20.dp(), LinearLayout.LayoutParams.MATCH_PARENT).apply { marginStart = 8.dp() },
            )
            wrap.addView(
                shimmer.endView(),
                LinearLayout.LayoutParams(20.dp(), LinearLayout.LayoutParams.MATCH_PARENT).apply { marginStart = 16.dp() },
            )
            wrap
        }
        4 -> {
            // Kinds 4 and 5 build the same view model, from the pager view of a regular or a live
            // header respectively, using the group view's config.
            StoryGroupViewModel((primary as StoryHeaderView).binding.stHeaderPagerView as LinearLayout,
                (secondary as StoryGroupView).config) }
        5 -> {
            StoryGroupViewModel((primary as LiveHeaderView).binding.stHeaderPagerView as LinearLayout,
                (secondary as StoryGroupView).config) }
        // Attach branches return whatever attach returns; only kinds 10 and 15 pass false as the
        // extra argument.
        6 -> { (primary as StoryLayerController).attach(secondary as FoldablePanel) }
        7 -> { (primary as StoryLayerController).attach(secondary as AnchorView) }
        8 -> { (primary as StoryLayerController).attach(secondary as HideBarHost) }
        9 -> { (primary as StoryLayerController).attach(secondary as VideoLayer) }
        10 -> { (primary as StoryLayerController).attach(secondary as ClickableLayer, false) }
        11 -> { (primary as StoryLayerController).attach(secondary as ImageLayer) }
        12 -> { (primary as StoryLayerController).attach(secondary as TextLayerView) }
        // Kind 13 forwards a layer click with both trailing arguments null.
        13 -> { ClubPassengerCards.handleLayerItemClick(
            primary as ClickableLayer, secondary as PeltedorLayerItem, null, null) }
        14 -> { (primary as StoryLayerController).attach(secondary as ButtonLayer) }
        15 -> { (primary as StoryLayerController).attach(secondary as OwnerLayer, false) }
        // Kind 16 builds a single-line, mixed-case button whose clicks reach the button layer
        // through listener kind 8.
        16 -> { AppCompatButton(primary as Context, null).apply {
            setAllCaps(false)
            setSingleLine(true)
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            setOnClickListener(ClickActionListener(8, secondary as ButtonLayer))
        } }
        17 -> { (primary as StoryLayerController).attach(secondary as InputLayer) }
        // Kind 18 builds a multi-line input with at least 2 lines and at most the layer's
        // maxLines. Text wraps instead of scrolling sideways, and there is no IME enter action, so
        // Enter adds a line break.
        18 -> { StyledEditText(primary as Context).apply {
            id = View.generateViewId()
            minLines = 2
            setMaxLines((secondary as InputLayer).maxLines)
            gravity = Gravity.TOP or Gravity.START
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            includeFontPadding = false
            setHorizontallyScrolling(false)
            breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
            isCursorVisible = true
            isFocusable = true
            isFocusableInTouchMode = true
            imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        } }
        19 -> { (primary as StoryLayerController).attach(secondary as EffectHost) }
        20 -> { (primary as StoryLayerController).attach(secondary as ShareController) }
        // Kind 21 sets gravity on the event layout, not on the returned frame, which only gets a
        // generated id.
        21 -> { FrameLayout(primary as Context).apply {
            (secondary as EventLayout).setGravity(13)
            id = View.generateViewId()
        } }
        22 -> { (primary as Context).let { ctx ->
            val src = secondary as EventSource
            // Kind 22 copies both interaction callbacks from the source and routes product clicks
            // through router kind 0.
            EventView(ctx, src.config).apply {
                onUserInteractionStarted = src.onUserInteractionStarted
                onUserInteractionEnded = src.onUserInteractionEnded
                onProductClick = EventRouter(0, src)
            }
        } }
        // Kind 23 returns the texture view already disabled.
        23 -> { AspectRatioTextureView(primary as OwnerLayer, secondary as Context).apply {
            isEnabled = false
        } }
        24 -> { (primary as StoryLayerController).attach(secondary as StickerLayer) }
        25 -> { (primary as StoryLayerController).attach(secondary as LayerViewHolder) }
        26 -> { RelativeLayout(primary as Context).apply {
            // Kind 26's layout sends taps to the action layer through listener kind 11.
            setOnClickListener(ClickActionListener(11, secondary as ActionLayer))
        } }
        27 -> { FrameLayout(primary as Context).apply {
            id = View.generateViewId()
            val foldablePanel2 = secondary as FoldablePanel
            // Kind 27's frame starts fully transparent and invisible, and takes the panel's z so
            // it sits at the same elevation.
            this.alpha = 0f
            this.visibility = View.INVISIBLE
            ViewConfigurator.configure(this)
            z = foldablePanel2.z
        } }
        28 -> { (primary as StoryLayerController).attach(secondary as EventSource) }
        else -> (primary as (PreferredAirline) -> Unit).invoke(secondary as PreferredAirline)
    }
}
