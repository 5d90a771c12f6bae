/*
 * Stores every argument of one composable call and replays them through dt.a_2.d when invoked with
 * a Composer; the changed argument is ignored.
 */
package app.ui.lambdas

import b0.w0_2
import app.ui6.z0_2

class ContentLambda(
    val modifier: androidx.compose.ui.Modifier,
    val state: c0.f0_2,
    val style: w0_2,
    val enabled: Boolean,
    val singleLine: Boolean,
    val colors: z0_2,
    val hasError: Boolean,
    val maxLines: Int,
    val bounds: b1.a_2,
    val shape: b0.i_2,
    val keyboardActions: b1.b_2,
    val border: b0.g_2,
    val onChange: Function1<String, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
    val extraFlags: Int
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {

    /**
     * ORing 1 into changedFlags sets its lowest bit whatever was captured, so 4 becomes 5; both
     * flag values pass through ji.i_2.o0, while extraFlags is passed unchanged.
     */
    override operator fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        dt.a_2.d(
            modifier,
            state,
            style,
            enabled,
            singleLine,
            colors,
            hasError,
            maxLines,
            bounds,
            shape,
            keyboardActions,
            border,
            onChange,
            composer,
            ji.i_2.o0(changedFlags or 1),
            ji.i_2.o0(defaultFlags),
            extraFlags
        )
    }
}
