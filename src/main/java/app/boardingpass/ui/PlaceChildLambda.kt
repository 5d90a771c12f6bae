/*
 * Wraps one placement step as a one-argument function over the placement scope that returns Unit.
 * The kind chosen by the caller selects among three x0 calls at offset zero, or a position worked
 * out by hand for kind 5. invoke only delegates to place, so both entry points behave the same.
 */
package app.boardingpass.ui

import androidx.compose.ui.layout.x0
import androidx.compose.ui.layout.y0_2

/**
 * Places [placeable] at the origin; [kind] selects which placement call is used.
 */
class PlaceChildLambda(
    val kind: Int,
    val placeable: y0_2
) : kotlin.jvm.internal.Lambda<hv.Unit>(1), uv.Function1<x0, hv.Unit> {

    override fun invoke(scope: x0): hv.Unit {
        place(scope)
        return hv.Unit
    }

    /**
     * Kinds 0, 1, 2, 9, 10 and 14 call x0.c without the scope, and kind 12 calls x0.h. Kind 5
     * places by hand. Every other kind, including any unknown value, calls x0.g with the scope.
     */
    fun place(scope: x0) {
        when (kind) {
            0 -> {
                x0.c(placeable, 0, 0, 0f)
            }
            1 -> {
                x0.c(placeable, 0, 0, 0f)
            }
            2 -> {
                x0.c(placeable, 0, 0, 0f)
            }
            3 -> {
                x0.g(scope, placeable, 0, 0)
            }
            4 -> {
                x0.g(scope, placeable, 0, 0)
            }
            5 -> {
                // Offsets here are packed longs, with x in the high 32 bits and y read through
                // IntOffset.y. Because the offset is zero, the direct result is just the position
                // held in placeable.e.
                val offset = q2.IntOffset.zero
                // The unmirrored branch is also taken when x0.b(scope) is 0, so nothing is
                // mirrored against a zero value.
                if (x0.a(scope) == q2.ViewState.Ltr || x0.b(scope) == 0) {
                    val position = placeable.e
                    placeable.e0(ly.CoroutineLauncher.intOffset((offset shr 32).toInt() + (position shr 32).toInt(), q2.IntOffset.y(position) + q2.IntOffset.y(offset)), 0f, null)
                } else {
                    // Mirror the offset horizontally inside the parent for right-to-left layouts
                    val rtlOffset = ly.CoroutineLauncher.intOffset(x0.b(scope) - placeable.a - (offset shr 32).toInt(), q2.IntOffset.y(offset))
                    // Example: with x0.b(scope) of 300, placeable.a of 100 and the zero offset,
                    // the mirrored x is 200. The x of placeable.e is added to that, and y passes
                    // through unchanged.
                    val position = placeable.e
                    placeable.e0(ly.CoroutineLauncher.intOffset((rtlOffset shr 32).toInt() + (position shr 32).toInt(), q2.IntOffset.y(position) + q2.IntOffset.y(rtlOffset)), 0f, null)
                }
            }
            6 -> {
                x0.g(scope, placeable, 0, 0)
            }
            7 -> {
                x0.g(scope, placeable, 0, 0)
            }
            8 -> {
                x0.g(scope, placeable, 0, 0)
            }
            9 -> {
                x0.c(placeable, 0, 0, 0f)
            }
            10 -> {
                x0.c(placeable, 0, 0, 0f)
            }
            11 -> {
                x0.g(scope, placeable, 0, 0)
            }
            12 -> {
                x0.h(scope, placeable, 0, 0)
            }
            13 -> {
                x0.g(scope, placeable, 0, 0)
            }
            14 -> {
                x0.c(placeable, 0, 0, 0f)
            }
            else -> {
                x0.g(scope, placeable, 0, 0)
            }
        }
    }
}
