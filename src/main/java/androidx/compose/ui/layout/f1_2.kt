package androidx.compose.ui.layout

/**
 * Node-update callback whose type picks what to apply to the layout state reached through g1_2:
 * type 0 stores value in state.a().b, and type 1 wraps a two-argument function into c0_2 for
 * node.b0.
 */
class f1_2(val state: g1_2, val type: Int) : (androidx.compose.ui.node.a_2, Any?) -> Unit {
    override fun invoke(node: androidx.compose.ui.node.a_2, value: Any?) {
        when (type) {
            0 -> {
                value as o0.q_2
                state.a().b = value
            }
            1 -> {
                value as Function2<*, *, *>
                val layoutState = state.a()
                node.b0(c0_2(layoutState, value, layoutState.q))
            }
            else -> {
                // Reuses the g0_2 cached in node.H, creating and caching one on first use so later
                // calls share it.
                val layoutState = node.H ?: g0_2(node, state.a).also {
                    node.H = it
                }
                state.b = layoutState
                state.a().d()
                val current = state.a()
                val policy = state.a
                // Only when policy differs by identity does it assign policy, call e(false) and
                // call U(current.a, false, 3); the same instance skips all of this.
                if (current.c !== policy) {
                    current.c = policy
                    current.e(false)
                    androidx.compose.ui.node.a_2.U(current.a, false, 3)
                }
            }
        }
    }
}
