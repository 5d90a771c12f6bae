/*
 * Two-argument lambda with two layouts picked by kind, which each constructor fixes. invoke casts
 * p1 to Composer and p2 to an Int and calls render. Kind 0 builds a row whose first child is a
 * column with the subtitle and body texts, followed by ImageContent.image fed from the title
 * field. Any other kind hands title, subtitle, body and the updated flags to
 * MembershipFormatter.infoRow. In kind 0, the p2 value only decides skipping, while the flags
 * field supplies each child's own flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.aldera

import alignment.Alignments
import app.util5.ComposeDisposer
import ancillary.ComposeErrors
import functions.SuspendAction
import app.analytics.ImageContent
import kotlin.jvm.internal.Lambda
import layout.ColumnArrangement
import layout.ColumnLayout
import layout.RowLayout
import layout.RowScope
import layout.RowScopeWeight
import material.TextKt
import app.reflect.MembershipFormatter
import node.ComposeUiNodeCompanion
import unnamed.Utils
import recompose.RecomposeFlags
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.SkippableUpdater
import app.ui.theme.AppColors
import app.typography.CopaTypography as AppTypography
import androidx.compose.ui.Modifier
import updater.Updaters

class PromotionTextLambda : Lambda<Any?>, SuspendAction {
    val kind: Int
    val title: String
    val flags: Int
    val subtitle: String
    val body: String

    /**
     * Only the parameter order tells the constructors apart. The Int in second place builds kind
     * 0, and the Int in last place builds kind 1.
     */
    constructor(title: String, flags: Int, subtitle: String, body: String) : super(2) {
        kind = 0
        this.title = title
        this.flags = flags
        this.subtitle = subtitle
        this.body = body
    }

    constructor(title: String, subtitle: String, body: String, flags: Int) : super(2) {
        kind = 1
        this.title = title
        this.subtitle = subtitle
        this.body = body
        this.flags = flags
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        render(composer, (p2 as Number).toInt())
        return Unit
    }

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 returns early only when changed and 0xb equals 2 and the composer is
                // skipping. For changed 10, the result is 10, so it always composes.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as Composer2
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val modifier = Modifier
                // padding (16) is used twice: once for the row through a_2.r, and once as the
                // third float given to a_2.v for the text column.
                val padding = 16f
                val rowModifier = androidx.compose.foundation.layout.a_2.r(modifier, padding)
                val rowAlignment = Alignments.rowAlignment
                // image holds the title field; it is only passed to ImageContent.image at the end.
                val image = this.title
                val subtitle = this.subtitle
                val body = this.body
                val impl = composer as Composer2

                // Row with a text column on the start side and an image on the end side.
                impl.startReplaceableGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(ColumnArrangement.start, rowAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap()
                val nodeFactory = ComposeUiNodeCompanion.Constructor
                val rowContent = androidx.compose.ui.layout.r_2.l(rowModifier)
                // The applier check is computed once and reused for the column node below.
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    ComposeErrors.invalidApplier()
                }
                impl.startReusableNode()
                // A node is created only while inserting, on first composition; later
                // recompositions reuse the existing node.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy
                Updaters.set(impl, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals
                Updaters.set(impl, rowLocals, setLocals)
                val setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash
                // The key hash is pushed only for a new node or when the stored value differs from
                // compoundKeyHash.
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    Utils.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                Utils.materialize(0, rowContent, SkippableUpdater(impl), impl, 2058660585)
                val rowScope = RowScope.INSTANCE
                impl.startReplaceableGroup(-349588924)
                // The column modifier starts from RowScopeWeight.weight with 1.0 on the row scope,
                // then adds a_2.v with padding.
                val columnModifier = androidx.compose.foundation.layout.a_2.v(
                    RowScopeWeight.weight(rowScope, modifier, 1.0f), 0.0f, 0.0f, padding, 0.0f, 11
                )
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnLayout.measurePolicy(ColumnArrangement.top, Alignments.textColumnAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap()
                val columnContent = androidx.compose.ui.layout.r_2.l(columnModifier)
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
                Utils.materializeInGroup(0, columnContent, SkippableUpdater(impl), impl, 2058660585, 936294286)
                // Each child receives a slice of flags, shifted by 0, 3 and 6 and masked with 0xe.
                // For flags 0x1b6, the subtitle gets 6 or 0x180 = 0x186, the body gets (0x36 and
                // 0xe) = 6 or 0x1b0 = 0x1b6, and the image gets 6 or 0x30d80 = 0x30d86.
                TextKt.Text(
                    subtitle, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, AppTypography.SUB_HEAD_LINE_NORMAL.textStyle(), impl, flags and 0xe or 0x180, 0, 65530
                )
                TextKt.Text(
                    body, modifier, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, AppTypography.REGULAR_NORMAL.textStyle(), impl, flags shr 3 and 0xe or 0x1b0, 0, 65528
                )
                // The closes for the text column come before ImageContent.image, so the image sits
                // in the row beside the column; moving the image above them would put it inside
                // the column.
                ComposeDisposer.endGroups(impl, false, false, true, false)
                impl.endReplaceableGroup()
                val noSize = 0f
                // noSize (0) is passed twice alongside the 56 value.
                ImageContent.image(image, null, 56f, noSize, 0L, noSize, impl, flags shr 6 and 0xe or 0x30d80, 18)
                ComposeDisposer.endGroups(impl, false, false, true, false)
                impl.endReplaceableGroup()
            }
            else -> {
                // Kind 1 never checks for skipping; flags gets its low bit set before
                // RecomposeFlags.updateChangedFlags, so 0 becomes 1.
                val updated = RecomposeFlags.updateChangedFlags(flags or 1)
                MembershipFormatter.infoRow(title, subtitle, body, composer, updated)
            }
        }
    }
}
