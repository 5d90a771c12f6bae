package app.boardingpass.ui

import app.ui.textfield.g2_2
import selection.f1_2
import app.boardingpass.ui.a0_2
import app.compose.lambdas2.p2_2
import app.ui6.i1_2

/**
 * Stateless Function2 that dispatches on kind. Each companion name's number must match a branch in
 * invoke.
 */
class ContentLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Each kind maps to one of four calls on node. Kind 18 and any unlisted kind use d.
     */
    fun intrinsicSize(node: androidx.compose.ui.layout.n_2, measurement: Int): Int {
        return when (kind) {
            3 -> node.d(measurement)
            4 -> node.t(measurement)
            5 -> node.t(measurement)
            6 -> node.d(measurement)
            7 -> node.P(measurement)
            8 -> node.t(measurement)
            9 -> node.s(measurement)
            10 -> node.d(measurement)
            11 -> node.d(measurement)
            12 -> node.t(measurement)
            13 -> node.t(measurement)
            14 -> node.d(measurement)
            15 -> node.P(measurement)
            16 -> node.t(measurement)
            17 -> node.s(measurement)
            else -> node.d(measurement)
        }
    }

    /**
     * All three branches are identical. A skip is allowed only when bit 0x02 is set and bits 0x01
     * and 0x08 are clear: changed = 2 passes, 3 does not. Nothing is emitted either way.
     */
    fun ensureComposed(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            26 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            27 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // True only when both values are PostExit. Two nulls are equal but still give
                // false.
                val initial = p1 as a0_2?
                val target = p2 as a0_2?
                initial == target && target == a0_2.PostExit
            }
            1 -> (p2 as p2_2).g()
            2 -> {
                val size = (p1 as Number).toInt()
                val layoutDirection = p2 as q2.m_2
                // The start argument is fixed at 0, whatever size is passed.
                androidx.compose.ui.Alignment.Start.a(0, size, layoutDirection)
            }
            3 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            4 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            5 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            6 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            7 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            8 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            9 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            10 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            11 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            12 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            13 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            14 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            15 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            16 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            17 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            18 -> intrinsicSize(p1 as androidx.compose.ui.layout.n_2, (p2 as Number).toInt())
            19 -> {
                val state = p2 as c0.f0_2
                ly.b0_2.k0(state.c.a.f(), state.c.b.f())
            }
            20 -> {
                // Always passes 1; neither p1 nor p2 is read.
                val span = hi.e_2.n(1)
                d0.c_2(span)
            }
            21 -> {
                val state = p2 as d0.l0
                ly.b0_2.k0(state.a.a.f(), state.a.b.f())
            }
            22 -> {
                val values: Map<*, *> = (p2 as androidx.compose.foundation.lazy.layout.p0_2).c()
                // An empty map is returned as null, so callers never receive an empty map from
                // this kind.
                if (values.isEmpty()) null else values
            }
            23 -> {
                val state = p2 as e0.k0_2
                ly.b0_2.k0(state.j(), state.k(), state.m())
            }
            24 -> {
                val state = p2 as g2_2
                // The second value is true only when the stored value is i1_2.Vertical.
                ly.b0_2.k0(state.a(), (state.e.value as i1_2) == i1_2.Vertical)
            }
            25 -> (p2 as f1_2).d.get()
            26 -> {
                ensureComposed(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                Unit
            }
            27 -> {
                ensureComposed(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                Unit
            }
            else -> {
                ensureComposed(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * One shared instance per kind. An instance holds only kind, so a new ContentLambda with the
     * same number behaves the same as the shared one.
     */
    companion object {
        @JvmField val disposeAtPostExit = ContentLambda(0)
        @JvmField val saveValue = ContentLambda(1)
        @JvmField val alignStartOffset = ContentLambda(2)
        @JvmField val intrinsicMeasure3 = ContentLambda(3)
        @JvmField val intrinsicMeasure4 = ContentLambda(4)
        @JvmField val intrinsicMeasure5 = ContentLambda(5)
        @JvmField val intrinsicMeasure6 = ContentLambda(6)
        @JvmField val intrinsicMeasure7 = ContentLambda(7)
        @JvmField val intrinsicMeasure8 = ContentLambda(8)
        @JvmField val intrinsicMeasure9 = ContentLambda(9)
        @JvmField val intrinsicMeasure10 = ContentLambda(10)
        @JvmField val intrinsicMeasure11 = ContentLambda(11)
        @JvmField val intrinsicMeasure12 = ContentLambda(12)
        @JvmField val intrinsicMeasure13 = ContentLambda(13)
        @JvmField val intrinsicMeasure14 = ContentLambda(14)
        @JvmField val intrinsicMeasure15 = ContentLambda(15)
        @JvmField val intrinsicMeasure16 = ContentLambda(16)
        @JvmField val intrinsicMeasure17 = ContentLambda(17)
        @JvmField val intrinsicMeasure18 = ContentLambda(18)
        @JvmField val saveIndexAndOffset = ContentLambda(19)
        @JvmField val singleSpan = ContentLambda(20)
        @JvmField val saveItemIndexAndOffset = ContentLambda(21)
        @JvmField val saveStateMap = ContentLambda(22)
        @JvmField val saveThreeValues = ContentLambda(23)
        @JvmField val saveValueAndOrientation = ContentLambda(24)
        @JvmField val saveHeldValue = ContentLambda(25)
        @JvmField val emptyContent26 = ContentLambda(26)
        @JvmField val emptyContent27 = ContentLambda(27)
        @JvmField val emptyContent28 = ContentLambda(28)
    }
}
