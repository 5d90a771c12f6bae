// Library internals moved out of BoardingPassLambda (not built): the served library holds these
// kinds under their real names. Lines moved verbatim from BoardingPassLambda.kt, in a class of this file's name
// with its constructor and invoke; see the README.
// Kind 0: a layout modifier's measure (Compose UI); kinds 1-3 with createModifier and the kind 3 constructor:
// foundation's indication, hover/press pointer input and animated position modifiers; kind 4: Compose UI text's
// font span (typeface set on a Spannable); kind 5: the story SDK's cart view update (its internals).
package app.boardingpass.ui

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.layout.y0_2
import com.appsamurai.peltedor.data.managers.product.STRCartItem
import app.ui.textfield.c2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState as d1_2
import androidx.compose.runtime.State as g3_2
import animation2.p1_2
import animation2.t1_2
import app.compose.lambdas2.l1_2
import app.compose.lambdas2.m1_2
import app.compose.lambdas2.o1_2
import app.compose.lambdas2.u0_2
import app.compose.lambdas2.y1_2
// ---- moved imports end ----

class BoardingPassLambdaLibraryKinds(@JvmField val arg1: Any?, @JvmField val kind: Int, @JvmField val arg2: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Builds kind 3 with the arguments swapped: modifierFactory goes into arg1 and
     * positionProvider into arg2, which is what the else branch of createModifier casts them to.
     */
    constructor(positionProvider: u0_2, modifierFactory: Function1<Any?, Any?>) : this(modifierFactory, 3, positionProvider)

    /**
     * invoke reaches this for kinds 1, 2 and 3, and any kind other than 1 or 2 lands in the else
     * branch. The modifier parameter is never read; each branch returns a value it builds itself.
     */
    fun createModifier(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer): androidx.compose.ui.Modifier {
        val emptyValue = Composer.Empty
        when (kind) {
            1 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                // This branch has equal numbers of X and s(false) calls; keep them paired when
                // editing.
                composerImpl.startReplaceableGroup(-353972293)
                val indication = arg1 as l1_2?
                val instance: m1_2 = (indication ?: y1_2.a).a(arg2 as androidx.compose.foundation.interaction.InteractionSource, composerImpl)
                composerImpl.startReplaceableGroup(1157296644)
                val instanceChanged = composerImpl.changed(instance)
                var remembered = composerImpl.rememberedValue()
                // A new o1_2 is built only when g reports a different instance or the stored value
                // is Composer.Empty; otherwise the stored one is returned.
                if (instanceChanged || remembered == emptyValue) {
                    remembered = o1_2(instance)
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.endReplaceableGroup()
                val indicationModifier = remembered as o1_2
                composerImpl.endReplaceableGroup()
                return indicationModifier
            }
            2 -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(-102778667)
                composerImpl.startReplaceableGroup(773894976)
                composerImpl.startReplaceableGroup(-492369756)
                var scopeHolder = composerImpl.rememberedValue()
                if (scopeHolder == emptyValue) {
                    // The z_2 holder is created only when Composer.Empty is stored, so later calls reuse the
                    // same coroutineScope.
                    val scopeContext: qy.f_2 = j6.l0.C(composerImpl)
                    val canceller = o0.z_2(scopeContext)
                    composerImpl.updateRememberedValue(canceller)
                    scopeHolder = canceller
                }
                composerImpl.endReplaceableGroup()
                val coroutineScope: ly.a0_2 = (scopeHolder as o0.z_2).a
                composerImpl.endReplaceableGroup()
                composerImpl.startReplaceableGroup(-492369756)
                var stateHolder = composerImpl.rememberedValue()
                if (stateHolder == emptyValue) {
                    // Starts out holding null and is created only once.
                    stateHolder = hi.e_2.P0(null)
                    composerImpl.updateRememberedValue(stateHolder)
                }
                composerImpl.endReplaceableGroup()
                val mutableState = stateHolder as d1_2<Any?>
                val updatedCallback: d1_2<Any?> = hi.e_2.Y0(arg1 as Function1<Any?, Any?>, composerImpl)
                val interactionSource = arg2 as androidx.compose.foundation.interaction.MutableInteractionSource
                composerImpl.startReplaceableGroup(-585649902)
                // Uses `or` rather than `||`, so g runs for both inputs even when the first
                // already reports a change.
                val inputsChanged = composerImpl.changed(mutableState) or composerImpl.changed(interactionSource)
                var effectHolder = composerImpl.rememberedValue()
                if (inputsChanged || effectHolder == emptyValue) {
                    effectHolder = x.s_2(mutableState, 12, interactionSource)
                    composerImpl.updateRememberedValue(effectHolder)
                }
                val effect = effectHolder as Function1<Any?, Any?>
                composerImpl.endReplaceableGroup()
                j6.l0.d(interactionSource, effect, composerImpl)
                // c2_2 captures the scope, state, source and updated callback built above.
                val pointerModifier = r1.g0_2.a(
                    androidx.compose.ui.Modifier,
                    interactionSource,
                    c2_2(coroutineScope, mutableState, interactionSource, updatedCallback, null),
                )
                composerImpl.endReplaceableGroup()
                return pointerModifier
            }
            else -> {
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(759876635)
                val positionProvider = arg2 as Function0<Any?>
                val animationSpec: w.p_2 = j0.s0_2.a
                // The two numbers go straight to pp.q_2.j along with the composer.
                var derivedHolder = pp.q_2.j(composerImpl, -1589795249, -492369756)
                if (derivedHolder == emptyValue) {
                    derivedHolder = hi.e_2.h0(positionProvider)
                    composerImpl.updateRememberedValue(derivedHolder)
                }
                composerImpl.endReplaceableGroup()
                val targetState = derivedHolder as g3_2<*>
                composerImpl.startReplaceableGroup(-492369756)
                var animatableHolder = composerImpl.rememberedValue()
                if (animatableHolder == emptyValue) {
                    // The initial offset is read from targetState only while the holder is empty;
                    // later targetState values never replace the stored w.d_2 here.
                    val initialPacked = (targetState.value as g1.c_2).a
                    val initialOffset = g1.c_2(initialPacked)
                    val converter: t1_2 = j0.s0_2.b
                    val thresholdPacked = j0.s0_2.c
                    val thresholdOffset = g1.c_2(thresholdPacked)
                    animatableHolder = w.d_2(initialOffset, converter, thresholdOffset, 8)
                    composerImpl.updateRememberedValue(animatableHolder)
                }
                composerImpl.endReplaceableGroup()
                val animatable = animatableHolder as w.d_2
                // The key is Unit, so it is the same on every call.
                j6.l0.g(Unit, j0.r0_2(targetState, animatable, null), composerImpl)
                val animatedState: w.n_2 = animatable.c
                composerImpl.endReplaceableGroup()
                val modifierFactory = arg1 as Function1<Any?, Any?>
                composerImpl.startReplaceableGroup(1714568984)
                val stateChanged = composerImpl.changed(animatedState)
                var providerHolder = composerImpl.rememberedValue()
                // The provider is rebuilt only when animatedState differs or nothing is stored
                // yet.
                if (stateChanged || providerHolder == emptyValue) {
                    providerHolder = c0.p_2(4, animatedState)
                    composerImpl.updateRememberedValue(providerHolder)
                }
                val animatedPosition = providerHolder as Function0<Any?>
                composerImpl.endReplaceableGroup()
                // modifierFactory receives the animated provider, never positionProvider directly.
                val result = modifierFactory.invoke(animatedPosition) as androidx.compose.ui.Modifier
                composerImpl.endReplaceableGroup()
                return result
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val measureScope = p1 as androidx.compose.ui.layout.m0_2
                val placeable: y0_2 = (p2 as androidx.compose.ui.layout.j0_2).y((p3 as q2.a_2).a)
                // Size is 0L when X() is true and the predicate rejects the value from d();
                // otherwise it is built from placeable's a and b.
                val size: Long = if (measureScope.X() &&
                    !((arg1 as Function1<Any?, Any?>).invoke((arg2 as p1_2).d()) as Boolean)
                ) {
                    0L
                } else {
                    w8.f_2.A(placeable.a, placeable.b)
                }
                // Width comes from the high 32 bits of size, so a size of 0L gives width 0.
                val width = (size shr 32).toInt()
                val height = q2.l_2.b(size)
                val placement = v.e_2(1, placeable)
                return measureScope.v(width, height, iv.w_2.a, placement)
            }
            1 -> return createModifier(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)
            2 -> return createModifier(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)
            3 -> return createModifier(p1 as androidx.compose.ui.Modifier, p2 as androidx.compose.runtime.Composer)
            4 -> {
                // p2 and p3 are the span's start and end offsets.
                val spanStyle = p1 as d2.x_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = arg1 as Spannable
                val resolveTypeface = arg2 as Function4<Any?, Any?, Any?, Any?, Any?>
                val fontFamily: i2.s_2? = spanStyle.f
                val fontWeight: i2.d0_2 = spanStyle.c ?: i2.d0_2.n
                // A missing style falls back to 0, a missing weight to i2.d0_2.n and missing
                // synthesis to 1 before the typeface is resolved.
                val fontStyleValue = spanStyle.d?.a ?: 0
                val fontStyle = i2.z_2(fontStyleValue)
                val fontSynthesisValue = spanStyle.e?.a ?: 1
                val typeface = resolveTypeface.invoke(fontFamily, fontWeight, fontStyle, i2.a0_2(fontSynthesisValue)) as Typeface
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end falls outside the typeface span.
                spannable.setSpan(g2.m_2(typeface), start, end, 33)
                return Unit
            }
            5 -> {
                val item = p1 as STRCartItem
                val quantity = (p2 as Number).toInt()
                val onComplete = p3 as Function0<Any?>
                val cartView = arg1 as hd.h_2
                // The state is set to Loading before the update handler is called.
                hd.h_2.a(cartView).`setState$peltedor_release`(hd.a_2.Loading)
                val product = arg2 as gd.j_2
                // The two callbacks differ only in their last argument, 1 versus 0, and the
                // handler gets both.
                val callbackWithFlag = hd.i_2(product, cartView, onComplete, 1)
                val callbackWithoutFlag = hd.i_2(product, cartView, onComplete, 0)
                val onUpdateCart = cartView.`getOnUpdateCart$peltedor_release`()
                // When no handler is set, only the Loading state change happens.
                if (onUpdateCart != null) {
                    onUpdateCart.invoke(item, quantity, callbackWithFlag, callbackWithoutFlag)
                }
                return Unit
            }
        }
        return Unit
    }
}
