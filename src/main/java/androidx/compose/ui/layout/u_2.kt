package androidx.compose.ui.layout

import o0.f2_2

class u_2(val state: b1.m_2, val type: Int) : (Any?, o0.k_2, Int) -> Any? {

    /**
     * Every branch passes its own fixed key to X, pairs it with s(false) and returns state
     * unchanged. Type changes only the key.
     */
    fun composedModifier(modifier: b1.m_2, composer: o0.k_2): b1.m_2 {
        return when (type) {
            1 -> {
                val composerImpl = composer as o0.o_2
                composerImpl.X(-365554760)
                composerImpl.s(false)
                state
            }
            2 -> {
                val composerImpl = composer as o0.o_2
                composerImpl.X(959826687)
                composerImpl.s(false)
                state
            }
            3 -> {
                val composerImpl = composer as o0.o_2
                composerImpl.X(1563583464)
                composerImpl.s(false)
                state
            }
            4 -> {
                val composerImpl = composer as o0.o_2
                composerImpl.X(781252119)
                composerImpl.s(false)
                state
            }
            5 -> {
                val composerImpl = composer as o0.o_2
                composerImpl.X(426002915)
                composerImpl.s(false)
                state
            }
            6 -> {
                val composerImpl = composer as o0.o_2
                composerImpl.X(1417577390)
                composerImpl.s(false)
                state
            }
            7 -> {
                val composerImpl = composer as o0.o_2
                composerImpl.X(1132652180)
                composerImpl.s(false)
                state
            }
            8 -> {
                val composerImpl = composer as o0.o_2
                composerImpl.X(-1275541901)
                composerImpl.s(false)
                state
            }
            else -> {
                val composerImpl = composer as o0.o_2
                composerImpl.X(-547092132)
                composerImpl.s(false)
                state
            }
        }
    }

    /**
     * Type 0 runs the update on the updater taken from p1. Every other type goes to
     * composedModifier.
     */
    override fun invoke(p1: Any?, composer: o0.k_2, changed: Int): Any? {
        return when (type) {
            0 -> {
                val updater = (p1 as f2_2).a
                // The key is read before the update runs, so the check below compares against its
                // value at that point.
                val key = (composer as o0.o_2).P
                val modifier = ly.b0_2.n0(composer, state)
                val target = updater as o0.o_2
                target.X(509942095)
                nl.f_2.h0(target, modifier, v1.f_2.c)
                val setter = v1.f_2.i
                // The setter is applied only when O is set or M() no longer equals that earlier
                // key.
                if (target.O || target.M() != key) {
                    unnamed.a_2.s(key, target, key, setter)
                }
                // This call pairs with the X call above, as in every other branch.
                target.s(false)
                Unit
            }
            else -> composedModifier(p1 as b1.m_2, composer)
        }
    }
}
