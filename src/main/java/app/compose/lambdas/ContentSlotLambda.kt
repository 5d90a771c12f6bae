/*
 * Captures the arguments of one of two composable calls and replays them when invoked. The first
 * constructor sets kind 1 and targets ji.i_2.n; the second sets kind 0 and targets k0.m0_2.c.
 * content and style are kept as Any? because their types differ between the two forms, and render
 * casts them back according to kind.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class ContentSlotLambda : Function2<Composer, Int, Unit> {
    private val kind: Int
    private val modifier: Modifier?
    private val content: Any?
    private val colorA: Long
    private val colorB: Long
    private val style: Any?
    private val elevation: Float
    private val action: ((Composer, Int) -> Unit)?
    private val flags: Int
    private val flags2: Int

    /**
     * Kind-1 form: content is an h1.q0_2 and style an x.w_2, matching the casts in the else branch
     * of render.
     */
    constructor(
        modifier: Modifier?,
        content: h1.q0_2?,
        colorA: Long,
        colorB: Long,
        style: x.w_2?,
        elevation: Float,
        action: ((Composer, Int) -> Unit)?,
        flags: Int,
        flags2: Int,
    ) {
        this.kind = 1
        this.modifier = modifier
        this.content = content
        this.colorA = colorA
        this.colorB = colorB
        this.style = style
        this.elevation = elevation
        this.action = action
        this.flags = flags
        this.flags2 = flags2
    }

    /**
     * Kind-0 form: content and style are composable lambdas, and the argument order differs from
     * the other constructor, so call sites must follow this order.
     */
    constructor(
        action: ((Composer, Int) -> Unit)?,
        modifier: Modifier?,
        content: ((Composer, Int) -> Unit)?,
        style: ((Any?, Composer, Int) -> Unit)?,
        colorA: Long,
        colorB: Long,
        elevation: Float,
        flags: Int,
        flags2: Int,
    ) {
        this.kind = 0
        this.action = action
        this.modifier = modifier
        this.content = content
        this.style = style
        this.colorA = colorA
        this.colorB = colorB
        this.elevation = elevation
        this.flags = flags
        this.flags2 = flags2
    }

    fun render(composer: Composer, changed: Int) {
        // changed is ignored and no skip check is made; the captured flags go through ji.i_2.o0
        // with the lowest bit forced on, so flags 6 is sent as 7.
        when (kind) {
            0 -> k0.m0_2.c(
                action,
                modifier,
                content as ((Composer, Int) -> Unit)?,
                style as ((Any?, Composer, Int) -> Unit)?,
                colorA,
                colorB,
                elevation,
                composer,
                ji.i_2.o0(flags or 1),
                flags2,
            )
            else -> ji.i_2.n(
                modifier,
                content as h1.q0_2?,
                colorA,
                colorB,
                style as x.w_2?,
                elevation,
                action,
                composer,
                ji.i_2.o0(flags or 1),
                flags2,
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) = render(p1, p2)
}
