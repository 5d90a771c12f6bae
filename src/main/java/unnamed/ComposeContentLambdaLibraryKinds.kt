// Library internals moved out of ComposeContentLambda (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from ComposeContentLambda.kt, back in renderContent's and
// invoke's when (kind) of a class of this file's name; see the README.
// Kind 12: a Compose view's content; kinds 1, 2, 3, 5, 6: alignment, anchored drag, scroll, selection ordering
// and slider internals; kinds 7, 8, 10 with onInvalidated: the Recomposer's and snapshot observers' apply
// callbacks; kind 11: Modifier materialization of composed elements (Compose runtime/UI).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
// ---- moved imports end ----

class ComposeContentLambdaLibraryKinds(val kind: Int, val target: Any?) :
    Function2<Any?, Any?, Any?> {

    fun renderContent(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            12 -> {
                (target as w1.a_2).c(composer, 8)
            }
        }
    }

    // Receives the set of state objects changed by an applied snapshot.
    fun onInvalidated(set: Set<Any>) {
        when (kind) {
            7 -> {
                val recomposer = target as androidx.compose.runtime.Recomposer
                var continuation: Continuation<Unit>? = null
                // Values are added to recomposer.h and the continuation is taken while holding
                // recomposer.c. It is resumed only after the synchronized block exits, so the
                // resumed work never runs while this lock is held.
                synchronized(recomposer.c) {
                    // If the state is ordered before Idle, the whole set is dropped and nothing is
                    // resumed.
                    if (recomposer.t.value >= androidx.compose.runtime.Recomposer.State.Idle) {
                        // A q0.b_2 is read through its backing array, and only the first `a` slots
                        // count. Entries past the size are ignored.
                        if (set is q0.b_2) {
                            val values = set.b
                            val size = set.a
                            for (index in 0 until size) {
                                val value = values[index] as Any
                                // z0.g0_2 values are kept only when c(1) is true, and every other
                                // value is always kept. The loop below applies the same rule
                                // written the other way, so change both together.
                                if (value !is z0.g0_2 || value.c(1)) {
                                    recomposer.h.add(value)
                                }
                            }
                        } else {
                            for (value in set) {
                                if (value is z0.g0_2 && !value.c(1)) {
                                    continue
                                }
                                recomposer.h.add(value)
                            }
                        }
                        continuation = recomposer.u()
                    }
                }
                continuation?.resume(Unit)
            }
            8 -> {
                // The whole set is forwarded unfiltered as soon as one element passes. Here the
                // test is c(4), not c(1). An empty set forwards nothing.
                if (set.any { it !is z0.g0_2 || it.c(4) }) {
                    (target as ny.i_2).r(set)
                }
            }
            else -> {
                // Kind 10 lands here. Concurrent callers are merged without a lock by re-reading
                // and retrying the compare-and-set. The observer's callback is only considered by
                // the caller whose swap succeeded, so one notification can cover several merged
                // sets.
                val observer = target as z0.z_2
                // Merge the new set into the pending changes until the swap succeeds.
                while (true) {
                    val pending = observer.b
                    val old = pending.get()
                    // With no pending changes the incoming set is stored as it is. A pending Set
                    // or List is combined with the new set, and any other pending type goes to the
                    // "Unexpected notification" path.
                    val changes: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> ly.b0_2.k0(old, set)
                        is List<*> -> iv.t_2.F1(ly.b0_2.j0(set), old)
                        else -> hq.g_2.C("Unexpected notification")
                    }
                    // compareAndSet compares by reference, so if another thread replaced the
                    // pending value after it was read, the swap fails and the loop merges again
                    // against the newer value.
                    if (pending.compareAndSet(old, changes)) {
                        // The callback is posted only when z0.z_2.a(observer) returns true, and
                        // the method returns after the first successful swap either way.
                        if (z0.z_2.a(observer)) {
                            observer.a.invoke(w.j0_2(17, observer))
                        }
                        return
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            1 -> {
                val size = (p1 as q2.l_2).a
                val direction = p2 as q2.m_2
                // Width 0L and the size from p1 are passed along with the direction, and the
                // result is wrapped in q2.i_2.
                return q2.i_2((target as androidx.compose.ui.BiasAlignment).a(0L, size, direction))
            }
            2 -> {
                val value = (p2 as Number).toLong()
                // The value is returned only when the check passes, and otherwise null.
                return if (j0.g1_2.a(target as j0.d1_2, value)) value else null
            }
            3 -> {
                // Only p2 is used, and p1 is ignored.
                val offset = (p2 as g1.c_2).a
                (target as h0.p1_2).f(offset)
                return Unit
            }
            5 -> {
                val first = (p1 as j0.n_2).c()
                val second = (p2 as j0.n_2).c()
                // An item whose c() is null uses g1.c_2.b in place of a looked-up offset.
                val firstOffset = if (first != null) {
                    (target as androidx.compose.ui.layout.q_2).i(first, g1.c_2.b)
                } else {
                    g1.c_2.b
                }
                val secondOffset = if (second != null) {
                    (target as androidx.compose.ui.layout.q_2).i(second, g1.c_2.b)
                } else {
                    g1.c_2.b
                }
                // When both offsets share the same d value, their c values are compared instead.
                // Otherwise the d values decide the result.
                return if (g1.c_2.d(firstOffset) == g1.c_2.d(secondOffset)) {
                    up.b_2.j(g1.c_2.c(firstOffset), g1.c_2.c(secondOffset))
                } else {
                    up.b_2.j(g1.c_2.d(firstOffset), g1.c_2.d(secondOffset))
                }
            }
            6 -> {
                // Only p1 is used. It is converted to Float before being passed on.
                val x = (p1 as Number).toFloat()
                (target as m0.h_2).e.k(x)
                return Unit
            }
            // Kinds 7, 8 and 10 all enter onInvalidated. Kind 10 has no case there and takes the
            // pending-changes merge path.
            7 -> {
                this.onInvalidated(p1 as Set<Any>)
                return Unit
            }
            8 -> {
                this.onInvalidated(p1 as Set<Any>)
                return Unit
            }
            10 -> {
                this.onInvalidated(p1 as Set<Any>)
                return Unit
            }
            11 -> {
                // In a fold step the accumulated value comes first. A b1.h_2 is replaced by what
                // its factory builds with target as the composer before it is joined. Other
                // elements are joined unchanged.
                val accumulated = p1 as androidx.compose.ui.Modifier
                var element: androidx.compose.ui.Modifier = p2 as b1.k_2
                if (element is b1.h_2) {
                    val factory = element.j as Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int, androidx.compose.ui.Modifier>
                    val composer = target as androidx.compose.runtime.Composer
                    element = ly.b0_2.n0(composer, factory(androidx.compose.ui.Modifier, composer, 0))
                }
                return accumulated.j(element)
            }
            else -> {
                renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
