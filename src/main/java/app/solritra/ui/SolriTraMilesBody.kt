/*
 * Composable body lambda with two modes chosen by its constructor. Kind 0 lays out a title, a
 * formatted description and a button inside a constraint scope. Kind 1 passes its stored modifier,
 * ConnectMilesInfo and three strings on to j_2.z. The fields are shared between the modes and hold
 * different types in each, so each branch casts them back according to kind. SolriTraMilesScreen
 * creates the kind 0 form and hands it to its inner layout as content.
 */
package app.solritra.ui

import com.mttnow.android.copa.production.R

import app.drawing.ConnectMilesInfo

import app.work.l0

import app.compose.lambdas.f7_2
import app.compose.lambdas.n0_2

import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.MutableState as d1_2
import androidx.compose.runtime.Composer as k_2
import androidx.compose.runtime.Composer as o_2

import app.personallist.sheet.CtaClickAction

import app.util5.RememberedLambdas

import app.typography.AppTextStyle

import app.ui.theme.AppColors

import animation2.v0_2

class SolriTraMilesBody : Lambda<Unit>, (k_2, Int) -> Unit {
    /**
     * 0 selects the constraint-layout branch of renderContent, and any other value selects the
     * forwarding branch. Only the constructors set it, to 0 or 1.
     */
    val kind: Int
    /**
     * In kind 0 this holds the content tracker MutableState; in kind 1 it holds the Modifier.
     * scope, onPrimary, onSecondary and onNavigate also change type with kind, as the two
     * constructors show.
     */
    val stateHolder: Any?
    val scope: Any?
    val title: String?
    val description: String?
    val onPrimary: Any?
    val onSecondary: Any?
    val onNavigate: Any?
    val changedFlags: Int

    /**
     * Kind 1 form: the three extra strings go into onPrimary, onSecondary and onNavigate in order.
     * changedFlags is kept for the forwarded call.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        details: ConnectMilesInfo,
        title: String?,
        description: String?,
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        changedFlags: Int,
    ) : super(2) {
        kind = 1
        stateHolder = modifier
        scope = details
        this.title = title
        this.description = description
        onPrimary = firstText
        onSecondary = secondText
        onNavigate = thirdText
        this.changedFlags = changedFlags
    }

    /**
     * Kind 0 form: onPrimary gets the helpers-changed callback, onSecondary the button action and
     * onNavigate the v0_2 value. changedFlags is fixed at 0.
     */
    constructor(
        contentTracker: d1_2<Any?>,
        constraintScope: v2.m_2,
        onHelpersChanged: mf.e_2,
        title: String?,
        description: String?,
        onAction: () -> Unit,
        modifierState: v0_2,
    ) : super(2) {
        kind = 0
        stateHolder = contentTracker
        scope = constraintScope
        onPrimary = onHelpersChanged
        this.title = title
        this.description = description
        onSecondary = onAction
        onNavigate = modifierState
        changedFlags = 0
    }

