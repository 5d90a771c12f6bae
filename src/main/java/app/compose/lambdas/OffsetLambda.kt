/*
 * Kind 0 returns a q2.i_2 built from owner.b.h(); any other kind needs a numeric argument,
 * discards its value and returns k0.y3_2.a(owner).Z(k0.x3_2.a).
 */
package app.compose.lambdas

import kotlin.jvm.functions.Function1

class OffsetLambda(
    private val owner: k0.y3_2,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as q2.b_2
            val offset = ly.b0_2.a(0, dt.a_2.A0(owner.b.h()))
            q2.i_2(offset)
        }
        else -> {
            (p1 as Number).toFloat()
            k0.y3_2.a(owner).Z(k0.x3_2.a)
        }
    }
}
