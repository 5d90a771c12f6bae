/*
 * Wraps a composable content lambda so that, depending on kind, it runs inside a text style, a
 * content colour, a box layout node, or nothing at all. Kinds 1, 3 and 6 nest a new
 * ContentComposable of kind 0, 2 or 5 through ComposeSeat.composableLambda. In each case the outer
 * layer provides a colour or style, and the inner kind adds the next layer before content runs.
 * Kind 5 emits its layout node by hand, pairing each start with an end call. Any kind outside 0 to
 * 7 falls through to a modified copy of the button typography.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambdas

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.activity.AppHelper
import app.util5.TextStyle2

class ContentComposable(private val content: (Composer, Int) -> Unit, private val kind: Int) : (Composer, Int) -> Unit {
override fun invoke(p1: Composer, p2: Int) {
    drawContent(p1, p2)
}

fun drawContent(composer: Composer, changed: Int) {
    val content = content
    // When the masked changed flags equal 2 and the composer is skipping, nothing has changed, so
    // the whole group is skipped and content is not run.
    if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
        return
    }
    when (kind) {
        0 -> {
            TextComponent.provideTextStyle(AppHelper.typography(composer).subtitle1, content, composer, 0)
            return
        }
        1 -> {
            // Primary colour on the outside, then the kind 0 inner lambda adds subtitle1 around
            // content.
            CompositionHelpers.provide(
                ContentColors.provide(ThemeColors.primaryColor(composer)),
                ComposeSeat.composableLambda(composer, 770166432, ContentComposable(content, 0)),
                composer,
                48,
            )
            return
        }
        2 -> {
            TextComponent.provideTextStyle(AppHelper.typography(composer).body2, content, composer, 0)
            return
        }
        3 -> {
            // Secondary colour on the outside, then the kind 2 inner lambda adds body2.
            CompositionHelpers.provide(
                ContentColors.provide(ThemeColors.secondaryColor(composer)),
                ComposeSeat.composableLambda(composer, 2115920639, ContentComposable(content, 2)),
                composer,
                48,
            )
            return
        }
        4 -> {
            // Provides the primary colour directly around content, with no extra text style.
            CompositionHelpers.provide(ContentColors.provide(ThemeColors.primaryColor(composer)), content, composer, 0)
            return
        }
        5 -> {
            // Box of a fixed minimum size that lays out the content
            val base = FillModifiers.base
            val size = SizeDefaults.minimum
            val modifier = androidx.compose.foundation.layout.d_2.a(base, size, size)
            val alignment = Alignments.contentAlignment
            val measurePolicy = BoxLayouts.startBox(composer, 733328855, alignment, false, composer, -1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = UiNodeOps.constructor
            val materializer = androidx.compose.ui.layout.r_2.l(modifier)
            // The applier is checked before any node is started, so an unexpected applier fails
            // early.
            if (composer.applier !is Applier<*>) {
                ApplierErrors.invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while inserting; on recomposition the existing node is reused
            // instead.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Measure policy and local map reach the node through the update setters, so an
            // unchanged value does not have to be written again.
            CompositionHelpers.update(composer, measurePolicy, UiNodeOps.setMeasurePolicy)
            CompositionHelpers.update(composer, localMap, UiNodeOps.setLocalMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            // The key hash is written on insert or when it differs from the remembered value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            BoxLayouts.startContent(composer, materializer, composer, 0, 2058660585)
            content(composer, 0)
            // These end calls pair with the starts above, including those made inside
            // BoxLayouts.startBox and startContent. They must stay in this order and number, or
            // the composer's groups end up unbalanced.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            return
        }
        6 -> {
            // Button style on the outside, then the kind 5 inner lambda wraps content in the box
            // node.
            TextComponent.provideTextStyle(
                AppHelper.typography(composer).button,
                ComposeSeat.composableLambda(composer, -1567914264, ContentComposable(content, 5)),
                composer,
                48,
            )
            return
        }
        7 -> {
            // Kind 7 adds no layer and only invokes content.
            UiUtils.invokeContent(content, composer, 0)
            return
        }
    }
    // Kinds outside 0 to 7 land here: a copy of the button style, built with the listed arguments,
    // is provided around content.
    TextComponent.provideTextStyle(
        TextStyle2.copy(3, 16744447, 0L, 0L, 0L, 0L, null, AppHelper.typography(composer).button, null, null, null, null, null),
        content,
        composer,
        0,
    )
}
}
