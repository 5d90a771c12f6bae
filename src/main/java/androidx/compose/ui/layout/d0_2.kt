/*
 * Dispatches on case to one of many small callbacks, each of which casts the untyped argument p1
 * and the captured state to the types that branch needs. Because case and state are fixed at
 * construction, an instance always runs the same branch. The Any? invoke handles most cases and
 * returns either a value or Unit. Cases 10, 11, 13 and 14 go to the Throwable overload, so for
 * those cases the generic invoke returns Unit. If p1 or state has the wrong type for the branch,
 * the call fails with ClassCastException.
 */
package androidx.compose.ui.layout

import android.graphics.Canvas
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import com.appsamurai.peltedor.data.managers.product.STRCart
import com.appsamurai.peltedor.data.managers.product.STRProductItem
import com.appsamurai.peltedor.data.managers.product.STRProductVariant
import com.mttnow.android.copa.production.R
import java.util.Collections
import java.util.concurrent.CancellationException
import app.effects.k1_2
import app.slider.callbacks.m1_2
import app.rendering.r1_2

class d0_2(val case: Int, val state: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (case) {
            // Predicate over a map entry: it disposes the value and returns true when state.m.k
            // gives an index outside 0 until state.e. For example, with e = 3, an index of 3 or -1
            // disposes the value, while an index of 2 keeps the entry and returns false.
            0 -> {
                p1 as Map.Entry<*, *>
                val value = p1.value as e1_2
                state as g0_2
                val index = state.m.k(p1.key)
                if (index < 0 || index >= state.e) {
                    value.dispose()
                    true
                } else {
                    false
                }
            }
            1 -> {
                p1 as v1.b_2
                // Nothing runs unless J() is true; when b().b is set, I() is called before any
                // entries are read.
                if (p1.J()) {
                    if (p1.b().b) {
                        p1.I()
                    }
                    state as v1.a_2
                    // Each entry of b().i is passed to v1.a_2.a together with p1.h(), with its
                    // value narrowed to Int.
                    for ((key, value) in p1.b().i) {
                        v1.a_2.a(state, key as a_2, (value as Number).toInt(), p1.h())
                    }
                    // Walks the k chain from p1.h().k until it reaches state.a.h(), passing each
                    // key from state.c with its value from state.d; the chain must reach that
                    // node, because a null k throws NullPointerException.
                    var next = p1.h().k!!
                    while (next != state.a.h()) {
                        for (child in state.c(next).keys) {
                            v1.a_2.a(state, child, state.d(next, child), next)
                        }
                        next = next.k!!
                    }
                }
                Unit
            }
            // Forwards p1 to state.b and always returns true.
            2 -> {
                p1 as b1.k_2
                state as q0.g_2
                state.b(p1)
                true
            }
            3 -> {
                p1 as h1.q_2
                state as v1.b1_2
                if (state.i.G()) {
                    val snapshotObserver: m1_2 = (j6.l0.h0(state.i) as w1.y_2).snapshotObserver
                    snapshotObserver.a(state, f1.l_2.m, x.u0_2(state, 15, p1))
                    state.I = false
                } else state.I = true
                Unit
            }
            // Ignores p1 and returns a new q_2 built from 4 and state.
            4 -> {
                state as r1_2
                androidx.compose.foundation.lazy.layout.q_2(4, state)
            }
            5 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                state as b2.h_2
                b2.t_2.f(p1, state.a)
                Unit
            }
            // Copies p1 with its first field set to null and b through e kept, then returns the
            // value that state.a gives for that copy.
            6 -> {
                p1 as i2.o0_2
                state as i2.t_2
                state.a(i2.o0_2(null, p1.b, p1.c, p1.d, p1.e)).value
            }
            7 -> {
                unnamed.a_2.v(p1)
                throw NullPointerException()
            }
            8 -> {
                p1 as q2.b_2
                state as androidx.compose.ui.node.a_2
                state.Z(p1)
                Unit
            }
            9 -> {
                // A NaN in any field of state means unset, and the matching setter is skipped.
                p1 as h1.b0_2
                state as a3.l_2
                // d and e are sent together whenever either is set, with 0.5 filling in for a NaN
                // one; for example, d = 0.2 and e = NaN sends h(0.2, 0.5).
                if (!state.d.isNaN() || !state.e.isNaN())
                    (p1 as h1.n0_2).o(
                        androidx.compose.ui.graphics.a_2.h(
                            if (state.d.isNaN()) 0.5f else state.d,
                            if (state.e.isNaN()) 0.5f else state.e
                        )
                    )

                if (!state.f.isNaN())
                    (p1 as h1.n0_2).d(state.f)

                if (!state.g.isNaN())
                    (p1 as h1.n0_2).e(state.g)

                if (!state.h.isNaN())
                    (p1 as h1.n0_2).f(state.h)

                if (!state.i.isNaN())
                    (p1 as h1.n0_2).s(state.i)

                if (!state.j.isNaN())
                    (p1 as h1.n0_2).t(state.j)

                if (!state.k.isNaN())
                    (p1 as h1.n0_2).k(state.k)

                // l and m are likewise sent as a pair, with 1 filling in for a NaN one; for
                // example, l = 2 and m = NaN calls h(2) and then i(1).
                if (!state.l.isNaN() || !state.m.isNaN()) {
                    (p1 as h1.n0_2).h(if (state.l.isNaN()) 1f else state.l)
                    p1.i(if (state.m.isNaN()) 1f else state.m)
                }

                if (!state.n.isNaN())
                    (p1 as h1.n0_2).b(state.n)
                Unit
            }
            // p1 must be null or a Throwable, otherwise the cast throws ClassCastException.
            10, 11, 13, 14 -> invoke(p1 as Throwable?)
            12 -> {
                p1 as y4.e_2
                // On API 31 and above, the input is returned unchanged.
                if (Build.VERSION.SDK_INT < 31) {
                    iv.c0_2.w0(Collections.unmodifiableMap((p1 as y4.g_2).a))
                    unnamed.a_2.v(state)
                    throw NullPointerException()
                }
                p1
            }
            15 -> {
                state as e9.h_2
                state.k = true
                Unit
            }
            // Cases 16, 17 and 23 are equality predicates against the captured item: they compare
            // field a here and in case 17, and name in case 23.
            16 -> {
                p1 as la.f_2
                state as la.f_2
                p1.a == state.a
            }
            17 -> {
                p1 as la.s_2
                state as la.s_2
                p1.a == state.a
            }
            // True only when p1.b is this exact state instance by reference and p1.a equals 2.
            18 -> {
                p1 as qa.d_2
                state as qa.g_2
                p1.b === state && p1.a == 2
            }
            19 -> {
                p1 as STRProductItem
                state as Set<*>
                state.contains(p1.productId)
            }
            20 -> {
                p1 as STRCart
                state as ed.n_2
                // Passes the cart to state.d.d together with the second element of ed.n_2.h.
                state.d.d(ed.n_2.h[1], p1)
                Unit
            }
            21 -> {
                p1 as View
                // A view that is not a dd.p_2, or that carries no group item, yields an empty
                // string.
                val group = p1 as? dd.p_2
                val groupItem = group?.peltedorGroupItem
                val describedBy = if (groupItem != null) {
                    state as dd.d_2
                    // The position is 1-based: a match at index 0 of 5 items reads as 1 of 5, and
                    // no match gives -1 and therefore position 0.
                    val index =
                        state.u().indexOfFirst { groupItem.a == it?.a }
                    val describer = state.e
                    // Flag s picks the seen or unseen text and flag i picks the pinned or unpinned
                    // format, which is then filled with the position, the count, b and the seen
                    // text.
                    val seen = cd.a_2.b(
                        describer.z1,
                        if (groupItem.s) R.string.st_desc_seen else R.string.st_desc_unseen
                    )
                    describer.z1.a(
                        if (groupItem.i) R.string.st_desc_story_group_pinned else R.string.st_desc_story_group_unpinned,
                        index + 1, state.u().size, groupItem.b,
                        seen
                    )
                } else ""
                describedBy
            }
            22 -> {
                p1 as SpannableStringBuilder
                state as androidx.appcompat.widget.c1_2
                state.text = p1
                Unit
            }
            23 -> {
                p1 as STRProductVariant
                state as STRProductVariant
                p1.name == state.name
            }
            24 -> {
                p1 as STRProductVariant
                state as kd.n_2
                // The callback gets state.k only after kd.n_2.c has applied the variant.
                kd.n_2.c(state, p1)
                state.onProductSelected.invoke(state.k)
                Unit
            }
            25 -> {
                p1 as md.c_2
                state as md.f_2
                // z is optional and receives p1.c; dismiss runs whether or not z is set.
                state.z?.invoke(p1.c)
                state.dismiss()
                Unit
            }
            26 -> {
                p1 as MutableList<Any?>
                p1.add(state as k1_2)
                Unit
            }
            27 -> {
                p1 as List<k1_2>
                state as qd.f_2
                // Calls state.e on each layer in list order.
                for (it in p1) {
                    state.e(it)
                }
                Unit
            }
            28 -> {
                // Acts only when p1 is true and the view returned by y is VISIBLE.
                if (p1 as Boolean) {
                    state as qd.t0_2
                    if (qd.t0_2.y(state).visibility == View.VISIBLE) {
                        qd.t0_2.o(state)
                    }
                }
                Unit
            }
            else -> {
                // Draws each layer's current bitmap onto the canvas, offset by the layer's margins.
                p1 as List<k1_2>
                state as Canvas
                for (wrapper in p1) {
                    val videoBitmap = wrapper.currentBitmap
                    // A layer with no bitmap is skipped, and layout params without margins give an
                    // offset of 0.
                    videoBitmap ?: continue

                    state.drawBitmap(
                        videoBitmap,
                        (wrapper.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin?.toFloat()
                            ?: 0f,
                        (wrapper.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat()
                            ?: 0f,
                        null
                    )
                }
                Unit
            }
        }
    }

    /**
     * Serves cases 10, 11, 13 and any other case that reaches it; a null p1 follows the no-error
     * paths.
     */
    operator fun invoke(p1: Throwable?) {
        when (case) {
            10 -> {
                state as j4.h0_2
                // A non-null error is wrapped in j4.i_2 and passed to state.g.j before the cleanup
                // runs.
                if (p1 != null) state.g.j(j4.i_2(p1))

                // Removes the absolute path of state.d() from the shared map j under the shared
                // lock k, whether or not there was an error.
                val lock = j4.h0_2.k
                synchronized(lock) {
                    j4.h0_2.j.remove(state.d().absolutePath)
                }
            }

            11 -> {
                state as ny.s_2
                state as ny.r_2
                state.r(null)
            }

            13 -> {
                state as f5.i_2
                // Under lock g, h is reset to b and j is cleared in one step, so code holding the
                // same lock never sees one change without the other.
                synchronized(state.g) {
                    state.h = state.b
                    state.j = null
                }
            }

            else -> {
                state as n8.o_2
                // A null p1 requires state.a to be done already and throws
                // IllegalArgumentException otherwise; a cancellation cancels it with interruption
                // allowed; any other error is passed on as its cause when it has one, or as
                // itself.
                if (p1 == null) {
                    require(state.a.isDone)
                } else if (p1 is CancellationException) {
                    state.a.cancel(true)
                } else {
                    state.a.j(p1.cause ?: p1)
                }
            }
        }
    }
}
