/*
 * Answers a() by casting the holder's current element to i_2 and passing it, with index, to
 * state.l.
 */
package androidx.compose.foundation.lazy.layout

import kotlin.jvm.internal.Ref

class l_2(
    val state: m_2,
    val holder: Ref.ObjectRef<*>,
    val index: Int
) : androidx.compose.ui.layout.e_2 {
    override fun a(): Boolean {
        val obj = holder.element as i_2
        return state.l(obj, index)
    }
}
