/*
 * Calls the wrapped function and handles its result by id: ids 0 to 10 discard it and return Unit,
 * id 11 casts it to m_2 and calls h on a_2 instances, and every other id passes it as an Iterable
 * to t_2.b2.
 */
package app.ui4

import iv.t_2
import sx.a_2
import sx.m_2

class SwitchLambda(val delegate: Function0<Any?>, val id: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (id) {
            in 0..10 -> {
                delegate.invoke()
                Unit
            }
            11 -> {
                val value = delegate.invoke() as m_2<*>
                if (value is a_2<*>) value.h() else value
            }
            else -> t_2.b2(delegate.invoke() as Iterable<*>)
        }
    }
}
