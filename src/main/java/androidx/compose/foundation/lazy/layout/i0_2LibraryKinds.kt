// Library internals moved out of i0_2 (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from i0_2.kt into a class of this file's name; see
// the README.
// Kinds 0-7 restart library composables: the lazy layout (0), its saveable state provider (1), Material and
// foundation composables (2-4), a ComposableLambda (5), the saveable state holder (6) and Compose UI's
// composition locals provider (7). Only the app's kinds (8-15 and the default) stay in i0_2.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.g1_2
import kotlin.jvm.internal.Lambda
// ---- moved imports end ----

class i0_2LibraryKinds(
    val first: Any?, val flags: Int, val second: Any?, val third: Any?, val kind: Int
) : Lambda<Unit>(2), (androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            0 -> p_2.d(
                first as f0_2, second as s_2, third as g1_2, composer,
                ji.i_2.o0(flags or 1)
            )

            1 -> (first as p0_2).e(
                second, third as (androidx.compose.runtime.Composer, Int) -> Unit, composer,
                ji.i_2.o0(flags or 1)
            )

            2 -> ji.h_2.b(
                first as androidx.compose.ui.Modifier, second as j0.l1_2,
                third as (androidx.compose.runtime.Composer, Int) -> Unit, composer,
                ji.i_2.o0(flags or 1)
            )

            3 -> nl.f_2.k(
                first as j0.o_2, second as j0.k_2, third as (androidx.compose.runtime.Composer, Int) -> Unit, composer,
                ji.i_2.o0(flags or 1)
            )

            4 -> k0.f_2.a(
                first as b0.y_2, second as (androidx.compose.runtime.Composer, Int) -> Unit,
                third as (androidx.compose.runtime.Composer, Int) -> Unit, composer,
                ji.i_2.o0(flags or 1)
            )

            5 -> (first as androidx.compose.runtime.internal.ComposableLambda).invoke(second, third, composer, ji.i_2.o0(flags) or 1)
            6 -> (first as y0.i_2).e(second, third as (androidx.compose.runtime.Composer, Int) -> Unit, composer, ji.i_2.o0(flags or 1))
            7 -> w1.n1_2.a(
                first as v1.k1_2, second as w1.s2_2, third as (androidx.compose.runtime.Composer, Int) -> Unit,
                composer, ji.i_2.o0(flags or 1)
            )
        }
    }
}
