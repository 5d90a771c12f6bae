/*
 * Composes one promotion card on the composer from p1. Inside a box it places a background image,
 * a gradient box and a card column. The card column holds an optional top image and an inner
 * column with either a story image or a ShapeTokens.round image, followed by the title and the
 * description. An action button comes last. The whole body is skipped when the masked p2 flags
 * equal 2 and the composer is skipping. Both click handlers are DispatchAction objects cached in
 * the slot table and rebuilt only when their inputs change. The start and end group calls nest in
 * a fixed order that recomposition relies on to line up remembered slots.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.aldera

import alignment.Alignments
import app.work.Navigation
import colors.Color
import com.weldaro.copaAirlines.domainLayer.models.entities.PromotionCard
import com.google.android.gms.internal.measurement.n0_2
import app.ui5.DimensionTokens
import app.ui5.DispatchAction
import app.util5.ComposeDisposer
import ancillary.ComposeErrors
import functions.SuspendAction
import kotlin.jvm.internal.Lambda
import layout.BoxLayouts
import layout.ColumnArrangement
import layout.ColumnLayout
import layout.LayoutModifiers
import material.TextKt
import node.ComposeUiNodeCompanion
import unnamed.Utils
import paint.Brushes
import painter.ColorPainter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.SkippableUpdater
import shapes.ShapeTokens
import slots.SlotMarkers
import story.ViewBindings
import text.TextAlign
import app.ui.theme.AppColors
import app.typography.CopaTypography as AppTypography
import androidx.compose.ui.Modifier
import updater.Updaters

/**
 * promotion may be null. Every text and image field read from it then falls back to an empty
 * string, and the no-peltedorId branch is taken. index is not a position: its bits shifted right
 * by 9 become the flags given to ViewBindings.storyImage.
 */
