/*
 * Runs one of two composable bodies, chosen by kind, using the three captured values and flags.
 * Kind 8 calls ClubPassengerCards.CardsDialog again with the captured arguments, as a
 * recomposition restart does. Kind 11 emits one node whose content is three
 * ClubPassengerCards.QuickAction entries, each wired to one of the three captured callbacks, with
 * an ao.a_2.n call between neighbouring entries. Every other kind does nothing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package androidx.compose.foundation.lazy.layout

import app.prinevex.ui.ClubPassengerCards
import com.mttnow.android.copa.production.R
import kotlin.jvm.internal.Lambda

/**
 * Composable bodies and recomposition restarts, selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class i0_2(
    val first: Any?, val flags: Int, val second: Any?, val third: Any?, val kind: Int
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * Takes flags in fourth position rather than second and forwards the arguments to the primary
     * constructor in its order.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) : this(first, flags, second, third, kind)

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            // Restarts: run the captured composable again with forced flags.
            8 -> ClubPassengerCards.CardsDialog(
                first as () -> Unit, second as List<*>, third as Boolean,
                composer, ji.i_2.o0(flags or 1)
            )

            // Casts first, second and third to the three callbacks handed to the QuickAction
            // entries in order.
            11 -> {
                // Compose's skip check: the body is skipped only when changed masked with 0xb
                // equals 2 and the composer is skipping. For example, changed 2 gives 2 and may
                // skip, while changed 3 gives 3 and always runs the body.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val onMyTrips = first as () -> Unit
                val onCheckIn = second as () -> Unit
                val onFlightStatus = third as () -> Unit
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(693286680)
                val rowMeasurePolicy = b0.d1_2.a(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Top, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val currentCompositionLocalScope = composerImpl.currentCompositionLocalMap
                val nodeFactory = v1.f_2.b
                val skippableContent = androidx.compose.ui.layout.r_2.l(androidx.compose.ui.Modifier)
                if (composerImpl.applier !is androidx.compose.runtime.Applier<*>) {
                    sk.b_2.D()
                }
                composerImpl.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composerImpl.inserting) composerImpl.createNode(nodeFactory) else composerImpl.useNode()
                nl.f_2.h0(composerImpl, rowMeasurePolicy, v1.f_2.f)
                nl.f_2.h0(composerImpl, currentCompositionLocalScope, v1.f_2.e)
                val setter = v1.f_2.i
                // The setter runs only on first insertion or when the remembered value differs
                // from the compound key hash, so an unchanged hash is not written again on each
                // recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                    unnamed.a_2.s(compoundKeyHash, composerImpl, compoundKeyHash, setter)
                }
                unnamed.a_2.t(0, skippableContent, androidx.compose.runtime.SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val rowScope = b0.f1_2.a
                composerImpl.startReplaceableGroup(1810765518)
                // Each callback's 3-bit slice of flags is moved into bits 13 to 15 (mask 0xe000)
                // of the callee's changed argument: flags 0x70 shifted left by 9 gives 0xe000. The
                // later calls shift by 6 and 3, so bits 0x380 and 0x1c00 of flags land in the same
                // place.
                ClubPassengerCards.QuickAction(
                    R.drawable.ic_my_trip,
                    sd.d_2.C(R.string.home_my_trips, composerImpl),
                    sd.d_2.C(R.string.cd_home_my_trips, composerImpl),
                    b0.e1_2.a(rowScope, androidx.compose.ui.Modifier, 1.0f),
                    onMyTrips, composerImpl, flags shl 9 and 0xe000, 0
                )
                ao.a_2.n(0.0f, 0, 7, 0L, composerImpl, null)
                ClubPassengerCards.QuickAction(
                    R.drawable.ic_check_in,
                    sd.d_2.C(R.string.home_check_in, composerImpl),
                    sd.d_2.C(R.string.cd_home_check_in, composerImpl),
                    b0.e1_2.a(rowScope, androidx.compose.ui.Modifier, 1.0f),
                    onCheckIn, composerImpl, flags shl 6 and 0xe000, 0
                )
                ao.a_2.n(0.0f, 0, 7, 0L, composerImpl, null)
                ClubPassengerCards.QuickAction(
                    R.drawable.ic_flight_status,
                    sd.d_2.C(R.string.home_flight_status, composerImpl),
                    sd.d_2.C(R.string.cd_home_flight_status, composerImpl),
                    b0.e1_2.a(rowScope, androidx.compose.ui.Modifier, 1.0f),
                    onFlightStatus, composerImpl, flags shl 3 and 0xe000, 0
                )
                pp.q_2.z(composerImpl, false, false, true, false)
                // The Composer requires start and end calls to pair up in nesting order, so this
                // closes a replaceable group opened above.
                composerImpl.endReplaceableGroup()
            }

            else -> {
            }
        }
    }
}
