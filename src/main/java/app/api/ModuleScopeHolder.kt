/*
 * Holds an owner, a factory and a resolver, and builds scopeLazy at construction from the storage
 * manager, which must be a p_2 or the cast throws ClassCastException.
 */
package app.api

import ay.i_2
import app.api.g_2
import yx.k_2
import yx.p_2
import yx.t_2

class ModuleScopeHolder(val owner: g_2, storageManager: t_2, val factory: (Nothing) -> Any?, val resolver: i_2) {
    companion object {
        @JvmField
        val CONFIG = yr.h0_2(22, 0)
    }

    val scopeLazy = k_2(storageManager as p_2, ym.a_2(11, this))
}
