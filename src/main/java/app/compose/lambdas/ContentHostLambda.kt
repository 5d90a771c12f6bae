/*
 * Holds a style and a content lambda; unless the composer can skip, it passes k0.u4_2.b.b(style)
 * and content to nl.f_2.d with no extra flags.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class ContentHostLambda(
    private val style: h0.m2_2,
    private val content: ((Composer, Int) -> Unit)?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    fun renderContent(composer: Composer, changed: Int) {
        // Kind 0 and every other kind run identical code, so kind does not change the output.
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                nl.f_2.d(k0.u4_2.b.b(style), content, composer, 0)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                nl.f_2.d(k0.u4_2.b.b(style), content, composer, 0)
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) = renderContent(p1, p2)
}
