/*
 * Wraps many small actions in one zero-argument function object: the constructor fixes an integer
 * kind and three untyped captured values, and each call casts those values to the types that kind
 * expects. invoke computes the value-returning kinds (0, 1, 2, 6, 13 and every unlisted kind)
 * itself. It forwards kinds 3 to 5 and 7 to 12 to runAction and returns Unit for them. If a kind
 * is paired with values of other types, the cast for that kind throws ClassCastException.
 */
package app.ui.lambdas

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.y0_2
import androidx.compose.foundation.lazy.layout.s0_2
import androidx.compose.ui.layout.j0_2
import androidx.compose.ui.node.a_2
import com.appsamurai.peltedor.config.PeltedorConfig
import com.weldaro.copaAirlines.domainLayer.models.entities.Price
import com.weldaro.copaAirlines.mvvm.travelguideModal.TravelGuideModalActivity
import com.google.android.gms.internal.measurement.n0_2
import ew.v1_2
import java.io.ByteArrayInputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import app.compose.lambdas.y3_2
import app.peltedor.layer.t0_2
import androidx.compose.runtime.MutableState as d1_2
import androidx.compose.runtime.State as g3_2
import options.OptionGroup
import options.OptionItem
import sheet.SheetStateTask
import app.slider.callbacks.l0
import app.slider.callbacks.o0_2
import app.slider.callbacks.p0_2
import app.rendering.t2_2

/**
 * Zero-argument callback whose behaviour is selected by [kind]; the three captured
 * values are interpreted differently for each kind.
 */
class ActionDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : () -> Any? {

