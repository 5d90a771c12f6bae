/*
 * Casts the g_2 argument to nw.i0_2 and returns its e field.
 */
package app.api

import app.api.g_2

object ValueGetter : (g_2) -> Any? {
    override fun invoke(x: g_2): Any? {
        return (x as nw.i0_2).e
    }
}
