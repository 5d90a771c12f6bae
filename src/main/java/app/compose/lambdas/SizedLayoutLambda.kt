/*
 * Replays a call to ji.i_2.f with the captured modifier, color, width and height. It ignores
 * changed and forces the lowest bit of flags on, so flags 0 is sent as 1.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class SizedLayoutLambda(
    private val modifier: Modifier?,
    private val color: Long,
    private val width: Float,
    private val height: Float,
    private val flags: Int,
    private val extraFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        ji.i_2.f(modifier, color, width, height, composer, ji.i_2.o0(flags or 1), extraFlags)
    }
}
