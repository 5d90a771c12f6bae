/*
 * Casts the l_2 argument to b_2, which throws otherwise, and passes its typeParameters to
 * iv.t_2.j1.
 */
package app.api

import app.api.b_2
import app.api.l_2

object TypeParameterCollector : (l_2) -> Any? {
    override fun invoke(d: l_2): Any? {
        return iv.t_2.j1((d as b_2).typeParameters)
    }
}
