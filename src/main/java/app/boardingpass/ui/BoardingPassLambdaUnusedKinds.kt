// Kinds of BoardingPassLambda that nothing in the app constructs (not built): written against classes of another
// version of the app that the tree does not hold (travel-guide modal, travel-ready handler, widget data's title).
// Lines moved verbatim from BoardingPassLambda.kt: kinds 7-11, the old else branch (widget title/subtitle) and
// showDismissable (kinds 10/11), in a class of this file's name with its constructor and invoke. See the README.
package app.boardingpass.ui

import androidx.lifecycle.f1_2
import app.boardingpass.AddToWalletLambda as BoardingPassActivityCallback
import boardingpass.BoardingPassSingletons
import com.weldaro.copaAirlines.domainLayer.models.entities.BoardingPass
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity
import com.weldaro.copaAirlines.mvvm.travelguideModal.TravelGuideModalActivity
import com.mttnow.android.copa.production.R
import jq.j1_2
import app.compose.lambdas.s2_2
import androidx.compose.runtime.Composer
import travelguide.TravelGuideModalCallback
import travelready.TravelReadyClickHandler
import app.widget.CurrentTripWidgetData
import app.widget.WidgetSizeType
import app.compose.lambdas2.h1_2
// ---- moved imports end ----

class BoardingPassLambdaUnusedKinds(@JvmField val arg1: Any?, @JvmField val kind: Int, @JvmField val arg2: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            7 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Same skip test as kind 6: bit 0x10 set and bits 0x01 and 0x40 clear. For
                // example, changed = 0x10 passes and 0x11 does not.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val label = arg1 as String
                val composerImpl = composer as androidx.compose.runtime.Composer
                val labelChanged = composerImpl.changed(label)
                val remembered = composerImpl.rememberedValue()
                // The stored function is reused only when label is unchanged and the stored value
                // is not Composer.Empty.
                val modifier = b2.m_2.a(
                    androidx.compose.ui.Modifier,
                    (if (labelChanged || remembered == Composer.Empty) pp.q_2.r(label, 7, composerImpl) else remembered) as Function1<Any?, Any?>,
                )
                val activity = arg2 as BoardingPassActivity
                s2_2.a(
                    BoardingPassActivityCallback(activity, 0),
                    modifier,
                    false,
                    null,
                    BoardingPassSingletons.iconContent,
                    composerImpl,
                    24576,
                    12,
                )
                return Unit
            }
            8 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val warningText = sd.d_2.C(R.string.boarding_pass_travel_ready_warning, composer)
                val horizontalPadding = 16f
                // The same 16f goes in the second and fourth positions, and 6f and 24f fill the
                // other two.
                val modifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.ui.Modifier, horizontalPadding, 6f, horizontalPadding, 24f)
                val onClick = arg1 as Function2<Any?, Any?, Any?>
                val pass = arg2 as BoardingPass
                j1_2.f(warningText, modifier, TravelReadyClickHandler(onClick, 4, pass), composer, 0, 0)
                return Unit
            }
            9 -> {
                val visible = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // When the bits under 0xe are all 0, 4 is ORed in if h(visible) is true and 2
                // otherwise. For example, changed = 0x10 with h false gives 0x12.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as androidx.compose.runtime.Composer).changed(visible)) 2 else 4)
                } else {
                    changed
                }
                // 0x5b keeps bits 0x01, 0x02, 0x08, 0x10 and 0x40, and the test passes only when
                // exactly 0x02 and 0x10 are set. So 0x12 may skip and 0x14 may not.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The visible branch passes only the modifier. The hidden branch shows arg2 as
                // text in style tn.i_2.c with the same modifier.
                if (visible) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(-1903482248)
                    androidx.compose.foundation.layout.a_2.d(arg1 as androidx.compose.ui.Modifier, composerImpl)
                    composerImpl.endReplaceableGroup()
                } else if (!visible) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(-1903482106)
                    val textStyle: jr.b_2 = tn.i_2.c
                    com.google.android.gms.internal.measurement.n0_2.c(
                        arg2 as String,
                        textStyle,
                        null,
                        arg1 as androidx.compose.ui.Modifier,
                        null,
                        false,
                        0.0f,
                        composerImpl,
                        48,
                        116,
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceableGroup(-1903481766)
                    composerImpl.endReplaceableGroup()
                }
                return Unit
            }
            10 -> {
                // Kinds 10 and 11 both go to showDismissable with identical argument casts.
                showDismissable(p1 as Function0<Any?>, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            11 -> {
                showDismissable(p1 as Function0<Any?>, p2 as androidx.compose.runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val widgetData = arg1 as CurrentTripWidgetData
                // The title uses size 14 and weight 500; the subtitle uses 12 and 400. Both use
                // textColor and the same trailing 120.
                val title = widgetData.title
                val titleSize = sd.d_2.p(14)
                val textColor = tf.a_2.A
                val titleColor = i5.h_2(textColor)
                val titleFontSize = q2.p_2(titleSize)
                val titleWeight = h5.b_2(500)
                wj.e_2.U(title, null, h5.f_2(titleColor, titleFontSize, titleWeight, 120), 0, composer, 0, 10)
                // A null size type also shows the subtitle; only TICKER and TITLE hide it.
                val sizeType = arg2 as WidgetSizeType?
                if (sizeType != WidgetSizeType.TICKER && sizeType != WidgetSizeType.TITLE) {
                    val subtitle = widgetData.subtitle
                    val subtitleSize = sd.d_2.p(12)
                    val subtitleColor = i5.h_2(textColor)
                    val subtitleFontSize = q2.p_2(subtitleSize)
                    val subtitleWeight = h5.b_2(400)
                    wj.e_2.U(subtitle, null, h5.f_2(subtitleColor, subtitleFontSize, subtitleWeight, 120), 0, composer, 0, 10)
                }
                return Unit
            }
        }
    }

    /**
     * Handles kinds 10 and 11. Any kind other than 10 takes the else branch, which casts arg1 to
     * TravelGuideModalActivity.
     */
    fun showDismissable(dismiss: Function0<Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val emptyValue = Composer.Empty
        when (kind) {
            10 -> {
                // Same dirty-bit fill as kind 9, but tested with i(dismiss).
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as androidx.compose.runtime.Composer).changedInstance(dismiss)) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val primaryText = arg1 as String
                val secondaryText = arg2 as String
                val composerImpl = composer as androidx.compose.runtime.Composer
                composerImpl.startReplaceableGroup(1157296644)
                val dismissChanged = composerImpl.changed(dismiss)
                var onDismiss = composerImpl.rememberedValue()
                // The h1_2 wrapper is rebuilt only when dismiss changes or nothing is stored yet.
                if (dismissChanged || onDismiss == emptyValue) {
                    onDismiss = h1_2(dismiss, 27)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                composerImpl.endReplaceableGroup()
                co.g_2.G(primaryText, secondaryText, onDismiss as Function0<Any?>, composerImpl, 0)
                return
            }
            else -> {
                var dirty = changed
                if ((dirty and 0xe) == 0) {
                    // Same fill as kind 10 with the condition inverted: i true gives 4, otherwise
                    // 2.
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).changedInstance(dismiss)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val activity = arg1 as TravelGuideModalActivity
                val handler = activity.viewModel.handler
                // The change test reads the dirty bits rather than calling g. A value of 4 under
                // mask 0xe counts as changed.
                val dismissChanged = (dirty and 0xe) == 4
                val composerImpl = composer as androidx.compose.runtime.Composer
                var observerCallback = composerImpl.rememberedValue()
                if (dismissChanged || observerCallback == emptyValue) {
                    observerCallback = androidx.compose.foundation.lazy.layout.l0(dismiss, 5)
                    composerImpl.updateRememberedValue(observerCallback)
                }
                val onEvent = observerCallback as Function1<Any?, Any?>
                // Runs on every pass that is not skipped, each time with a new f1_2 wrapping
                // onEvent.
                handler.e(activity, f1_2(4, onEvent))
                hi.e_2.C(
                    c0.q_2(11, arg2 as String, activity, dismiss),
                    TravelGuideModalCallback(activity, 1),
                    composerImpl,
                    0,
                )
                return
            }
        }
    }
}