    /**
     * count is the caller's changed bitmask, and only the kind 0 skip check reads it.
     */
    fun renderContent(parent: k_2, count: Int) {
        when (kind) {
            0 -> {
                // When count masked by 0xb equals 2 and the composer is skipping, nothing is
                // redrawn. For example, count 3 gives 3 and 0xb = 3, so the body runs.
                if ((count and 0xb) == 2) {
                    val composerImpl = parent as o_2
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                (stateHolder as d1_2<Any?>).value = Unit
                val constraintScope = scope as v2.m_2
                // b is read before e() and compared again after the group closes. A different
                // value triggers onPrimary through l0.m.
                val helpersHashCode = constraintScope.b
                constraintScope.e()
                // changedFlags is 0 in kind 0, so scopeFlags is 8. Then (8 and 0xe) is non-zero,
                // so the changed check is skipped, and (8 and 0x5b) is 8, not 18, so the else
                // branch always composes.
                val scopeFlags = ((changedFlags shr 12) and 0x70) or 8
                val composerImpl = parent as o_2
                // This group is closed on both paths by the endReplaceableGroup that follows the
                // if/else.
                composerImpl.startReplaceableGroup(2084797127)
                val dirty = if ((scopeFlags and 0xe) == 0) {
                    scopeFlags or (if (composerImpl.changed(constraintScope)) 4 else 2)
                } else {
                    scopeFlags
                }
                if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val refs = constraintScope.d()
                    val titleRef = refs.D()
                    val descriptionRef = refs.E()
                    val buttonRef = refs.F()
                    val titleText = sd.d_2.C(R.string.wrong_connectmiles_title, composerImpl)
                    val titleStyle = AppTextStyle.HEAD_LINE_H3_NORMAL.textStyle()
                    val titleColor = AppColors.titleText
                    val modifier = androidx.compose.ui.Modifier
                    // The title takes its placement from titleRef with FillWidthConstraint.
                    f7_2.b(
                        titleText, v2.m_2.b(modifier, titleRef, FillWidthConstraint), titleColor, 0L, null, null, null,
                        0L, null, o2.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 384, 0, 65016
                    )
                    val formatArgs = arrayOfNulls<Any>(2)
                    val title = this.title
                    // A null title or description becomes an empty string, so the format always
                    // gets two non-null arguments.
                    formatArgs[0] = title ?: ""
                    val description = this.description
                    formatArgs[1] = description ?: ""
                    val descriptionText = sd.d_2.D(R.string.wrong_connectmiles_description, formatArgs, composerImpl)
                    val captionStyle = AppTextStyle.CAPTION_NORMAL.textStyle()
                    val descriptionColor = AppColors.bodyText
                    // The description constraint is rebuilt only when titleRef changes or the slot
                    // still holds Composer.Empty; otherwise the stored value is reused.
                    composerImpl.startReplaceableGroup(1157296644)
                    val titleRefChanged = composerImpl.changed(titleRef)
                    val rememberedDescriptionConstraint = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    val descriptionConstraint =
                        if (titleRefChanged || rememberedDescriptionConstraint === empty) {
                            RememberedLambdas.rememberConstraint(titleRef, 16, composerImpl)
                        } else {
                            rememberedDescriptionConstraint
                        }
                    composerImpl.endReplaceableGroup()
                    f7_2.b(
                        descriptionText,
                        v2.m_2.b(modifier, descriptionRef, descriptionConstraint as (v2.e_2) -> Unit),
                        descriptionColor, 0L, null, null, null, 0L, null, o2.i_2(3), 0L, 0, false, 0, 0, null,
                        captionStyle, composerImpl, 384, 0, 65016
                    )
                    val ctaDescription = sd.d_2.C(R.string.cd_wrong_connectmiles_cta, composerImpl)
                    val buttonShape = g0.g_2.a()
                    val padding = 14f
                    // The padding is 14f on all four sides.
                    val contentPadding = b0.x0(padding, padding, padding, padding)
                    val defaultContentPadding = n0_2.a
                    val buttonColors = n0_2.a(AppColors.buttonBackground, 0L, 0L, 0L, composerImpl, 6, 14)
                    composerImpl.startReplaceableGroup(1157296644)
                    val ctaDescriptionChanged = composerImpl.changed(ctaDescription)
                    val rememberedSemantics = composerImpl.rememberedValue()
                    val semantics = if (ctaDescriptionChanged || rememberedSemantics === empty) {
                        RememberedLambdas.rememberSemantics(ctaDescription, 20, composerImpl)
                    } else {
                        rememberedSemantics
                    }
                    composerImpl.endReplaceableGroup()
                    // Semantics built from ctaDescription are added first, and the constraint
                    // against buttonRef is then chained onto that modifier.
                    val semanticsModifier = b2.m_2.b(modifier, false, semantics as Function1<*, *>)
                    composerImpl.startReplaceableGroup(1157296644)
                    val descriptionRefChanged = composerImpl.changed(descriptionRef)
                    val rememberedButtonConstraint = composerImpl.rememberedValue()
                    // Keyed on descriptionRef, the same way the description constraint is keyed on
                    // titleRef.
                    val buttonConstraint = if (descriptionRefChanged || rememberedButtonConstraint === empty) {
                        RememberedLambdas.rememberConstraint(descriptionRef, 17, composerImpl)
                    } else {
                        rememberedButtonConstraint
                    }
                    composerImpl.endReplaceableGroup()
                    val buttonModifier = v2.m_2.b(semanticsModifier, buttonRef, buttonConstraint as (v2.e_2) -> Unit)
                    // Clicks go to a CtaClickAction built from onSecondary, onNavigate and 1.
                    // CtaButtonContent.content supplies what the button shows.
                    ji.i_2.c(
                        CtaClickAction(onSecondary as () -> Unit, onNavigate as v0_2, 1), buttonModifier, false, null,
                        null, buttonShape, null, buttonColors, contentPadding, CtaButtonContent.content, composerImpl,
                        905969664, 92
                    )
                }
                composerImpl.endReplaceableGroup()
                // onPrimary runs only when b differs from the value read before e().
                if (constraintScope.b != helpersHashCode) {
                    l0.m(onPrimary as () -> Unit, composerImpl)
                }
                return
            }
            else -> {
                // Kind 1 forwards every stored value plus parent. changedFlags or 1 sets the
                // lowest bit, so 6 becomes 7 and 7 stays 7, before going through ji.i_2.o0.
                kotlin.jvm.internal.j_2.z(
                    stateHolder as androidx.compose.ui.Modifier, scope as ConnectMilesInfo, title, description, onPrimary as String?,
                    onSecondary as String?, onNavigate as String?, parent, ji.i_2.o0(changedFlags or 1)
                )
                return
            }
        }
    }

    /**
     * Composition entry point; delegates to renderContent unchanged.
     */
    override fun invoke(parent: k_2, count: Int) {
        renderContent(parent, count)
    }
}