class PromotionCardContent(
    val imageUrlPrefix: String,
    val promotion: PromotionCard?,
    val onButtonClick: SuspendAction,
    val index: Int,
    val showTopImage: Boolean,
    val showDetails: Boolean,
    val showBadge: Boolean,
    val onStoryClick: Function1<*, *>
) : Lambda<Any?>(2), SuspendAction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Worked skip check: p2 = 6 gives 6 and 0xb = 2, so the body is skipped if the composer is
        // skipping. p2 = 3 gives 3 and always composes.
        if (((p2 as Number).toInt() and 0xb) == 2 && (composer as Composer2).skipping) {
            (composer as Composer2).skipToGroupEnd()
        } else {
            // These are copied into locals before any group starts; only the story image call
            // reads them.
            val showDetails = this.showDetails
            val showBadge = this.showBadge
            val impl = composer as Composer2

            // Outer box holding the background image and the card content.
            impl.startReplaceableGroup(733328855)
            // Plain Modifier is the base of every child modifier chain built below.
            val modifier = Modifier
            val boxPolicy = BoxLayouts.rememberMeasurePolicy(Alignments.boxContentAlignment, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val boxKeyHash = impl.compoundKeyHash
            val boxLocals = impl.currentCompositionLocalMap()
            val nodeFactory = ComposeUiNodeCompanion.Constructor
            val boxContent = androidx.compose.ui.layout.r_2.l(modifier)
            // The applier check is computed once here and reused for both column nodes below
            // rather than read again.
            val hasApplier = impl.applier is Applier<*>
            if (!hasApplier) {
                ComposeErrors.invalidApplier()
            }
            impl.startReusableNode()
            // A node is created only while inserting, the first time this group is composed; later
            // recompositions reuse the existing node.
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
            Updaters.set(impl, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
            Updaters.set(impl, boxLocals, setLocals)
            val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
            // The key hash is pushed only for a new node or when the stored value differs from
            // compoundKeyHash.
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                Utils.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
            }
            Utils.materialize(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            impl.startReplaceableGroup(656059197)
            // The background URL is the prefix plus backgroundImage, or the prefix alone when the
            // card or the field is null. For example, prefix img/ with bg.png gives img/bg.png,
            // and a null card gives img/.
            val builder = StringBuilder()
            val prefix = this.imageUrlPrefix
            val prefixed = builder.append(prefix)
            val card = promotion
            val backgroundImage = card?.backgroundImage
            val backgroundUrl = prefixed.append(backgroundImage ?: "").toString()
            val imageScale = Alignments.imageContentScale
            val placeholder = ColorPainter(AppColors.placeholderBackground)
            // The same fillMaxSize value is reused by the gradient box below.
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            n0_2.c(backgroundUrl, imageScale, placeholder, fillMaxSize, null, false, 0.0f, impl, 3632, 112)

            // Gradient overlay over the background image.
            val gradientColors = arrayOf(
                Color(androidx.compose.ui.graphics.a_2.c(50331648)),
                Color(androidx.compose.ui.graphics.a_2.d(2566914048L)),
            )
            BoxLayouts.box(
                androidx.compose.foundation.a_2.e(
                    fillMaxSize,
                    Brushes.fromColors(listOf(*gradientColors)),
                    0.0f,
                    6
                ),
                impl,
                6
            )

            // bottomPadding (24) is shared. It is the second float given to a_2.s for the card
            // column, and the fourth float given to a_2.v when no top image is shown.
            val bottomPadding = 24f
            val cardModifier = androidx.compose.foundation.layout.d_2.e(
                androidx.compose.foundation.layout.a_2.s(modifier, 48f, bottomPadding)
            )
            val columnAlignment = Alignments.cardColumnAlignment
            val columnArrangement = ColumnArrangement.spaced
            // The card column is built the same way as the box. Its measure policy comes from
            // columnArrangement and columnAlignment, which the inner column reuses.
            impl.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val columnKeyHash = impl.compoundKeyHash
            val columnLocals = impl.currentCompositionLocalMap()
            val columnContent = androidx.compose.ui.layout.r_2.l(cardModifier)
            if (!hasApplier) {
                ComposeErrors.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updaters.set(impl, columnPolicy, setMeasurePolicy)
            Updaters.set(impl, columnLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                Utils.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
            }
            Utils.materializeInGroup(0, columnContent, SkippableUpdater(impl), impl, 2058660585, -995384525)
            // The top image sits in its own replaceable group, so showing or hiding it does not
            // shift the slots of the inner column that follows.
            impl.startReplaceableGroup(-1461201066)
            val showTopImage = this.showTopImage
            if (showTopImage) {
                // The top image URL follows the same prefix rule as the background, falling back
                // to the prefix alone.
                n0_2.c(
                    Utils.builderOf(prefix).append(card?.topImage ?: "").toString(), null, null,
                    androidx.compose.foundation.layout.d_2.n(modifier, 90f, 26f), null, false, 0.0f, impl, 3072, 118
                )
            }
            impl.endReplaceableGroup()
            // The inner column's modifier depends on showTopImage: LayoutModifiers.adjust when the
            // top image is shown, a_2.v with bottomPadding otherwise.
            val contentModifier = if (showTopImage) {
                LayoutModifiers.adjust(modifier)
            } else {
                androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
            }
            impl.startReplaceableGroup(-483455358)
            val contentPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val contentKeyHash = impl.compoundKeyHash
            val contentLocals = impl.currentCompositionLocalMap()
            val contentColumn = androidx.compose.ui.layout.r_2.l(contentModifier)
            if (!hasApplier) {
                ComposeErrors.invalidApplier()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updaters.set(impl, contentPolicy, setMeasurePolicy)
            Updaters.set(impl, contentLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != contentKeyHash) {
                Utils.setCompositeKeyHash(contentKeyHash, impl, contentKeyHash, setKeyHash)
            }
            // Unlike the box and the card column, the inner column's content is invoked directly,
            // and the two groups that follow are started explicitly.
            contentColumn.invoke(SkippableUpdater(impl), impl, 0)
            impl.startReplaceableGroup(2058660585)
            impl.startReplaceableGroup(300264489)
            // The main image URL uses the same prefix rule and feeds both branches below.
            val mainBuilder = StringBuilder().append(prefix)
            val mainImage = card?.mainImage
            val mainUrl = mainBuilder.append(mainImage ?: "").toString()
            val peltedorId = card?.peltedorId
            val empty = SlotMarkers.empty
            // A non-null peltedorId selects the story image. Each branch has its own group key, so
            // switching between them replaces that content instead of reusing its slots.
            if (peltedorId != null) {
                impl.startReplaceableGroup(1008775421)
                impl.startReplaceableGroup(511388516)
                val onStoryClick = this.onStoryClick
                // The non-short-circuit or makes both changed calls run every time, so each
                // argument keeps its own recorded slot.
                val storyInvalid = impl.changed(onStoryClick) or impl.changed(card)
                var storyAction = impl.rememberedValue()
                // The action is rebuilt when either input changed or nothing is stored yet
                // (SlotMarkers.empty). Otherwise the cached DispatchAction is reused and keeps its
                // identity across recompositions.
                if (storyInvalid || storyAction === empty) {
                    storyAction = DispatchAction(onStoryClick, 11, card)
                    impl.updateRememberedValue(storyAction)
                }
                impl.endReplaceableGroup()
                // Worked flags: index 0x7000 shifted right by 9 is 0x38. 0x38 and 0x70 gives 0x30,
                // and 0x38 and 0x380 gives 0, so storyImage receives 0x30.
                val shifted = index shr 9
                ViewBindings.storyImage(
                    shifted and 0x70 or (shifted and 0x380), 0, impl, mainUrl,
                    storyAction as Function0<*>, showDetails, showBadge
                )
                impl.endReplaceableGroup()
            } else {
                impl.startReplaceableGroup(1008775722)
                // In the fallback branch, a_2.r gets 2, and imageSize (68) is passed twice to
                // d_2.n before the chain goes to a_2.b with ShapeTokens.round.
                val imageModifier = androidx.compose.foundation.layout.a_2.r(modifier, 2f)
                val imageSize = 68f
                n0_2.c(
                    mainUrl, null, null,
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.d_2.n(imageModifier, imageSize, imageSize),
                        ShapeTokens.round
                    ),
                    null, false, 0.0f, impl, 0, 118
                )
                impl.endReplaceableGroup()
            }
            // The title and the description fall back to empty strings and share textColor. Only
            // the title gets a modifier chain, built from a_2.v and d_2.g.
            val title = card?.title ?: ""
            val textColor = AppColors.onOverlay
            val titleStyle = AppTypography.SUB_HEAD_LINE_LARGE.textStyle()
            TextKt.Text(
                title,
                androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 8f, 0.0f, 4f, 5)
                ),
                textColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null,
                titleStyle, impl, 384, 0, 65016
            )
            val description = card?.description ?: ""
            val descriptionStyle = AppTypography.REGULAR_NORMAL.textStyle()
            TextKt.Text(
                description, null, textColor, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0,
                null, descriptionStyle, impl, 384, 0, 65018
            )
            // These closes, with the endReplaceableGroup calls after them, unwind the column
            // nesting in this order. The button that follows is therefore composed at box level,
            // as boxScope in its modifier requires.
            ComposeDisposer.endGroups(impl, false, false, true, false)
            ComposeDisposer.endGroups(impl, false, false, false, true)
            impl.endReplaceableGroup()
            impl.endReplaceableGroup()
            val buttonText = card?.buttonText ?: ""
            val buttonModifier = androidx.compose.foundation.layout.a_2.s(
                boxScope.a(modifier, Alignments.buttonAlignment),
                DimensionTokens.horizontalPadding.value,
                DimensionTokens.verticalPadding.value
            )
            // This uses the same caching rule as the story action, keyed on card and
            // onButtonClick, but DispatchAction receives card first here.
            impl.startReplaceableGroup(511388516)
            val cardChanged = impl.changed(card)
            val onButtonClick = this.onButtonClick
            val buttonInvalid = cardChanged or impl.changed(onButtonClick)
            var buttonAction = impl.rememberedValue()
            if (buttonInvalid || buttonAction === empty) {
                buttonAction = DispatchAction(card, 12, onButtonClick)
                impl.updateRememberedValue(buttonAction)
            }
            impl.endReplaceableGroup()
            // The button text falls back to empty when the card is null, and the click goes
            // through the cached buttonAction.
            Navigation.actionButton(buttonText, buttonModifier, buttonAction as Function0<*>, impl, 0, 0)
            ComposeDisposer.endGroups(impl, false, false, true, false)
            impl.endReplaceableGroup()
        }
        return Unit
    }
}
