/*
 * Builds a layout result for an index and offset by adding the captured extraWidth and extraHeight
 * and combining each sum with constraints through dt.a_2.C and dt.a_2.B. The two values, an empty
 * map and the placement block go to v on the captured scope.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.layout.y_2
import androidx.compose.foundation.lazy.layout.z_2
import androidx.compose.ui.layout.l0

class LazyLayoutMeasureLambda(
    val scope: y_2, val constraints: Long, val extraWidth: Int, val extraHeight: Int, val kind: Int) :Function3<Int, Int, Function1<l0.a, Unit>, l0> {
    override operator fun invoke(index: Int, offset: Int, placement: (l0.a) -> Unit): l0 {
        // Kinds 0, 1 and every other value run the same call, so kind does not change the result.
        // index 10 with extraWidth 4 passes 14 to dt.a_2.C, and a scope that is not a z_2 throws
        // ClassCastException.
        return when(kind){
        0 -> (scope as z_2).v(
            dt.a_2.C(
                index + extraWidth,
                constraints
            ),
            dt.a_2.B(
                offset + extraHeight,
                constraints
            ),
            emptyMap(),
            placement
        )
        1 -> (scope as z_2).v(
            dt.a_2.C(
                index + extraWidth,
                constraints
            ),
            dt.a_2.B(
                offset + extraHeight,
                constraints
            ),
            emptyMap(),
            placement
        )

        else -> (scope as z_2).v(
            dt.a_2.C(
                index + extraWidth,
                constraints
            ),
            dt.a_2.B(
                offset + extraHeight,
                constraints
            ),
            emptyMap(),
            placement
        )
        }
    }
}