    /** Runs the kinds that produce no value. */
    fun runAction() {
        // Kind 12, and any other kind not listed here, takes the else branch, which expects first
        // and second to be mutable states and third a callback taking a Long.
        when (kind) {
            3 -> {
                val delegate = first as v1.i0_2
                val coordinator: l0 = delegate.C
                coordinator.j = 0
                val children = coordinator.a.x()
                val childCount = children.c
                // The do-while reads index 0 before it checks any bound, so this count check keeps
                // an empty child list from being indexed.
                if (childCount > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        // Each child's current h is copied into g and h is set to Int.MAX_VALUE,
                        // so after second's work a child whose h is still Int.MAX_VALUE got no new
                        // value; the !! throws if a child has no p.
                        val child = (content[index] as a_2).E.p!!
                        child.g = child.h
                        child.h = Int.MAX_VALUE
                        // Only a child whose i is 2 is moved to 3 before the pass; other values of
                        // i are left as they are.
                        if (child.i == 2) {
                            child.i = 3
                        }
                    } while (++index < childCount)
                }
                delegate.f(f1.l_2.g)
                // When w0 is non-null, each node from third's list gets lookahead's flag g while
                // second's work runs, and the loop after that work sets it back to false.
                val lookahead: o0_2? = delegate.h().w0
                if (lookahead != null) {
                    val lookaheadFlag = lookahead.g
                    val nodes = (third as l0).a.m()
                    for (i in 0 until nodes.size) {
                        val node = (nodes[i] as a_2).C.c.P0()
                        if (node != null) {
                            node.g = lookaheadFlag
                        }
                    }
                }
                (second as p0_2).y0().c()
                // w0 is read again here rather than reusing lookahead, so the reset depends on
                // what h() holds after second's work.
                if (delegate.h().w0 != null) {
                    val nodes = (third as l0).a.m()
                    for (i in 0 until nodes.size) {
                        val node = (nodes[i] as a_2).C.c.P0()
                        if (node != null) {
                            node.g = false
                        }
                    }
                }
                // The child list is fetched again from delegate.C after the work instead of
                // reusing the earlier list.
                val updatedChildren = delegate.C.a.x()
                val updatedCount = updatedChildren.c
                if (updatedCount > 0) {
                    val content = updatedChildren.a
                    var index = 0
                    do {
                        val child = (content[index] as a_2).E.p!!
                        val previousIndex = child.g
                        val currentIndex = child.h
                        // Children that were not placed again in this pass are notified.
                        if (previousIndex != currentIndex && currentIndex == Int.MAX_VALUE) {
                            // For example, a child with old h 5 that got no new value ends with g
                            // 5 and h Int.MAX_VALUE, so t0 is called; a child whose old h was
                            // already Int.MAX_VALUE and still is has equal values and is skipped.
                            child.t0()
                        }
                    } while (++index < updatedCount)
                }
                // The pass ends with a second delegate.f call using f1.l_2.h, matching the
                // f1.l_2.g call made before second's work.
                delegate.f(f1.l_2.h)
            }
            4 -> {
                // Kind 4 removes the attach-state listener second from the view, then removes
                // third from the collection a that n0_2.p returns for the same view.
                val view: View = first as w1.a_2
                view.removeOnAttachStateChangeListener(second as l.f_2)
                val listener = third as t2_2
                n0_2.p(view).a.remove(listener)
            }
            5 -> {
                val measurables = first as List<*>
                val scope = second as v2.o_2
                for (i in 0 until measurables.size) {
                    val parentData = (measurables[i] as j0_2).c()
                    // If a measurable's parent data is not a v2.k_2, the result is null: that
                    // measurable skips the constrain step, but the null is still added to scope.f,
                    // so f gets one entry per measurable.
                    val reference = if (parentData is v2.k_2) parentData else null
                    if (reference != null) {
                        val state = scope.a
                        val ref = reference.a
                        // state.a is called with the reference's ref, and the block b is then
                        // invoked with a scope built from ref.b and that result.
                        val measured = state.a(ref)
                        val constrainScope = v2.e_2(ref.b, measured)
                        reference.b.invoke(constrainScope)
                    }
                    scope.f.add(reference)
                }
                val state = scope.a
                val target = third as v2.x_2
                // This runs only after every measurable has been handled, so it sees all the
                // entries added to scope.f.
                dt.a_2.l0(y0_2(4), state.a, target)
            }
            // Kind 7 passes the group id first and the item id second.
            7 -> {
                (first as (Any?, Any?) -> Any?).invoke((second as OptionGroup).id, (third as OptionItem).id)
            }
            8 -> {
                // Kind 8 passes the item id, then the group id, then the item's extra, so its
                // argument order is different from kind 7.
                val callback = first as (Any?, Any?, Any?) -> Any?
                val item = second as OptionItem
                callback.invoke(item.id, (third as OptionGroup).id, item.extra)
            }
            // A null third becomes 0.0, so the callback always gets a number, while the String may
            // be null.
            9 -> {
                (first as (Any?, Any?) -> Any?).invoke(second as String?, (third as Price?)?.value ?: 0.0)
            }
            10 -> {
                // The state is cleared to null before ly.b0_2.h0 runs with first, a SheetStateTask
                // wrapping third, and the fixed arguments null, 0 and 3.
                val state = (second as d1_2<Any?>)
                state.value = null

                ly.b0_2.h0(
                    (first as ly.a0_2),
                    null,
                    0,
                    SheetStateTask(third as y3_2, null),
                    3
                )
            }
            11 -> {
                val intent = Intent()
                // The "pnr" extra may be null. The result code is set
                // before third runs.
                intent.putExtra("pnr", first as String?)
                (second as TravelGuideModalActivity).setResult(Activity.RESULT_OK, intent)

                (third as () -> Any?).invoke()
            }
            else -> {
                (first as d1_2<Any?>).value = false
                // The else branch sets first to false, passes second's Long to third only when it
                // is non-null, and then clears second.
                val state = second as d1_2<Any?>
                val value = state.value as Long?
                if (value != null) {
                    (third as (Long) -> Any?).invoke(value)
                }
                // second is cleared even when it was already null, so a repeated call finds null
                // and does not run third again.
                state.value = null
            }
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 reads state.c.e.value as the range and builds an s0_2 from it and first's
            // current value. It passes both, with content, to c0.n_2 and returns that call's
            // result.
            0 -> {
                val value = (first as g3_2<*>).value as c0.i_2
                val state = second as c0.f0_2
                val range = state.c.e.value as aw.d_2
                val itemProvider = s0_2(range, value)
                val content = third as c0.c_2
                c0.n_2(state, value, content, itemProvider)
            }
            // third is invoked on every call and its Number result is truncated by toInt, so 2.9
            // becomes 2.
            1 -> e0.t_2(
                (first as g3_2<*>).value as uv.p_2,
                (second as g3_2<*>).value as Function1<*, *>,
                ((third as () -> Any?).invoke() as Number).toInt()
            )
            2 -> {
                val node = first as f0.l_2
                val rect = f0.l_2.P0(
                    node,
                    second as androidx.compose.ui.layout.q_2,
                    third as () -> g1.d_2?
                )

                // invoke returns null when P0 finds no rectangle; otherwise it returns the
                // rectangle from rect.f, shifted by the negated offset from S0, so an offset of
                // (10, 4) gives a shift of (-10, -4).
                if (rect != null) {
                    val requester = node.q as y.r_2

                    // This throws when q2.l_2.a reports that requester.C matches 0L, the case the
                    // message describes.
                    if (q2.l_2.a(requester.C, 0L)) {
                        throw IllegalStateException(
                            "Expected BringIntoViewRequester to not be used before parents are placed."
                        )
                    }

                    val offset = requester.S0(requester.C, rect)
                    rect.f(w8.f_2.E(-g1.c_2.c(offset), -g1.c_2.d(offset)))
                } else {
                    null
                }
            }
            // These side-effect kinds return Unit, so invoke always produces a value.
            3, 4, 5 -> {
                runAction()
                Unit
            }
            // Kind 6 builds a view from groupView's context and config b plus item's n, m and o,
            // with providers bound to groupView and layer. It adds that view to groupView, then
            // posts a follow-up task.
            6 -> {
                val groupView = first as ed.p0_2
                val layer = second as la.y_2
                val item = third as t0_2
                val context: Context = groupView.context
                val config: PeltedorConfig = groupView.b
                val groupItem = item.n()
                val groupItemList = item.m()
                val storyLayer = item.o()
                val trackingProvider = ed.j0_2(groupView, layer, 1)
                val clickProvider = ed.h_2(groupView, 10)
                val view: View = id.c_2(
                    context,
                    config,
                    groupItem,
                    groupItemList,
                    storyLayer,
                    trackingProvider,
                    clickProvider
                )

                val constructor: Constructor<ViewGroup.LayoutParams> =
                    ViewGroup.LayoutParams::class.java.getConstructor(
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                // The LayoutParams(int, int) constructor is looked up by reflection; -1 for both
                // sizes is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills groupView.
                val layoutParams = constructor.newInstance(-1, -1)
                groupView.addView(view, layoutParams)

                // post queues fb.g_2 on the view's message queue, so it runs after addView and
                // this call have returned.
                view.post(fb.g_2(6, view))
                Unit
            }
            7, 8, 9, 10, 11, 12 -> {
                runAction()
                Unit
            }
            13 -> {
                // Kind 13 finds the Java generic form of first's supertype. A non-class
                // classifier, a classifier that v1_2.j cannot map, or a superclass that is neither
                // third's direct superclass nor one of its interfaces throws hv.i_2.
                val classifier = (first as zx.z_2).A0().a()
                if (classifier !is kw.g_2) {
                    throw hv.i_2("Supertype not a class: $classifier", 1)
                }
                val superclass = v1_2.j(classifier)
                    ?: throw hv.i_2("Unsupported superclass of ${second as ew.v_2}: $classifier", 1)

                val kClass = third as ew.y_2<*>
                val isSuperclass = kClass.b.superclass == superclass
                val jClass = kClass.b
                val genericSuperclass: Type
                if (isSuperclass) {
                    genericSuperclass = jClass.genericSuperclass
                } else {
                    val interfaces = jClass.interfaces
                    // getInterfaces and getGenericInterfaces list interfaces in the same
                    // declaration order, so this index also picks the matching generic form.
                    val index = interfaces.indexOf(superclass)
                    if (index < 0) {
                        throw hv.i_2(
                            "No superclass of ${second as ew.v_2} in Java reflection for $classifier",
                            1
                        )
                    }
                    genericSuperclass = jClass.genericInterfaces[index]
                }
                genericSuperclass
            }
            else -> {
                // Any kind above 13 or below 0 parses the byte stream second with first, passing
                // p, reached through third's b.a, as the second argument.
                val parser = first as jx.y_2
                val stream = second as ByteArrayInputStream
                val registry = ((third as xx.o_2).b.a as vx.m_2).p
                (parser as jx.b_2).a(stream, registry)
            }
        }
    }
}
