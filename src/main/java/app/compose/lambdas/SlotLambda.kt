/*
 * invoke treats kind 0 as a pair of floats written into owner and a FloatRef, and sends every
 * other kind to render with a composer and changed flags. render then either wraps content for
 * k0.f7_2.a or calls owner as a composable callback with content.b or with content as a list.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.compose.lambdas

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import outlines.ComposeOutlines

class SlotLambda(
    private val owner: Any?,
    private val kind: Int,
    private val content: Any?,
) : Function2<Any?, Any?, Unit> {

    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // Kind 0 never reaches render, because invoke handles it first.
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                k0.f7_2.a(
                    (owner as k0.g7_2).i,
                    hi.d_2.r(composer, 181426554, k0.a_2(content as ((Composer, Int) -> Unit)?, 7)),
                    composer,
                    48,
                )
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (owner as (Any?, Composer, Int) -> Unit)((content as k0.w4_2).b, composer, 0)
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ComposeOutlines.consume(content)
                kotlin.jvm.internal.Intrinsics.checkNotNull(null)
                throw NullPointerException()
            }
            else -> {
                // Reached by any kind other than 0 to 3; content must be a list or null and is
                // passed with flag 8.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (owner as (Any?, Composer, Int) -> Unit)(content as List<*>?, composer, 8)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // kind 0 receives two floats instead of a composer and flags
            0 -> {
                val first = (p1 as Number).toFloat()
                val second = (p2 as Number).toFloat()
                val target = (owner as k0.x_2).a
                target.j.k(first)
                target.k.k(second)
                (content as Ref.FloatRef).element = first
            }
            else -> render(p1 as Composer, (p2 as Number).toInt())
        }
    }
}
