/*
 * Runs one of two unrelated bodies behind a single two-argument lambda, chosen by type on each
 * call, with the four constructor fields taking different meanings in each path. The Compose path
 * compares the transition's current and target states with the child key to get start and end
 * alphas of 1 or 0. It animates between them, remembers an alpha layer block for the animated
 * value, and lays out a top-start Box whose content receives the key. The zip path reads a flags
 * byte, checks the declared length, and stores each present little-endian seconds field into its
 * LongRef as milliseconds.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.boardingpass.ui

import alignment.Alignments
import animate.TransitionAnimations
import animation2.FiniteAnimationSpec
import animation2.Transition
import animation2.VectorConverters
import applier.ApplierChecks
import core.UnitValue
import foundation.BoxLayout
import functions.OneArgFunction
import functions.ThreeArgFunction
import functions.TwoArgFunction
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import modifier.EmptyModifier
import node.NodeOperations
import outlined.ComposeHelpers
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import slots.SlotConstants
import source.BufferedSource
import unnamed.KeyHashHelpers
import updater.Updater

/**
 * Two-argument lambda whose behaviour is chosen by [type]:
 * 0 composes one faded child of a transition, any other value reads
 * the extended timestamp extra (0x5455) of a zip entry.
 */
class ThumbOrTimestampLambda(
    @JvmField val transitionOrSource: Any?,
    @JvmField val specOrModifiedTime: Any?,
    @JvmField val keyOrAccessTime: Any?,
    @JvmField val contentOrCreationTime: Any?,
    @JvmField val type: Int
) : Lambda<Any?>(2), TwoArgFunction {

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (type) {
            0 -> {
                val composer = first as Composer
                // When the masked changed flags equal 2 and the composer is skipping, the whole
                // group is skipped and Unit is returned without touching the transition.
                if (((second as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val transition = transitionOrSource as Transition
                // The spec lambda is invoked below with the transition's current segment, so the
                // animation spec can differ per segment.
                val specLambda = AnimationSpecLambda(1, specOrModifiedTime as FiniteAnimationSpec)
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-1338768149)
                val thumbCorner = VectorConverters.FLOAT
                composerImpl.startReplaceableGroup(-142660079)

                // Fully visible only while the transition's state is this child's key.
                val currentState = transition.currentState()
                composerImpl.startReplaceableGroup(-438678252)
                // Example: with key B, current state A and target B, the start alpha is 0f and the
                // end alpha is 1f, so this child fades in while the others fade out.
                val thumbAlpha = if (currentState == keyOrAccessTime) 1f else 0f
                composerImpl.endReplaceableGroup()
                val targetState = transition.targetState()
                composerImpl.startReplaceableGroup(-438678252)
                val fadeAlpha = if (targetState != keyOrAccessTime) 0f else 1f
                composerImpl.endReplaceableGroup()

                val thumbPosition = TransitionAnimations.animateValue(
                    transition,
                    thumbAlpha,
                    fadeAlpha,
                    specLambda.invoke(transition.segment(), composerImpl, 0) as FiniteAnimationSpec,
                    thumbCorner,
                    composerImpl
                )
                composerImpl.endReplaceableGroup()
                composerImpl.endReplaceableGroup()

                val modifier = EmptyModifier.INSTANCE
                composerImpl.startReplaceableGroup(-928915735)
                // The layer block is rebuilt only when thumbPosition changed or the slot is empty,
                // so recompositions reuse one block instance. Start and end group calls must stay
                // paired around it.
                val changed = composerImpl.changed(thumbPosition)
                var layerBlock = composerImpl.rememberedValue()
                if (changed || layerBlock === SlotConstants.EMPTY) {
                    layerBlock = AlphaLayerLambda(0, thumbPosition)
                    composerImpl.updateRememberedValue(layerBlock)
                }
                val block = layerBlock as OneArgFunction
                composerImpl.endReplaceableGroup()
                val layerModifier = androidx.compose.ui.graphics.a_2.m(modifier, block)
                val content = contentOrCreationTime as ThreeArgFunction

                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.TOP_START, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = NodeOperations.CONSTRUCTOR
                val materialized = androidx.compose.ui.layout.r_2.l(layerModifier)
                // The applier check comes before any node work. invalidApplier is called, then a
                // NullPointerException ends composition.
                if (composerImpl.applier !is Applier<*>) {
                    ApplierChecks.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // On first composition a node is made from the factory. Otherwise the existing
                // node at this slot is reused, and the setters below run against it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(composerImpl, measurePolicy, NodeOperations.SET_MEASURE_POLICY)
                Updater.set(composerImpl, localMap, NodeOperations.SET_COMPOSITION_LOCALS)
                val setKeyHash = NodeOperations.SET_COMPOSITE_KEY_HASH
                // The key hash is written only when inserting or when it differs from the
                // remembered value, which avoids redundant node updates.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    KeyHashHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                ComposeHelpers.beginContent(composerImpl, materialized, composerImpl, 0, 2058660585)
                // The content lambda receives the child key, not the animated alpha. Fading comes
                // only from the layer modifier.
                content.invoke(keyOrAccessTime, composerImpl, 0)
                ComposeHelpers.endContent(composerImpl, false, true, false, false)
                return unit
            }
            else -> {
                // Any other header id returns Unit without reading from the buffer.
                val headerId = (first as Number).toInt()
                val expectedLength = (second as Number).toLong()
                if (headerId == 0x5455) {
                    // At least the flags byte must be present before anything is read.
                    if (expectedLength < 1)
                        throw IOException("bad zip: extended timestamp extra too short")

                    val buffer = transitionOrSource as BufferedSource
                    val flags = buffer.readByte().toInt() and 0xFF
                    val hasModificationTime = flags and 1 == 1
                    val hasAccessTime = flags and 2 == 2
                    val hasCreationTime = flags and 4 == 4
                    // Example: flags 0x05 set the modification and creation bits, so bytesLeft is
                    // 1 + 4 + 4 = 9, and an expectedLength of 5 throws. Bits above the third are
                    // ignored.
                    var bytesLeft = 1L
                    if (hasModificationTime)    bytesLeft += 4
                    if (hasAccessTime)          bytesLeft += 4
                    if (hasCreationTime)        bytesLeft += 4

                    // This check runs before any time field is read, so a short extra throws with
                    // every LongRef unchanged, though the flags byte has already been consumed.
                    if (expectedLength < bytesLeft)
                        throw IOException("bad zip: extended timestamp extra too short")
                    // Fields are read in bit order: modification, access, then creation. Each
                    // signed 32-bit seconds value is widened by the Long multiply, so it cannot
                    // overflow and negative seconds give negative milliseconds. Bytes past the
                    // present fields within expectedLength are left unread.
                    if (hasModificationTime)    (specOrModifiedTime as Ref.LongRef).element = buffer.readIntLe() * 1000L
                    if (hasAccessTime)          (keyOrAccessTime as Ref.LongRef).element = buffer.readIntLe() * 1000L
                    if (hasCreationTime)        (contentOrCreationTime as Ref.LongRef).element = buffer.readIntLe() * 1000L
                }
                return unit
            }
        }
    }
}
