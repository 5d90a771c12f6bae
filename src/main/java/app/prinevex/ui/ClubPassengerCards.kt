/*
 * Compose widgets and helper functions shared by several screens, kept together in one object.
 * Some of the widgets drive the Composer by hand. Each of those opens a restart group and builds a
 * dirty mask from its changed and defaults arguments. It skips when every argument is unchanged,
 * swaps omitted arguments for their defaults, emits layout nodes itself, and registers a restart
 * block through updateScope. The rest are ordinary @Composable functions that call into them:
 * ContinueButton uses DividerLine, HeaderWithSubtitle uses NotificationBellIcon, and
 * RoundedActionButton uses ButtonLabel. Alongside sit View drawable and TypedArray readers,
 * precondition checks, date-range formatting and colour-space constants. The only mutable state
 * the shown functions touch is lastClickTime, which isRapidRepeat reads and writes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.prinevex.ui

import app.compose.colorOf
import app.compose.callComposable
import account.buymiles.BuiltinSerializers
import account.miles.ClampUtils
import androidx.core.content.ContextCompat as MathUtils
import alignment.Alignments
import ancillary.ComposeErrors
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.i0_2
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Applier as ComposerNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SkippableUpdater as ComposableLambdaHolder
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.sp
import app.accessibility.AccessibleArrayAdapter
import app.accessibility.AccessibleFilterAdapter
import app.accessibility.SelectorFocusListener
import app.accessibility.SelectorListItemClickListener
import app.analytics.StoryAvatar
import app.api.ServiceHelpers
import app.boardingpass.ui.BoardingPassLambda
import app.compose.lambdas.NodeApplier
import app.compose.lambdas.TextComponent
import app.fonts.TypedWrapper
import app.home.SwitchableComposeAction
import app.labels.DeadlineParser
import app.layout.ScreenContent
import app.notification.NotificationBannerType
import app.paylater3.UiHelpers
import app.presentation.airline.Preconditions
import app.resources.DrawableLoader
import app.slider.callbacks.ComposeNodeCompanion
import app.slider.callbacks.ComposeNodeSetters
import app.teltano.ui.TextContentLambda
import app.typography.CopaTypography
import app.ui.components.ButtonColorDefaults
import app.ui.components.PrimaryButton
import app.ui.modifiers.withModifier
import app.ui.theme.AppColors
import app.ui5.DelegatingLambda
import app.ui5.DimensionTokens
import app.util.BuildVersion
import app.util5.ComposeDisposer
import callbacks.SliderChangeEvent
import com.appsamurai.peltedor.StoryGroup
import app.analytics.NetworkImage
import com.google.android.material.datepicker.h0_2
import com.mttnow.android.copa.production.R
import androidx.appcompat.content.res.AppCompatResources as ColorResources
import home.RowClickNoOp
import home.SurfaceFirstNoOp
import home.SurfaceSecondNoOp
import home.SurfaceThirdNoOp
import home.TitleSubtitleLambda
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionTracker
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.pow
import layout.BoxLayouts
import layout.ColumnArrangement
import layout.RowLayout
import layout.RowScope
import layout.RowScopeWeight
import material.ButtonStyles
import material.ModalSheetComponent
import androidx.compose.ui.Modifier as Modifier2
import modifiers.ClickModifiers
import modifiers.applyIf
import modifiers.withClickAction
import semantics.ClickableModifiers
import com.google.android.material.shape.CutCornerTreatment as CutCorner
import com.google.android.material.shape.EdgeTreatment as EdgeShape
import com.google.android.material.shape.RoundedCornerTreatment as RoundedCorner
import shape.ShapeTokens
import shapes.ShapeFactory
import spacing.Paddings
import app.typography.CopaTypography as TextStyles
import androidx.compose.ui.text.TextStyle as TextStyleSpec
import app.typography.CopaTypography as AppTypography
import unnamed.Utils
import util.StringResources
import widgets.IndicatorLambda
import androidx.core.util.Pair

object ClubPassengerCards {
    @Volatile
    @JvmField
    var b: Thread? = null
    /**
     * Holds the SystemClock.elapsedRealtime() value, in milliseconds, of the last call
     * isRapidRepeat let through. It starts at 0, so the first call passes unless the device has
     * been up for less than one second.
     */
    @JvmField
    var lastClickTime: Long = 0L
    // Easing curve names
    @JvmField
    val easingNames: Array<String> = arrayOf("standard", "accelerate", "decelerate", "linear")
    /**
     * A shared zero-length array. A zero-length array has no element to overwrite, so one instance
     * can be handed to every caller.
     */
    @JvmField
    val EMPTY_INT_ARRAY: IntArray = IntArray(0)
    /**
     * The same idea as EMPTY_INT_ARRAY, for object arrays.
     */
    @JvmField
    val EMPTY_OBJECT_ARRAY: Array<Any> = arrayOf()
    // Chromatic adaptation matrix, row-major
    @JvmField
    val chromaticAdaptationMatrix: Array<FloatArray> = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )
    // Inverse of the chromatic adaptation matrix, row-major
    @JvmField
    val lmsToRgb: Array<FloatArray> = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )
    // D65 illuminant reference white point in XYZ, used for the XYZ conversion
    @JvmField
    val whitePoint: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)
    // sRGB linear-light → XYZ matrix, row-major
    @JvmField
    val linearRgbToXyzMatrix: Array<FloatArray> = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )
    /**
     * Has 14 entries at indices 0 to 13. The values 800 and 400 each appear twice, so looking up
     * an index by its value is not unique.
     */
    @JvmField
    val frameSizeTable: IntArray = intArrayOf(2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048)

    /**
     * Wraps the three callbacks in a surface, with the caller's modifier chained after a fixed
     * one. Parameter slots in changed and dirty are modifier = 0, first = 1, second = 2 and third
     * = 3. Each slot takes three bits, starting at bit 1, and bit 0 forces recomposition. In
     * defaults, bit i set means argument i was omitted and its default applies.
     */
    @JvmStatic
    fun ContentSurface(modifier: Modifier, first: Function0<Unit>, second: Function0<Unit>, third: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) {
        // The composer is cast to ComposerImpl, which is an alias of Composer itself here, so
        // every call below goes straight to the runtime Composer.
        val impl = composer as ComposerImpl
        // The integer key identifies this group in the composer's slot table. Changing it makes
        // the runtime treat the group as new and drop whatever it had remembered for it.
        impl.startRestartGroup(-1131736523)
        // Bit 0 of defaults: when set, the modifier is replaced by the bare Modifier in the body.
        // Its slot is marked with 6, the static state.
        val maskModifier = defaults and 1
        var dirty: Int
        var actualModifier: Modifier
        if (maskModifier != 0) {
            dirty = changed or 6
            actualModifier = modifier
        } else if ((changed and 14) == 0) {
            actualModifier = modifier
            // Slot 0 is empty (0), meaning the caller could not tell whether the modifier changed,
            // so the composer compares it with the last value. The result is 4 when it differs and
            // 2 when it is the same.
            dirty = (if (impl.changed(modifier)) 4 else 2) or changed
        } else {
            actualModifier = modifier
            dirty = changed
        }
        // Slot 1 covers bits 4 to 6 (mask 112), so the same states read 16 for same, 32 for
        // different and 48 for static.
        val maskFirst = defaults and 2
        var firstArg: Function0<Unit>
        if (maskFirst != 0) {
            dirty = dirty or 48
            firstArg = first
        } else if ((changed and 112) == 0) {
            firstArg = first
            // changedInstance compares the lambda by identity, so a new lambda object counts as
            // changed even when its code is the same.
            dirty = dirty or (if (impl.changedInstance(first)) 32 else 16)
        } else {
            firstArg = first
        }
        val maskSecond = defaults and 4
        var secondArg: Function0<Unit>
        if (maskSecond != 0) {
            dirty = dirty or 384
            secondArg = second
        } else if ((changed and 896) == 0) {
            secondArg = second
            dirty = dirty or (if (impl.changedInstance(second)) 256 else 128)
        } else {
            secondArg = second
        }
        val maskThird = defaults and 8
        var thirdArg: Function0<Unit>
        if (maskThird != 0) {
            dirty = dirty or 3072
            thirdArg = third
        } else if ((changed and 7168) == 0) {
            thirdArg = third
            dirty = dirty or (if (impl.changedInstance(third)) 2048 else 1024)
        } else {
            thirdArg = third
        }
        // Mask 5851 checks bit 0 and the outer two bits of each slot; 1170 is "same" in all four
        // slots with the force bit clear. Worked example: a defaulted modifier (6) with three
        // unchanged lambdas (16, 128, 1024) gives dirty 1174, and 1174 and 5851 is 1170, so the
        // body is skipped. If first changed (32 in place of 16), the masked value is 1154 and the
        // body runs again.
        if ((dirty and 5851) == 1170 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val base = Modifier
            // Defaults are substituted only here, inside the body. On a skip, actualModifier and
            // the lambdas keep the raw arguments, and the restart block below re-evaluates them
            // from the same defaults mask.
            if (maskModifier != 0) actualModifier = base
            if (maskFirst != 0) firstArg = SurfaceFirstNoOp
            if (maskSecond != 0) secondArg = SurfaceSecondNoOp
            if (maskThird != 0) thirdArg = SurfaceThirdNoOp
            // The caller's modifier comes after the fixed one built from base. The three callbacks
            // and the full dirty mask go into the content lambda, so its inner composition can
            // reuse the change states instead of comparing again.
            ClampUtils.surface(
                androidx.compose.foundation.layout.a_2.m(base, 1).then(actualModifier), ShapeTokens.rounded(8), 0L, 4,
                BuiltinSerializers.composableLambda(
                    impl, 112101810, i0_2(firstArg, dirty, secondArg, thirdArg, 11)
                ), impl, 1769472, 28
            )
        }
        // endRestartGroup returns null when nothing read inside the group can invalidate it. Only
        // then is no restart block registered.
        val scope = impl.endRestartGroup()
        // The block receives the caller's original changed and defaults, not dirty, so a rerun
        // redoes the comparisons and default substitution from scratch.
        if (scope != null) scope.updateScope(x_2(actualModifier, firstArg, secondArg, thirdArg, changed, defaults, 10, 0))
    }
    /**
     * Converts dp to pixels by scaling with densityDpi / 160. At 480 dpi, 16 dp gives 3.0 × 16 =
     * 48 px. Resources.getSystem() is used, not a Context, so any configuration that is specific
     * to an activity is ignored.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Float = Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * dp
    /**
     * Has no change checks and never calls skipToGroupEnd, so every recomposition that reaches it
     * runs the whole body.
     */
    @JvmStatic
    fun CardsDialog(onClose: Function0<Unit>, cards: List<*>, selected: Boolean?, composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(-491540746)
        // A scaffold with two content lambdas. One is built from onClose and changed under key
        // 1616813969. The other is built from selected and cards under key -1629517192. The
        // remaining arguments are left empty or zero.
        ModalSheetComponent.Scaffold(
            null, null, BuiltinSerializers.composableLambda(impl, 1616813969, ScreenContent(onClose, changed, 0)),
            null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            BuiltinSerializers.composableLambda(impl, -1629517192, BoardingPassLambda(selected, 6, cards)), impl, 384, 12582912, 131067
        )
        val scope = impl.endRestartGroup()
        // Restarts with the same four values, so a recomposition replays the dialog with the
        // arguments it was last given.
        if (scope != null) scope.updateScope(i0_2(onClose, cards, selected, changed, 8))
    }
    // Relative luminance Y for L* = 50
    @JvmStatic
    fun labMidY(): Float = Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
    /**
     * Draws a clickable row: a leading icon, a weighted column of title over subtitle, and a
     * trailing chevron. Slots are iconRes = 0, title = 1, subtitle = 2 and onClick = 3. The
     * argument order differs from the slot order, so the masks below follow the slots, not the
     * parameter list.
     */
    @JvmStatic
    fun TitleSubtitleRow(iconRes: Int, changed: Int, defaults: Int, composer: Composer, title: String, subtitle: String, onClick: Function0<Unit>?) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(481927918)
        var dirty: Int
        // iconRes is an Int resource id, so composer.changed compares it by value.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 14) == 0) {
            dirty = (if (impl.changed(iconRes)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // A defaulted title or subtitle only sets its slot to static. No substitute value is
        // supplied, unlike onClick below.
        if ((defaults and 2) != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            dirty = dirty or (if (impl.changed(title)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 384
        } else if ((changed and 896) == 0) {
            dirty = dirty or (if (impl.changed(subtitle)) 256 else 128)
        }
        // A defaulted onClick is replaced by RoundedClickNoOp-style RowClickNoOp inside the body,
        // so the row stays clickable with a handler that does nothing.
        val maskClick = defaults and 8
        var clickArg: Function0<Unit>?
        if (maskClick != 0) {
            dirty = dirty or 3072
            clickArg = onClick
        } else if ((changed and 7168) == 0) {
            clickArg = onClick
            dirty = dirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
        } else {
            clickArg = onClick
        }
        // The same four-slot skip test as ContentSurface. The body is skipped only when iconRes,
        // title, subtitle and onClick are all reported unchanged or static.
        if ((dirty and 5851) == 1170 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            if (maskClick != 0) clickArg = RowClickNoOp
            val base = Modifier
            // The click handler is attached to the bare Modifier first, then the rest of the chain
            // is added, so the click target covers everything the later modifiers wrap.
            var modifier = androidx.compose.foundation.a_2.g(ClickModifiers.clickable(base, clickArg), AppColors.paletteColorWhite)
            modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.s(modifier, 16.0f, 24.0f))
            // Opens the row group and, next, the layout group. Every start here must be closed by
            // a matching end below in reverse order, or the composer's group structure goes out of
            // step.
            impl.startReplaceableGroup(693286680)
            val rowPolicy = RowLayout.measurePolicy(Arrangement.Start, Alignments.verticalCenter, impl)
            impl.startReplaceableGroup(-1323940314)
            // compoundKeyHash identifies this position in the composition and is stored on the
            // node, so it can be compared on later passes.
            val key = impl.compoundKeyHash
            val compositionLocals = impl.currentCompositionLocalMap
            val composedModifier = r_2.l(modifier)
            // The node factory below builds layout nodes, so the check stops here when the
            // composer's applier is of another kind. The result is kept for the column's own check
            // further down.
            val hasApplier = impl.applier is Applier<*>
            if (!hasApplier) ComposeErrors.throwIllegalApplier()
            // On first composition (inserting) a new node is created. On later passes the existing
            // node at this position is reused.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(ComposeNodeCompanion.factory)
            } else {
                impl.useNode()
            }
            // Measure policy and composition locals are pushed onto the node on every pass. The
            // setters decide whether anything actually changed.
            NodeApplier.set(impl, rowPolicy, ComposeNodeCompanion.measurePolicy)
            NodeApplier.set(impl, compositionLocals, ComposeNodeCompanion.compositionContext)
            val setRulerTick = ComposeNodeCompanion.content
            // The key hash is only rewritten when the node is new or the stored value differs,
            // which keeps recompositions that change nothing from touching the node.
            if (impl.inserting || !(impl.rememberedValue() == key)) {
                Utils.setStringAndBind(key, impl, key, setRulerTick)
            }
            // Hands the materialized modifier to the node and opens the content group whose key
            // follows.
            Utils.drawAndSetIndex(0, composedModifier, ComposableLambdaHolder<Any>(impl), impl, 2058660585)
            val row = RowScope.instance
            impl.startReplaceableGroup(974983946)
            // The leading icon is drawn at its intrinsic size with no content description, so
            // accessibility services skip it.
            val painter = DeadlineParser.painterResource(iconRes, impl)
            androidx.compose.foundation.a_2.c(painter, null, null, null, null, 0.0f, null, impl, 56, 124)
            // Weight 1.0 gives the text column all the width the icon and chevron do not take, so
            // long titles wrap or truncate instead of pushing the chevron off the row.
            modifier = RowScopeWeight.weight(row, androidx.compose.foundation.layout.a_2.v(base, 24.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f)
            // The column repeats the same node sequence as the row, this time with a top
            // arrangement and start alignment.
            impl.startReplaceableGroup(-483455358)
            val columnPolicy = BoxLayouts.measurePolicy(Arrangement.Top, Alignments.horizontalStart, impl)
            impl.startReplaceableGroup(-1323940314)
            val columnKey = impl.compoundKeyHash
            val columnLocals = impl.currentCompositionLocalMap
            val columnModifier = r_2.l(modifier)
            // Reuses the applier result computed for the row, since both nodes are emitted through
            // the same composer.
            if (!hasApplier) ComposeErrors.throwIllegalApplier()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(ComposeNodeCompanion.factory)
            } else {
                impl.useNode()
            }
            NodeApplier.set(impl, columnPolicy, ComposeNodeCompanion.measurePolicy)
            NodeApplier.set(impl, columnLocals, ComposeNodeCompanion.compositionContext)
            if (impl.inserting || !(impl.rememberedValue() == columnKey)) {
                Utils.setStringAndBind(columnKey, impl, columnKey, setRulerTick)
            }
            Utils.drawAndSetTwoIndices(0, columnModifier, ComposableLambdaHolder<Any>(impl), impl, 2058660585, -1345664812)
            // dirty shr 3 and 14 moves title's slot 1 state down into slot 0, the first parameter
            // of Text. An unchanged title (16) becomes 2. The 0x180 marks Text's third argument,
            // the fixed colour, as static.
            TextComponent.Text(
                title, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.SUB_HEAD_LINE_NORMAL.textStyle(), impl, (dirty shr 3 and 14) or 0x180, 0, 65530
            )
            // shr 6 does the same for subtitle, which sits in slot 2. Its "same" state 128 becomes
            // 2.
            TextComponent.Text(
                subtitle, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.REGULAR_NORMAL.textStyle(), impl, (dirty shr 6 and 14) or 0x180, 0, 65530
            )
            // Closes the column's node and groups. The call at 382 closes the row's in the same
            // way.
            ComposeDisposer.spacer(impl, false, false, true, false)
            impl.endReplaceableGroup()
            // The trailing chevron is a fixed resource, not a parameter, and is also drawn without
            // a content description.
            val rightIcon = DeadlineParser.painterResource(R.drawable.ic_sharp_chevron_right, impl)
            androidx.compose.foundation.a_2.c(rightIcon, null, null, null, null, 0.0f, null, impl, 56, 124)
            ComposeDisposer.spacer(impl, false, false, true, false)
            impl.endReplaceableGroup()
        }
        val scope = impl.endRestartGroup()
        // The restart block gets clickArg, which after a body run is the no-op when onClick was
        // defaulted, together with the original changed and defaults.
        if (scope != null) scope.updateScope(TitleSubtitleLambda(iconRes, title, subtitle, clickArg, changed, defaults, 0))
    }
    /**
     * Replaces each %s in template with the next argument, in order. Arguments left over are
     * appended in square brackets. Examples: ("%s of %s", 3) gives "3 of %s", and ("id=%s", 7,
     * null, 9) gives "id=7 [null, 9]".
     */
    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        // The vararg array is written back in place: each element is overwritten with its string
        // form before any formatting starts.
        @Suppress("UNCHECKED_CAST")
        val argsArray = args as Array<Any?>
        for (i in argsArray.indices) {
            var strVal = argsArray[i]
            // A null argument becomes the four-character text "null", not an empty string.
            if (strVal == null) {
                strVal = "null" as Any
            } else {
                // toString can throw for arbitrary objects. The exception is caught so that
                // formatting a message never fails because of one bad argument.
                try {
                    strVal = strVal.toString()
                } catch (e: Exception) {
                    // Builds the identity text from the class name and the hex identity hash. This
                    // text is used in both the log line and the placeholder.
                    val originalToString = strVal.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(strVal))
                    Logger.getLogger("com.google.common.base.Strings").logp(
                        Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $originalToString", e
                    )
                    // The argument is shown as, for example, "<com.x.Foo@1b6d3586 threw
                    // java.lang.IllegalStateException>", so the output still marks where the value
                    // belonged.
                    strVal = "<$originalToString threw ${e.javaClass.name}>"
                }
            }
            argsArray[i] = strVal
        }
        // Reserves roughly 16 characters per argument on top of the template, so typical calls do
        // not regrow the builder.
        val sb = StringBuilder(template.length + argsArray.size * 16)
        var searchFrom = 0
        var argIndex = 0
        // Stops either when the arguments run out or when no %s remains. A %s left with no
        // argument stays in the text literally.
        while (argIndex < argsArray.size) {
            val placeholder = template.indexOf("%s", searchFrom)
            if (placeholder == -1) break
            sb.append(template, searchFrom, placeholder)
            sb.append(argsArray[argIndex])
            // Moves past the two-character placeholder, so the next search starts after it and a
            // %s that has been filled is never matched again.
            searchFrom = placeholder + 2
            argIndex++
        }
        // Copies the rest of the template after the last placeholder used, or the whole template
        // when none was found.
        sb.append(template, searchFrom, template.length)
        // Only arguments that found no placeholder land here. The first is written without a
        // separator and each later one after ", ".
        if (argIndex < argsArray.size) {
            sb.append(" [")
            sb.append(argsArray[argIndex++])
            while (argIndex < argsArray.size) {
                sb.append(", ")
                sb.append(argsArray[argIndex++])
            }
            sb.append(']')
        }
        return sb.toString()
    }
    /**
     * Draws a column with the title above the subtitle. Slots are title = 0, subtitle = 1 and
     * modifier = 2, even though modifier comes first among the visible parameters.
     */
    @JvmStatic
    fun HeaderBlock(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, title: String, subtitle: String) {
        val impl = composer as ComposerImpl
        impl.startRestartGroup(233199596)
        var dirty: Int
        // Bit 0 of defaults marks the title as omitted. As in TitleSubtitleRow, no substitute text
        // is provided.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 14) == 0) {
            dirty = (if (impl.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 48
        } else if ((changed and 112) == 0) {
            dirty = dirty or (if (impl.changed(subtitle)) 32 else 16)
        }
        val maskModifier = defaults and 4
        var actualModifier: Modifier
        if (maskModifier != 0) {
            dirty = dirty or 384
            actualModifier = modifier
        } else if ((changed and 896) == 0) {
            actualModifier = modifier
            dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
        } else {
            actualModifier = modifier
        }
        // A three-slot version of the skip test. 731 checks bit 0 and the outer bits of slots 0 to
        // 2, and 146 is all three reported "same".
        if ((dirty and 731) == 146 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val base = Modifier
            // An omitted modifier becomes the bare Modifier. This happens only inside the body,
            // and the restart block re-derives it from defaults.
            if (maskModifier != 0) actualModifier = base
            // The caller's modifier comes first, so anything it sets, such as size or background,
            // wraps the fixed part that follows.
            val paddedModifier = actualModifier.then(androidx.compose.foundation.layout.a_2.v(base, 24.0f, 0.0f, 0.0f, 0.0f, 14))
            // The same node sequence as the row in TitleSubtitleRow, for a single column with no
            // wrapping row.
            impl.startReplaceableGroup(-483455358)
            val columnPolicy = BoxLayouts.measurePolicy(Arrangement.Top, Alignments.horizontalStart, impl)
            impl.startReplaceableGroup(-1323940314)
            val key = impl.compoundKeyHash
            val compositionLocals = impl.currentCompositionLocalMap
            val composedModifier = r_2.l(paddedModifier)
            if (impl.applier !is Applier<*>) ComposeErrors.throwIllegalApplier()
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(ComposeNodeCompanion.factory)
            } else {
                impl.useNode()
            }
            NodeApplier.set(impl, columnPolicy, ComposeNodeCompanion.measurePolicy)
            NodeApplier.set(impl, compositionLocals, ComposeNodeCompanion.compositionContext)
            val setRulerTick = ComposeNodeCompanion.content
            if (impl.inserting || !(impl.rememberedValue() == key)) {
                Utils.setStringAndBind(key, impl, key, setRulerTick)
            }
            Utils.drawAndSetTwoIndices(0, composedModifier, ComposableLambdaHolder<Any>(impl), impl, 2058660585, -1574425930)
            val captionStyle = AppTypography.CAPTION_LARGE.textStyle()
            val textColor = AppColors.primaryText
            // Title keeps its slot 0 state unchanged. 0x1b0 reports the second argument (a
            // modifier built only from constants) and the third (the colour) as static.
            TextComponent.Text(
                title, androidx.compose.foundation.layout.d_2.h(base, DimensionTokens.paddingMedium.value), textColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, captionStyle, impl, (dirty and 14) or 0x1b0, 0, 65528
            )
            // The subtitle's slot 1 state is shifted into Text's slot 0. Both texts use the same
            // textColor.
            TextComponent.Text(
                subtitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTypography.REGULAR_NORMAL.textStyle(), impl, (dirty shr 3 and 14) or 0x180, 0, 65530
            )
            ComposeDisposer.spacer(impl, false, false, true, false)
            impl.endReplaceableGroup()
        }
        val scope = impl.endRestartGroup()
        // The restart block receives actualModifier, the raw argument or the bare Modifier
        // depending on whether the body ran.
        if (scope != null) scope.updateScope(TextContentLambda(title, subtitle, actualModifier, changed, defaults, 1))
    }
    // Returns the value at the index of the first matching key, or null
    @JvmStatic
    fun lookupValue(keys: Array<String>, key: String?, values: Array<String>): String? {
        // Treats keys and values as parallel arrays and only looks at indices both have, so a key
        // past the end of values is never matched. With duplicate keys the first one wins: keys
        // [a, b, a] with values [1, 2, 3] and key a returns 1. A null key never matches.
        val min = Math.min(keys.size, values.size)
        for (i in 0 until min) {
            val candidate = keys[i]
            if (key == candidate) return values[i]
        }
        return null
    }


    /** Reference white point (D65) in XYZ, scaled so that Y is 100. */
    @JvmField
    val referenceWhite = floatArrayOf(95.047f, 100.0f, 108.883f)


    /**
     * Centres a filled circle and a short text label on top of each other in a Box. The circle
     * uses circleColor when given and the text colour otherwise.
     */
    @JvmStatic
    @Composable
    fun CircleLabel(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = colorOf(AppColors.labelText),
        style: TextStyle = AppTypography.REGULAR_NORMAL.textStyle(),
        circleColor: Color? = null,
    ) {
        Box(modifier = modifier) {
            // The circle is drawn first, so the label, with its own labelBackground fill, is
            // painted over it.
            CircleIndicator(Modifier.align(Alignment.Center), circleColor ?: color)
            // The fixed 17 dp height matches the circle's diameter. The 4 dp horizontal padding
            // lets the label's background stick out past the circle when the text is wide.
            Text(
                text = text,
                modifier = Modifier
                    .background(colorOf(AppColors.labelBackground))
                    .height(17.dp)
                    .padding(horizontal = 4.dp)
                    .align(Alignment.Center),
                color = color,
                style = style,
            )
        }
    }

    /**
     * The same as createRoundedBackgroundWithStroke with no stroke: a null strokeColor skips
     * setStroke entirely.
     */
    @JvmStatic
    fun View.createRoundedBackground(
        fillColor: Int,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float,
    ): GradientDrawable = createRoundedBackgroundWithStroke(
        fillColor = fillColor,
        topLeft = topLeft,
        topRight = topRight,
        bottomRight = bottomRight,
        bottomLeft = bottomLeft,
        strokeColor = null,
        strokeWidth = 0,
    )

    /**
     * Starts from the st_default_interactive_bg drawable, which must be a GradientDrawable; the
     * cast fails otherwise. The drawable is mutated before it is changed, so edits stay off other
     * users of the same resource. Radii and stroke width are in pixels.
     */
    @JvmStatic
    fun View.createRoundedBackgroundWithStroke(
        fillColor: Int,
        topLeft: Float,
        topRight: Float,
        bottomRight: Float,
        bottomLeft: Float,
        strokeColor: Int?,
        strokeWidth: Int,
    ): GradientDrawable = MathUtils.getDrawable(
        context,
        R.drawable.st_default_interactive_bg
    ).let { drawable -> (drawable as GradientDrawable).mutate() as GradientDrawable }.apply {
        // Fills with a single colour. This overrides any fill the resource defines.
        setColor(fillColor)
        // A stroke is added only when strokeColor is non-null, so strokeWidth is ignored
        // otherwise.
        strokeColor?.let { setStroke(strokeWidth, it) }
        // GradientDrawable takes eight values, an x and y radius for each corner, in the order
        // top-left, top-right, bottom-right, bottom-left. Passing each radius twice makes every
        // corner circular, not elliptical.
        cornerRadii = floatArrayOf(
            topLeft,
            topLeft,
            topRight,
            topRight,
            bottomRight,
            bottomRight,
            bottomLeft,
            bottomLeft
        )
    }

    /** Builds a uniform rounded rectangle with all four corners at [radius]. */
    @JvmStatic
    fun View.createUniformRoundedBackground(
        fillColor: Int = 0,
        radius: Float,
        strokeColor: Int? = null,
        strokeWidth: Int = 0,
    ): GradientDrawable = createRoundedBackgroundWithStroke(
        fillColor = fillColor,
        topLeft = radius,
        topRight = radius,
        bottomRight = radius,
        bottomLeft = radius,
        strokeColor = strokeColor,
        strokeWidth = strokeWidth,
    )

    /**
     * Throws IllegalArgumentException when condition is false. A null message becomes the text
     * "null", not an empty message.
     */
    @JvmStatic
    fun checkArgumentWithMessage(message: String?, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message.toString())
        }
    }

    /**
     * The same as checkArgumentWithMessage but with no message.
     */
    @JvmStatic
    fun checkArgument(condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Valid indices are 0 to size − 1. When size is 0 every index throws, and so does any negative
     * size.
     */
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException()
        }
    }

    /**
     * Throws IllegalStateException with no message when condition is false.
     */
    @JvmStatic
    fun checkState(condition: Boolean) {
        if (!condition) {
            throw IllegalStateException()
        }
    }

    /**
     * Only null throws. Any non-null value, including an empty string or zero, passes.
     */
    @JvmStatic
    fun checkStateNotNull(value: Any?) {
        if (value == null) {
            throw IllegalStateException()
        }
    }

    /**
     * Accepts null. Only IOException from close is swallowed; any other exception still reaches
     * the caller.
     */
    @JvmStatic
    fun closeQuietly(reader: BufferedReader?) {
        if (reader != null) {
            try {
                reader.close()
            } catch (e: IOException) {
                // Ignored: nothing useful can be done when closing fails.
            }
        }
    }

    /**
     * Maps a corner family to a treatment. 1 gives a cut corner, and 0 or any other value, for
     * example 2 or −1, gives a rounded one.
     */
    @JvmStatic
    fun createCornerTreatment(cornerFamily: Int): com.google.android.material.shape.CornerTreatment {
        if (cornerFamily != 0) {
            if (cornerFamily != 1) {
                return RoundedCorner()
            }
            return CutCorner()
        }
        return RoundedCorner()
    }

    /**
     * Returns a new plain edge treatment on every call, so callers never share one instance.
     */
    @JvmStatic
    fun createDefaultEdgeTreatment(): EdgeShape = EdgeShape()

    /**
     * An outlined button that inverts its colours while pressed. Idle and enabled, it has a
     * surface-coloured background with text and border in color. While pressed, the background
     * becomes color and the text becomes surface. Disabled, it shows disabledFill and
     * disabledBorder. height and fontSize are in dp and sp.
     */
    @JvmStatic
    @Composable
    fun RoundedActionButton(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        height: Float = 42f,
        fontSize: Float = 20f,
        color: Long = AppColors.primary,
        textStyle: TextStyleSpec = TextStyles.BUTTON_TITLE_NORMAL.textStyle(),
        testTag: String? = null,
        onClick: () -> Unit = {}
    ) {
        // The interaction source is remembered, so the same instance survives recomposition. The
        // Button reports presses into it, and pressed is read back from it.
        val interactionSource = remember { InteractionTracker() }
        val pressed = interactionSource.collectIsPressedAsState()
        // Pressed is checked before enabled, so a press on a disabled button, if one is ever
        // reported, would still show the pressed colour.
        val background = if (pressed.value) color else if (!enabled) AppColors.disabledFill else AppColors.surface
        // Content colour depends only on pressed. A disabled button keeps color for its text, and
        // ButtonLabel dims it through alpha instead.
        val contentColor = if (!pressed.value) color else AppColors.surface
        val shape = ShapeFactory.roundedShape()
        // A 1 dp border in color while enabled, switching to disabledBorder when disabled.
        val border = androidx.compose.foundation.a_2.a(1f, if (enabled) color else AppColors.disabledBorder)
        val sizedModifier = androidx.compose.foundation.layout.d_2.h(Modifier, height)
        val hasTestTag = testTag != null
        // The tagging lambda is remembered by testTag, so applyIf gets the same function instance
        // until the tag changes.
        val tagModifier = remember(testTag) { { base: Modifier -> base.withTag(testTag.orEmpty()) } }
        // The height and optional test tag come after the caller's modifier, so a height set by
        // the caller is followed by this one in the chain.
        val buttonModifier = modifier.then(sizedModifier.applyIf(hasTestTag, tagModifier))
        val horizontalPadding = 20f
        val verticalPadding = 6f
        // 20 units horizontally and 6 vertically on each side of the label.
        val contentPadding = Paddings(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // Background and content colours are worked out above and passed to ButtonStyles.colors.
        // The interaction source is shared, so the pressed state and the colours stay in step.
        Button(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            interactionSource = interactionSource,
            shape = shape,
            border = border,
            colors = ButtonStyles.colors(background, AppColors.surface),
            contentPadding = contentPadding,
        ) {
            // The label gets contentColor, not color, so it flips to the surface colour together
            // with the background.
            ButtonLabel(text, textStyle, contentColor, fontSize, enabled)
        }
    }

    @JvmField
    @Volatile
    var cachedThread: Thread? = null

    /**
     * Returns false only when a directory's listing fails or when any nested call returns false.
     */
    @JvmStatic
    fun deleteRecursively(file: File): Boolean {
        if (file.isDirectory) {
            // listFiles returns null when the directory cannot be read. The method then reports
            // false without touching anything inside it.
            val files = file.listFiles() ?: return false
            var delete = true
            // Every child is visited, even after one of them failed.
            for (child in files) {
                delete = deleteRecursively(child) && delete
            }
            return delete
        }
        file.delete()
        return true
    }

    /**
     * A bottom bar with a divider above one full-width continue button. The white background is
     * applied before the caller's modifier, so the caller's sizing and padding sit outside the
     * fill.
     */
    @JvmStatic
    @Composable
    fun ContinueButton(
        enabled: Boolean,
        modifier: Modifier = Modifier,
        onClick: () -> Unit = {},
    ) {
        Column(modifier = Modifier.background(colorOf(AppColors.paletteColorWhite)).then(modifier)) {
            // Passes changed 0 (every slot undecided) and defaults 1 (modifier omitted), so
            // DividerLine compares for itself and uses the bare Modifier.
            DividerLine(null, currentComposer, 0, 1)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(DimensionTokens.padding),
            ) {
                // Weight 1.0 makes the only child of the row take its full width, less the row's
                // padding.
                PrimaryButton(
                    text = stringResource(R.string.copa_club_cta_continue),
                    textColor = AppColors.paletteColorA,
                    colors = ButtonColorDefaults.colors(),
                    modifier = Modifier
                        .weight(1.0f)
                        .semantics { },
                    enabled = enabled,
                    onClick = onClick,
                )
            }
        }
    }

    /**
     * Trace.endSection only exists from API 18. Calls must pair with a beginSection on the same
     * thread, or the trace nesting is wrong.
     */
    @JvmStatic
    fun endTraceSafely() {
        if (BuildVersion.sdkInt >= 18) Trace.endSection()
    }

    @Volatile
    @JvmField
    var cachedClassLoader: ClassLoader? = null

    @JvmField
    var storedValue: Long = 0L

    /** 3x3 color space conversion matrix. */
    @JvmField
    val COLOR_CONVERSION_MATRIX = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
    )

    /** Reads a color state list for [index], preferring a referenced color resource. */
    @JvmStatic
    fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
        // Resolves the referenced resource id through ColorResources.getColorStateList first. The
        // array's own getColorStateList is used only when the attribute has no value, its id is 0,
        // or that lookup yields null, and it may itself return null.
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorResources.getColorStateList(context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return array.getColorStateList(index)
    }

    /** Reads a color state list for [index], preferring a referenced color resource. */
    @JvmStatic
    fun getTintColorStateList(context: Context, array: TintTypedArray, index: Int): ColorStateList? {
        // The same logic as getColorStateList for a TintTypedArray. The two should change
        // together.
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = ColorResources.getColorStateList(context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return array.getColorStateList(index)
    }

    /**
     * A one-line notice: a 16 dp info icon tinted with primary, 4 dp before the delay queue text.
     */
    @JvmStatic
    @Composable
    fun DelayQueueWarning(modifier: Modifier = Modifier) {
        Row(
            modifier = modifier, verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description, so screen readers announce only the text beside
            // it.
            Icon(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(16.dp), painter = painterResource(id = R.drawable.ic_info_white), tint = colorOf(AppColors.primary), contentDescription = null
            )

            Text(
                modifier = Modifier,
                text = stringResource(id = R.string.delay_queue_warning),
                color = colorOf(AppColors.textLight),
                style = AppTypography.REGULAR_NORMAL.textStyle()
            )
        }
    }

    /**
     * Holds the same numbers as lmsToRgb, in a separate array, so changing one does not change the
     * other.
     */
    @JvmField
    val CAM_RGB_TO_XYZ: Array<FloatArray> = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
    )

    /**
     * Holds the same numbers as whitePoint and referenceWhite, each in its own array.
     */
    @JvmField
    val WHITE_POINT_D65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

    /**
     * Holds the same numbers as linearRgbToXyzMatrix. Each row sums to the matching white-point
     * value divided by 100 (0.95047, 1.0, 1.08883), so linear white (1, 1, 1) maps to that white
     * point.
     */
    @JvmField
    val SRGB_TO_XYZ: Array<FloatArray> = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
    )

    // Leaves the year out when the date falls in the current year.
    @JvmStatic
    fun formatShortDate(millis: Long): String {
        // Only the YEAR fields of the two calendars are compared. The month and day of the
        // reference calendar play no part in the choice.
        val today = com.google.android.material.datepicker.h0_2.f()
        val dateCal = com.google.android.material.datepicker.h0_2.g(null)
        dateCal.setTimeInMillis(millis)
        // Same year gives formatMonthDay; any other year, earlier or later, gives formatDate,
        // which includes the year. Both use the default locale.
        val sameYear = today.get(java.util.Calendar.YEAR) == dateCal.get(java.util.Calendar.YEAR)
        return if (sameYear) {
            formatMonthDay(millis, Locale.getDefault())
        } else {
            formatDate(millis, Locale.getDefault())
        }
    }

    /**
     * Formats the start and end of a date range.
     * - If both fall in the current year, neither shows the year.
     * - If both share another year, only the end shows it.
     * - If the years differ, both show it.
     */
    @JvmStatic
    fun formatDateRange(start: Long?, end: Long?): Pair<String?, String?> {
        // The locale is read once, so the start and end of a range are always formatted with the
        // same one.
        val locale = Locale.getDefault()
        return when {
            // Both null gives a pair of nulls, so callers must handle a missing side.
            start == null && end == null -> Pair(null, null)
            // With only one date present, that date goes through formatShortDate alone. It shows
            // the year exactly when its own year differs from the reference year, whatever the
            // other date would have been.
            start == null -> Pair(
                null,
                formatShortDate(end!!)
            )
            end == null -> Pair(
                formatShortDate(start),
                null
            )
            else -> {
                val today = com.google.android.material.datepicker.h0_2.f()
                val startCal = com.google.android.material.datepicker.h0_2.g(null).apply { timeInMillis = start }
                val endCal = com.google.android.material.datepicker.h0_2.g(null).apply { timeInMillis = end }
                // The outer test compares start with end. The inner test compares only start's
                // year with the reference year; since both share that year, one check covers both
                // dates.
                if (startCal.get(java.util.Calendar.YEAR) == endCal.get(java.util.Calendar.YEAR)) {
                    if(startCal.get(java.util.Calendar.YEAR) == today.get(java.util.Calendar.YEAR)) {
                        Pair(formatMonthDay(start, locale), formatMonthDay(end, locale))
                    } else {
                        // Start leaves out the year and end shows it, so a range in another year
                        // reads with the year once, at the end.
                        Pair(formatMonthDay(start, locale), formatDate(end, locale))
                    }
                } else {
                    Pair(formatDate(start, locale), formatDate(end, locale))
                }
            }
        }
    }

    /**
     * A centred, borderless text field for a receipt address that requests focus when first shown,
     * with an error line when showError is true. The caller owns the text: onValueChange must feed
     * the new value back through value, or typing has no visible effect.
     */
    @JvmStatic
    @Composable
    fun ReceiptInputField(
        modifier: Modifier,
        value: TextFieldValue? = null,
        onValueChange: (TextFieldValue) -> Unit,
        showError: Boolean = false,
    ) {
        // The requester is remembered, so the same instance stays attached to the field across
        // recompositions for the focus request below.
        val focusRequester = remember { FocusRequester() }
        val helperText = stringResource(id = R.string.cd_send_receipt_input_helper)

        Column(
            modifier = Modifier.fillMaxWidth().withModifier { then(modifier) }
        ) {
            // A null value becomes an empty TextFieldValue, so the placeholder shows until the
            // caller supplies text.
            TextField(
                value = value ?: TextFieldValue(),
                onValueChange = { onValueChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .semantics { contentDescription = helperText },
                textStyle = TextStyle(
                    textAlign = TextAlign.Center
                ).merge(CopaTypography.HEAD_LINE_H2_NORMAL.textStyle()),
                placeholder = {
                    Text(
                        text = stringResource(R.string.cd_send_receipt_input_helper),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = Color.Black,
                    backgroundColor = Color.Transparent,
                    cursorColor = Color.Black,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent
                )
            )

            // The error line is only composed while showError is true. It carries its own spoken
            // description, separate from the visible message.
            if (showError) {
                val errorDescription = stringResource(R.string.cd_send_receipt_invalid_format)
                Text(
                    text = stringResource(R.string.send_receipt_format_error),
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = errorDescription },
                    color = colorOf(AppColors.error),
                    textAlign = TextAlign.Center,
                    style = CopaTypography.OVER_LINE_LARGE.textStyle()
                )
            }
        }

        // Keyed on Unit, so focus is requested once when the field enters the composition and not
        // again on recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }

    // Prefers the attribute's resource id, falling back to the array's own drawable.
    @JvmStatic
    fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
        // Loads through DrawableLoader.load when the attribute references a resource. It falls
        // back to the array's own getDrawable when there is no value, the id is 0, or loading
        // yields null.
        if (array.hasValue(index)) {
            val resourceId = array.getResourceId(index, 0)
            if (resourceId != 0) {
                val drawable = DrawableLoader.load(context, resourceId)
                if (drawable != null) {
                    return drawable
                }
            }
        }
        return array.getDrawable(index)
    }

    @JvmStatic
    fun formatMonthDay(millis: Long, locale: Locale): String {
        // Uses the "MMMd" pattern with no year field. formatDate differs only by the leading y.
        val fmt = com.google.android.material.datepicker.h0_2.b("MMMd", locale)
        return fmt.format(Date(millis))
    }

    /**
     * The home screen footer: a bold, underlined terms link, an alliance logo, a version line and
     * a rights line, all centred. The 35 dp bottom padding keeps the last line clear of the screen
     * edge.
     */
    @JvmStatic
    @Composable
    fun HomeFooter(
        onMilesClick: () -> Unit = {},
        versionName: String = "",
        versionCode: Int = 0
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 35.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tapping the terms text calls onMilesClick. Its default does nothing.
            Text(
                stringResource(id = R.string.home_terms_conditions),
                modifier = Modifier.height(14.dp).withClickAction(onMilesClick),
                color = colorOf(AppColors.footerText),
                style = AppTypography.OVER_LINE_LARGE.textStyle().copy(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                ),
            )
            // The logo is the only item with a content description, and it has 24 dp above and
            // below it.
            Image(
                painter = painterResource(R.drawable.logo_a_start_alliance_member_new),
                modifier = Modifier.padding(vertical = 24.dp),
                contentDescription = stringResource(R.string.cd_boarding_pass_connect_miles)
            )
            // The version string gets two format arguments, versionName first and versionCode
            // second. The defaults give an empty name and 0.
            Text(
                stringResource(id = R.string.home_version, versionName, versionCode),
                modifier = Modifier.height(14.dp),
                color = colorOf(AppColors.footerText),
                style = AppTypography.OVER_LINE_LARGE.textStyle(),
            )
            Text(
                stringResource(id = R.string.home_rights_reserved),
                modifier = Modifier.height(14.dp),
                color = colorOf(AppColors.footerText),
                style = AppTypography.OVER_LINE_LARGE.textStyle(),
            )
        }
    }

    /**
     * Shows a promotions icon followed by a right-aligned column with the price title over
     * adultPrice, all centred vertically.
     */
    @JvmStatic
    @Composable
    fun ClubPrice(adultPrice: String, modifier: Modifier = Modifier) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_promotions),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp)
            )
            // End alignment lines the title and price up on their right edge when one is wider
            // than the other.
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = stringResource(id = R.string.copa_club_price_title),
                    style = AppTypography.BODY_LARGE.textStyle(),
                    color = colorOf(AppColors.priceTitle)
                )
                Text(
                    text = adultPrice,
                    style = AppTypography.HEAD_LINE_H3_MEDIUM.textStyle(),
                    color = colorOf(AppColors.priceValue)
                )
            }
        }
    }

    /**
     * Formats with "yMMMd", so the year is always included. Used wherever a date falls outside the
     * reference year.
     */
    @JvmStatic
    fun formatDate(selectedDate: Long, locale: Locale): String {
        return h0_2.b("yMMMd", locale).format(Date(selectedDate))
    }

    /**
     * Draws a title and subtitle stacked over each other, followed by a notification bell. alpha
     * fades the whole row, bell included.
     */
    @JvmStatic
    @Composable
    fun HeaderWithSubtitle(
        title: String,
        subtitle: String,
        modifier: Modifier = Modifier,
        notificationCount: Int = 0,
        onNotificationClick: () -> Unit = {},
        alpha: Float = 1f
    ) {
        // alpha is applied after the caller's modifier, so it also fades any background the caller
        // sets.
        Row(
            modifier = modifier.alpha(alpha)
        ) {
            // Weight 1 gives the text all the width the bell does not take. End alignment pushes
            // both lines against the bell.
            Column(
                modifier = Modifier
                    .weight(1f),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = title,
                    color = colorOf(AppColors.headerText),
                    style = AppTypography.HEAD_LINE_H2_NORMAL.textStyle()
                )
                Text(
                    text = subtitle,
                    color = colorOf(AppColors.headerText),
                    style = AppTypography.OVER_LINE_NORMAL.textStyle()
                )
            }
            // Any count above zero shows the "on" bell. The number itself is never drawn. changed
            // 0 and defaults 0 make the bell compare both arguments itself.
            NotificationBellIcon(notificationCount > 0, onNotificationClick, currentComposer, 0, 0)
        }
    }

    /**
     * True from a font scale of 1.3 upward: 1.3 gives true, 1.15 gives false.
     */
    @JvmStatic
    fun isLargeFontScale(context: Context): Boolean {
        return context.resources.configuration.fontScale >= 1.3f
    }

    /**
     * Draws pageCount dots, one per page. The dot at pagerState.currentPage uses selectedColor and
     * the rest unselectedColor. pageCount is not checked against the pager, so extra dots are
     * never selected and missing ones are never drawn.
     */
    @JvmStatic
    @Composable
    fun PagerIndicator(
        pagerState: PagerState,
        pageCount: Int,
        selectedColor: Color = colorOf(AppColors.accent),
        unselectedColor: Color = colorOf(AppColors.accent).copy(alpha = 0.5f),
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier.then(Modifier.fillMaxWidth()),
            horizontalArrangement = Arrangement.Center
        ) {
            // Reading currentPage inside the loop makes the row recompose when the page changes. A
            // pageCount of 0 leaves the row empty.
            repeat(pageCount) { index ->
                val color = if (pagerState.currentPage == index) {
                    selectedColor
                } else {
                    unselectedColor
                }
                // Each dot is 6 dp with 3 dp padding on both sides, so dots sit 12 dp apart centre
                // to centre.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 3.dp)
                        .clip(CircleShape)
                        .background(color)
                        .size(6.dp)
                )
            }
        }
    }

    /**
     * Turns one 0 to 255 sRGB channel into linear light scaled to 0 to 100. 255 gives 100, 128
     * gives about 21.6, and 10 gives about 0.30.
     */
    @JvmStatic
    fun srgbToLuminance(i: Int): Float {
        val srgb = i / 255f
        // At or below 0.04045 the curve is linear (divide by 12.92). Above that it is the 2.4
        // power, which keeps dark channels from going to zero too fast.
        val linear = if (srgb <= 0.04045f) srgb / 12.92f
        else ((srgb + 0.055f) / 1.055f).pow(2.4f)
        return linear * 100f
    }


    /**
     * Draws a divider with a chosen colour and weight. Slots are modifier = 0, color = 1 and
     * brushState = 2. Omitted arguments become the bare Modifier, AppColors.divider and 1f.
     */
    @JvmStatic
    fun TintedIndicator(
        brushState: Float,
        changed: Int,
        defaults: Int,
        color: Long,
        composer: Composer,
        modifier: Modifier2?,
    ) {
        val startRestartGroup = composer as Composer2
        startRestartGroup.startRestartGroup(1528552808)
        // Only bit 0 of defaults replaces the modifier. A null modifier passed with that bit clear
        // reaches the !! below and throws.
        val modifierDefault = defaults and 1
        var modifierValue = modifier
        var flags = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (startRestartGroup.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // The colour is a packed Long and is compared by value.
        val colorDefault = defaults and 2
        var colorValue = color
        if (colorDefault != 0) {
            flags = flags or 0x30
        } else if ((changed and 0x70) == 0) {
            flags = flags or (if (startRestartGroup.changed(color)) 32 else 16)
        }
        // brushState is passed to divider as its third argument. With bit 2 of defaults set, it
        // becomes 1f.
        val weightDefault = defaults and 4
        var weightValue = brushState
        if (weightDefault != 0) {
            flags = flags or 0x180
        } else if ((changed and 0x380) == 0) {
            flags = flags or (if (startRestartGroup.changed(brushState)) 256 else 128)
        }
        // A three-slot skip test like HeaderBlock's. With all three defaults, the flags are
        // changed or 438, and 438 and 731 is 146, so the body is skipped when the composer is
        // skipping.
        if ((flags and 0x2db) == 146 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            val base = Modifier
            if (modifierDefault != 0) {
                modifierValue = base
            }
            // On a rerun, colorValue is recomputed from the original defaults mask, so a defaulted
            // colour never keeps an outdated value.
            colorValue = if (colorDefault != 0) AppColors.divider else colorValue
            if (weightDefault != 0) {
                weightValue = 1f
            }
            // Keeps the colour and weight states in slots 1 and 2, where divider takes them as its
            // second and third arguments. The 8 sets bit 3 of its defaults for the fourth
            // argument.
            ClampUtils.divider(
                modifierValue!!.then(androidx.compose.foundation.layout.d_2.g(base)),
                colorValue,
                weightValue,
                0.0f,
                startRestartGroup,
                (flags and 0x70) or (flags and 0x380),
                8,
            )
        }
        val scope = startRestartGroup.endRestartGroup()
        if (scope != null) {
            scope.updateScope(IndicatorLambda(modifierValue, colorValue, weightValue, changed, defaults, 0))
        }
    }

    /**
     * A full-width divider in AppColors.divider. It has one parameter, modifier in slot 0, which
     * may be null.
     */
    @JvmStatic
    fun DividerLine(modifier: Modifier2?, composer: Composer, changed: Int, defaults: Int) {
        val startRestartGroup = composer as Composer2
        startRestartGroup.startRestartGroup(1955236301)
        val modifierDefault = defaults and 1
        var modifierValue = modifier
        val flags = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (startRestartGroup.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // The one-slot skip test: mask 11 keeps bit 0 and the outer bits of slot 0, and 2 is
        // "same".
        if ((flags and 0xb) == 2 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            val base = Modifier
            if (modifierDefault != 0) {
                modifierValue = base
            }
            val color = AppColors.divider
            // The fixed part comes first and the caller's modifier after it, with a null modifier
            // treated as the bare Modifier. 48 reports the colour as static, and 12 marks
            // divider's third and fourth arguments as omitted.
            ClampUtils.divider(
                androidx.compose.foundation.layout.d_2.g(base).then(modifierValue ?: Modifier),
                color,
                0.0f,
                0.0f,
                startRestartGroup,
                48,
                12,
            )
        }
        val scope = startRestartGroup.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DelegatingLambda(modifierValue, changed, defaults, 3))
        }
    }

    // True when called again within one second of the last accepted call.
    @JvmStatic
    fun isRapidRepeat(): Boolean {
        // Returns true without updating lastClickTime, so repeated taps keep being blocked until
        // one second after the last accepted one. With last = 10,000 ms, a call at 10,400 is
        // blocked, and one at 11,000 passes because 1000 is not less than 1000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return true
        }
        // Reads the clock a second time, so the stored time can be slightly later than the one
        // just compared.
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * A dismissible banner: the message takes all free width and a close icon calls onDismiss. The
     * background comes from brush's ordinal. Slots are message = 0, analyticsId = 1, brush = 2 and
     * onDismiss = 3.
     */
    @JvmStatic
    fun MessageBanner(
        message: String,
        analyticsId: String?,
        brush: NotificationBannerType,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val startRestartGroup = composer as Composer2
        startRestartGroup.startRestartGroup(-213546965)
        // The state of slot 0 is built first, and each later slot ORs its bits onto it in turn.
        val value = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 14) == 0) {
            (if (startRestartGroup.changed(message)) 4 else 2) or changed
        } else {
            changed
        }
        val analyticsDefault = defaults and 2
        var analyticsIdValue = analyticsId
        // A defaulted analyticsId is marked static here and becomes the empty string inside the
        // body.
        val i2 = if (analyticsDefault != 0) {
            value or 48
        } else if ((changed and 112) == 0) {
            value or
                (if (startRestartGroup.changed(analyticsId)) 32 else 16)
        } else {
            value
        }
        val i3 = if ((defaults and 4) != 0) {
            i2 or 384
        } else if ((changed and 896) == 0) {
            i2 or
                (if (startRestartGroup.changed(brush)) 256 else 128)
        } else {
            i2
        }
        val i4 = if ((defaults and 8) != 0) {
            i3 or 3072
        } else if ((changed and 7168) == 0) {
            i3 or
                (if (startRestartGroup.changedInstance(onDismiss)) 2048 else 1024)
        } else {
            i3
        }
        // The skip test written the other way round. With only brush changed, the flags are
        // 2|16|256|1024 and masking leaves 1042, not 1170, so the body runs.
        if ((i4 and 5851) != 1170 || !startRestartGroup.skipping) {
            if (analyticsDefault != 0) {
                analyticsIdValue = ""
            }
            val fillModifier = Modifier
            // Ordinal 0 gives bannerBackground and ordinal 1 gives alertBackground. Any other
            // ordinal throws, so a new NotificationBannerType constant needs its own branch here.
            val bgColor = androidx.compose.foundation.a_2.g(
                androidx.compose.foundation.layout.d_2.g(fillModifier),
                when (brush.ordinal) {
                    0 -> AppColors.bannerBackground
                    1 -> AppColors.alertBackground
                    else -> throw androidx.fragment.app.z_2(15)
                },
            )
            val horizontalPadding = 22f
            val verticalPadding = 16f
            val borderRadius = androidx.compose.foundation.layout.a_2.u(
                bgColor,
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding,
            )
            // Opens the same group and node sequence as TitleSubtitleRow, using ComposeNodeSetters
            // in place of ComposeNodeCompanion.
            startRestartGroup.startReplaceableGroup(693286680)
            val measurePolicy = RowLayout.measurePolicy(
                ColumnArrangement.start,
                Alignments.rowAlignment,
                startRestartGroup,
            )
            startRestartGroup.startReplaceableGroup(-1323940314)
            val preferredScale = startRestartGroup.compoundKeyHash
            val parentElementOrNull = startRestartGroup.currentCompositionLocalMap
            val applyFn = ComposeNodeSetters.nodeFactory
            val componentFactory = r_2.l(borderRadius)
            // Calls ComposeErrors.invalidApplier when the applier is of another kind, then carries
            // on to start the node.
            if (startRestartGroup.applier !is ComposerNode<*>) {
                ComposeErrors.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(applyFn)
            } else {
                startRestartGroup.useNode()
            }
            UiHelpers.update(startRestartGroup, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
            UiHelpers.update(startRestartGroup, parentElementOrNull, ComposeNodeSetters.setLocalMap)
            val anObject: NodeApplier = ComposeNodeSetters.setKeyHash
            // Writes the key hash only on insertion, or when the value remembered at this position
            // differs.
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != preferredScale) {
                Utils.updateKeyHash(preferredScale, startRestartGroup, preferredScale, anObject)
            }
            Utils.startSkippable(0, componentFactory, ComposableLambdaHolder<Any>(startRestartGroup), startRestartGroup, 2058660585)
            val rowScope = RowScope.instance
            startRestartGroup.startReplaceableGroup(1725822535)
            // Weight 1 plus row alignment on the text modifier lets the message fill the space
            // left by the close icon and stay vertically aligned with it.
            val textContent = RowScopeWeight.weight(rowScope, fillModifier, 1.0f).then(with(rowScope) { Modifier.align(Alignments.rowAlignment) })
            val paddingBottom = 0.0f
            val verticalOffset = 28f
            val paddingTop = 0.0f
            val horizontalOffset = 11
            val adjustedTextContent = androidx.compose.foundation.layout.a_2.v(
                textContent,
                paddingBottom,
                paddingTop,
                verticalOffset,
                0.0f,
                horizontalOffset,
            )
            // Remember pattern: the semantics block is rebuilt only when analyticsIdValue changes
            // or the slot is still Composer.Empty on first composition. Otherwise the stored block
            // is reused.
            startRestartGroup.startReplaceableGroup(1157296644)
            val horizontalScope = startRestartGroup.changed(analyticsIdValue)
            val updateLeaf = startRestartGroup.rememberedValue()
            val emptySlot = Composer.Empty
            val labelBlock = if (horizontalScope || updateLeaf === emptySlot) {
                ComposeDisposer.labelSemantics(analyticsIdValue, 24, startRestartGroup)
            } else {
                updateLeaf
            }
            startRestartGroup.endReplaceableGroup()
            // The message's own slot 0 state passes through, and 384 reports the fixed banner text
            // colour as static.
            TextComponent.text(
                message, ClickableModifiers.withSemantics(adjustedTextContent, false, labelBlock as (Any?) -> Unit),
                AppColors.bannerText,
                0L, null, null, null,
                0L, null, null,
                0L, 0, false, 0,
                0, null, AppTypography.REGULAR_NORMAL.textStyle(),
                startRestartGroup, (i4 and 14) or 384, 0,
                65528,
            )
            val painter = DeadlineParser.painter(R.drawable.ic_close_gray, startRestartGroup)
            val closeIcon = StringResources.resolve(R.string.cd_send_receipt_cancel_cta, startRestartGroup)
            // The click handler is remembered on onDismiss. A new onDismiss replaces it and stores
            // it with updateRememberedValue, and an unchanged one keeps the same instance for the
            // icon's modifier.
            startRestartGroup.startReplaceableGroup(1157296644)
            val horizontalGradientMode = startRestartGroup.changed(onDismiss)
            var settingsProvider = startRestartGroup.rememberedValue()
            if (horizontalGradientMode || settingsProvider === emptySlot) {
                settingsProvider = SliderChangeEvent(onDismiss, 28)
                startRestartGroup.updateRememberedValue(settingsProvider)
            }
            startRestartGroup.endReplaceableGroup()
            val registryItem = androidx.compose.foundation.a_2.m(
                fillModifier,
                false,
                null,
                settingsProvider as () -> Unit,
                7,
            )
            val whitePoint = 8
            val totalEntries = 120
            // The close icon gets the cancel description text, so screen readers can announce it,
            // unlike the row icons in this file.
            androidx.compose.foundation.a_2.c(
                painter, closeIcon, registryItem,
                null, null, 0.0f, null,
                startRestartGroup, whitePoint, totalEntries,
            )
            // Closes the row node and groups opened above. It must stay before the
            // endReplaceableGroup that follows.
            ComposeDisposer.endNode(startRestartGroup, false, false, true, false)
            startRestartGroup.endReplaceableGroup()
        } else {
            startRestartGroup.skipToGroupEnd()
        }
        val v1 = startRestartGroup.endRestartGroup()
        if (v1 != null) {
            // The restart block gets analyticsIdValue, which after a body run is the empty string
            // when the id was defaulted, together with the original masks.
            v1.updateScope(x_2(message, analyticsIdValue, brush, onDismiss, changed, defaults, 11))
        }
    }

    /**
     * Draws one clickable bell image: the "on" drawable when isNotificationsEnabled is true, the
     * plain one otherwise. Omitted arguments become false and a click that does nothing.
     */
    @JvmStatic
    fun NotificationBellIcon(
        isNotificationsEnabled: Boolean,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val startRestartGroup = composer as Composer2
        startRestartGroup.startRestartGroup(-438809113)
        val enabledDefault = defaults and 1
        var enabledValue = isNotificationsEnabled
        var calculatedValue = if (enabledDefault != 0) {
            changed or 6
        } else if ((changed and 14) == 0) {
            changed or (if (startRestartGroup.changed(isNotificationsEnabled)) 4 else 2)
        } else {
            changed
        }
        val clickDefault = defaults and 2
        var revisedClick = onClick
        if (clickDefault != 0) {
            calculatedValue = calculatedValue or 48
        } else if ((changed and 112) == 0) {
            calculatedValue = calculatedValue or
                (if (startRestartGroup.changedInstance(onClick)) 32 else 16)
        }
        // A two-slot skip test: mask 91 keeps bit 0 and the outer bits of slots 0 and 1, and 18 is
        // both "same".
        if ((calculatedValue and 91) == 18 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            if (enabledDefault != 0) {
                enabledValue = false
            }
            // A defaulted click becomes a new empty lambda on each body run, so a later
            // changedInstance check sees a different instance.
            if (clickDefault != 0) {
                revisedClick = {}
            }
            val painterResId = if (enabledValue) R.drawable.ic_notification_bell_on else R.drawable.ic_notification_bell
            val imagePainter = DeadlineParser.painter(painterResId, startRestartGroup)
            // The click is attached to the bare Modifier, so the click target is exactly the image
            // bounds.
            val clickableModifier = ClickModifiers.clickable(Modifier, revisedClick)
            val flagBits = 56
            val padWidth = 120
            androidx.compose.foundation.a_2.c(
                imagePainter, null, clickableModifier,
                null, null, 0.0f, null,
                startRestartGroup, flagBits, padWidth,
            )
        }
        val i = startRestartGroup.endRestartGroup()
        if (i != null) {
            // The restart block receives the values after substitution and the original masks, so
            // a rerun applies the defaults again.
            i.updateScope(SwitchableComposeAction(enabledValue, revisedClick, changed, defaults, 0))
        }
    }

    /**
     * A padded box holding a title and a clickable close text that calls onClose. Its only
     * parameter is onClose, in slot 0.
     */
    @JvmStatic
    fun SendReceiptDialog(
        onClose: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val startRestartGroup = composer as Composer2
        startRestartGroup.startRestartGroup(-1847990398)
        // Only when slot 0 is undecided does the composer compare onClose by identity, giving 4
        // for a new instance and 2 for the same one.
        val valueLeft = changed and 14
        var factoryValue = changed
        if (valueLeft == 0) {
            factoryValue = changed or
                (if (startRestartGroup.changedInstance(onClose)) 4 else 2)
        }
        // The one-slot skip test: the body runs unless onClose is unchanged and the composer is
        // skipping.
        if ((factoryValue and 11) != 2 || !startRestartGroup.skipping) {
            val innerPadding = 16f
            val modifier = Modifier
            // The box's modifier is built from constants only: a fixed chain with 16 inner
            // padding, not taken from any parameter.
            val textContent = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.d_2.g(modifier),
                innerPadding,
            )
            // Opens a Box group with boxAlignment and the same node sequence used by the other
            // hand-built layouts above.
            startRestartGroup.startReplaceableGroup(733328855)
            val settingCreater = Alignments.boxAlignment
            val contentPainter = BoxLayouts.measurePolicy(settingCreater, false, startRestartGroup)
            startRestartGroup.startReplaceableGroup(-1323940314)
            val paddingFallback = startRestartGroup.compoundKeyHash
            val contentPainter2 = startRestartGroup.currentCompositionLocalMap
            val anInterface = ComposeNodeSetters.nodeFactory
            val composeMessageUpdater = r_2.l(textContent)
            if (startRestartGroup.applier !is ComposerNode<*>) {
                ComposeErrors.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(anInterface)
            } else {
                startRestartGroup.useNode()
            }
            UiHelpers.update(startRestartGroup, contentPainter, ComposeNodeSetters.setMeasurePolicy)
            UiHelpers.update(startRestartGroup, contentPainter2, ComposeNodeSetters.setLocalMap)
            val any: NodeApplier = ComposeNodeSetters.setKeyHash
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != paddingFallback) {
                Utils.updateKeyHash(paddingFallback, startRestartGroup, paddingFallback, any)
            }
            val closeIcon = 0
            Utils.startSkippable(closeIcon, composeMessageUpdater, ComposableLambdaHolder<Any>(startRestartGroup), startRestartGroup, 2058660585)
            val columnScope = androidx.compose.foundation.layout.b_2.a
            startRestartGroup.startReplaceableGroup(-1114007416)
            val glyphLayout = StringResources.resolve(R.string.cd_send_receipt_title, startRestartGroup)
            val headerText = StringResources.resolve(R.string.send_receipt_title, startRestartGroup)
            val textColor = AppColors.title
            val localizedAction = columnScope.a(modifier, Alignments.titleAlignment)
            // The title's semantics block is remembered on the accessibility string. It is rebuilt
            // only when that string changes or on first composition.
            startRestartGroup.startReplaceableGroup(1157296644)
            val preciseBounds = startRestartGroup.changed(glyphLayout)
            val horizontalGradientMode = startRestartGroup.rememberedValue()
            val labelBlock = if (preciseBounds || horizontalGradientMode === Composer.Empty) {
                ComposeDisposer.labelSemantics(glyphLayout, 23, startRestartGroup)
            } else {
                horizontalGradientMode
            }
            startRestartGroup.endReplaceableGroup()
            // The title carries a spoken label from cd_send_receipt_title that is separate from
            // its visible send_receipt_title text.
            val clickableModifier = ClickableModifiers.withSemantics(localizedAction, false, labelBlock as (Any?) -> Unit)
            val dimensionFactory = AppTypography.SUB_HEAD_LINE_NORMAL.textStyle()
            val headerMessageUpdater = 384
            val weight = 65528
            TextComponent.text(
                headerText, clickableModifier, textColor,
                0L, null, null, null,
                0L, null,
                null, 0L, 0, false,
                0, 0, null, dimensionFactory,
                startRestartGroup, headerMessageUpdater, closeIcon,
                weight,
            )
            val footerText = StringResources.resolve(R.string.send_receipt_close_cta, startRestartGroup)
            val footerColor = AppColors.action
            val footerFactory = AppTypography.BODY_NORMAL.textStyle()
            val footerHeight = columnScope.a(modifier, Alignments.actionAlignment)
            // onClose and the cancel description both go into the footer text's modifier, so the
            // close text is the dialog's only action.
            val footerModifier = androidx.compose.foundation.a_2.m(
                footerHeight, false,
                StringResources.resolve(R.string.cd_send_receipt_cancel_cta, startRestartGroup),
                onClose,
                5,
            )
            TextComponent.text(
                footerText, footerModifier, footerColor,
                0L, null, null, null,
                0L, null,
                null, 0L, 0, false,
                0, 0, null, footerFactory,
                startRestartGroup, headerMessageUpdater, closeIcon,
                weight,
            )
            val maxLines = true
            ComposeDisposer.endNode(startRestartGroup, false, false, maxLines, false)
            startRestartGroup.endReplaceableGroup()
        } else {
            startRestartGroup.skipToGroupEnd()
        }
        val w = startRestartGroup.endRestartGroup()
        if (w != null) {
            w.updateScope(ScreenContent(onClose, changed, 12))
        }
    }

    /**
     * Uses a smaller 128 × 168 card than StoryGroupItem's defaults and always shows the logo
     * overlay.
     */
    @JvmStatic
    @Composable
    fun DefaultStoryGroupItem(group: StoryGroup) {
        StoryGroupItem(group, 128f, 168f, true)
    }

    @Volatile
    @JvmField
    var thread: Thread? = null

    /**
     * A grey rounded placeholder sized like a story card (144 × 243 dp by default), with the
     * shimmer gradient painted over it.
     */
    @JvmStatic
    @Composable
    fun SkeletonItem(width: Float = 144f, height: Float = 243f) {
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(width.dp, height.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(colorOf(AppColors.skeletonBackground))
        ) {
            // The gradient layer fills the clipped parent, so it takes on the rounded 16 dp
            // corners.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        shimmerEffect(
                            initialValue = true,
                            width = width,
                            height = height
                        )
                    )
            )
        }
    }

    /** The skeleton's shimmer band: a light diagonal band across the item, drawn still. */
    private fun shimmerEffect(initialValue: Boolean, width: Float, height: Float): Brush =
        Brush.linearGradient(listOf(Color.Transparent, Color.White.copy(alpha = 0.4f), Color.Transparent), end = androidx.compose.ui.geometry.Offset(width, height))

    /**
     * Draws a story card: a cropped image of size × squareSize, an optional logo strip along the
     * top, and an avatar with a one-line title anchored at the bottom. A null storyGroup draws an
     * empty card with blank texts and no avatar ring.
     */
    @JvmStatic
    @Composable
    fun StoryGroupItem(
        storyGroup: StoryGroup?,
        size: Float = 144f,
        squareSize: Float = 243f,
        hasLogo: Boolean = false
    ) {
        // The box is 47 dp taller than the image, so the bottom-aligned avatar and title hang
        // below it. With the default 243, the card is 290 dp tall.
        Box(
            modifier = Modifier
                .height((47f + squareSize).dp)
                .padding(horizontal = 8.dp)
        ) {
            // The image URL falls back in order: the "dark" thematic icon, then the first story's
            // preview, then the empty string.
            val imageUrl = storyGroup?.thematicIconUrls?.get("dark")
                ?: storyGroup?.stories?.firstOrNull()?.media?.previewUrl ?: ""

            NetworkImage(
                url = imageUrl,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(width = size.dp, height = squareSize.dp)
                    .clip(RoundedCornerShape(16.dp))
            )

            // The 42 dp strip darkens the top of the image with a vertical gradient and rounds
            // only its top corners to match the image.
            if (hasLogo)
                Box(
                    Modifier
                        .size(width = size.dp, height = 42.dp)
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(
                                    Color(0xB5060606),
                                    Color(0x731C1C1C),
                                    Color(0x52333333).copy(0.01f)
                                )
                            )
                        ),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_logo_placeholder),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 16.dp)
                    )
                }

            // The avatar and title are bottom-centred in the box, overlapping the lower part of
            // the image.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 2-unit ring is drawn only for a group that exists and has not been seen. A
                // seen or missing group gets width 0.
                StoryAvatar(
                    imageUrl = storyGroup?.iconUrl ?: "",
                    size = 56.dp,
                    ringWidth = if (storyGroup != null && !storyGroup.seen) 2 else 0
                )

                // The title is limited to the card width and one line, so long names end with an
                // ellipsis instead of widening the card.
                Text(
                    text = storyGroup?.title ?: "",
                    color = colorOf(AppColors.titleText),
                    style = CopaTypography.HEAD_LINE_H6_NORMAL.textStyle(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .width(size.dp)
                        .padding(top = 8.dp)
                )
            }
        }
    }

    /**
     * Binds a list to an autocomplete field. A null list leaves the field's adapter and listeners
     * as they were.
     */
    @JvmStatic
    fun bindDropdown(
        textView: AutoCompleteTextView,
        storeList: List<*>?,
        selectedLocation: TypedWrapper?
    ) {
        if (storeList != null) {
            val storeListAdapter = AccessibleArrayAdapter(textView.context, storeList)
            textView.setAdapter(storeListAdapter)
            textView.onItemClickListener = SelectorListItemClickListener(textView, selectedLocation, 1)
            // A tap on the field opens the full dropdown without the user typing anything first.
            textView.setOnClickListener { textView.showDropDown() }
        }
    }

    /**
     * A fixed-height tile, 112 dp, with an image over a text. The whole tile is clickable and read
     * out as description.
     */
    @JvmStatic
    @Composable
    fun InfoRow(
        drawable: Int,
        text: String,
        description: String,
        modifier: Modifier = Modifier,
        onStorelyButton: Function0<Unit> = {}
    ) {
        // The caller's modifier comes last, after the fixed background and height, so its size
        // modifiers follow the fixed height in the chain.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .semantics { contentDescription = description }
                .clickable(onClick = onStorelyButton)
                .background(colorOf(AppColors.infoRowBackground))
                .height(112.dp)
                .then(modifier)
        ) {
            Image(
                painter = painterResource(id = drawable),
                contentDescription = null
            )
            Text(
                text = text,
                color = colorOf(AppColors.bodyText),
                style = CopaTypography.BODY_NORMAL.textStyle(),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }

    /**
     * Sets the adapter and the item click listener; adds a focus listener when [queryText] is given.
     */
    @JvmStatic
    fun bindDropdownWithFocus(
        textView: AutoCompleteTextView,
        storeList: List<*>?,
        selectedLocation: TypedWrapper?,
        queryText: TypedWrapper?
    ) {
        if (storeList != null) {
            // The list is cast without checking its element type. AccessibleFilterAdapter then
            // receives whatever elements the caller passed.
            @Suppress("UNCHECKED_CAST")
            val adapter = AccessibleFilterAdapter(textView.context, storeList as List<Any>)
            textView.setAdapter(adapter)
            textView.onItemClickListener = SelectorListItemClickListener(textView, selectedLocation, 2)
            // Unlike bindDropdown, no click listener is added to open the dropdown. Here it
            // appears only through typing or the focus listener.
            if (queryText != null) {
                textView.onFocusChangeListener = SelectorFocusListener(
                    textView,
                    adapter,
                    queryText,
                    1
                )
            }
        }
    }

    /** The label of RoundedActionButton: its text in the given colour and size, dimmed while the button is disabled. */
    @JvmStatic
    @Composable
    fun ButtonLabel(text: String, style: TextStyle, color: Long, fontSize: Float, enabled: Boolean) {
        // An explicit fontSize overrides the size in style, so the button's fontSize argument
        // always decides the label size.
        Text(
            text = text,
            modifier = Modifier.alpha(if (enabled) 1f else 0.5f),
            color = colorOf(color),
            fontSize = fontSize.sp,
            style = style,
        )
    }

    /** The filled circle drawn behind CircleLabel's text. */
    @JvmStatic
    @Composable
    fun CircleIndicator(modifier: Modifier, color: Color) {
        // The 17 dp diameter equals the label height in CircleLabel, so the circle and the label
        // background line up vertically.
        Box(modifier = modifier.size(17.dp).background(color, CircleShape))
    }

    /** This modifier tagged with [tag] for tests and accessibility tools. */
    @JvmStatic
    fun Modifier.withTag(tag: String): Modifier = testTag(tag)

    /** RoundedActionButton under the argument names the seat card passes (sizes in dp and sp as whole numbers). */
    @JvmStatic
    @Composable
    fun ButtonText(
        titlePayload: String,
        modifier: Modifier = Modifier,
        enable: Boolean = true,
        buttonHeight: Int = 42,
        buttonTextSize: Int = 20,
        buttonTextColor: Long = AppColors.paletteColorA,
        textStyle: TextStyleSpec = TextStyles.BUTTON_TITLE_NORMAL.textStyle(),
        onClick: () -> Unit = {},
    ) {
        // Passes null for testTag, so buttons built this way never get a test tag. The default
        // colour is paletteColorA, not RoundedActionButton's primary.
        RoundedActionButton(titlePayload, modifier, enable, buttonHeight.toFloat(), buttonTextSize.toFloat(), buttonTextColor, textStyle, null, onClick)
    }

    /** A small pill with the flight duration between the two airport codes (colours as packed longs). */
    @JvmStatic
    @Composable
    fun DurationLabel(text: String, modifier: Modifier = Modifier, textColor: Long, backgroundColor: Long) {
        // The shaped background is applied before the padding, so the 8 × 2 dp padding lies inside
        // the pill and the text keeps clear of its rounded edge.
        Text(
            text = text,
            modifier = modifier
                .background(colorOf(backgroundColor), RoundedCornerShape(8.dp))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = colorOf(textColor),
            textAlign = TextAlign.Center,
            style = AppTypography.CAPTION_NORMAL.textStyle(),
        )
    }

    /** A full-width divider line between card sections (colour as a packed long). */
    @JvmStatic
    @Composable
    fun SectionDivider(modifier: Modifier = Modifier, color: Long) {
        // fillMaxWidth comes after the caller's modifier, so caller padding narrows the line
        // instead of being overridden.
        Divider(modifier = modifier.fillMaxWidth(), color = colorOf(color))
    }

    /**
     * A home quick action in the compiled form the restart lambdas call (composer, changed, defaults): the icon over
     * its title, the whole tile clickable and read out as contentDescription.
     */
    @JvmStatic
    fun QuickAction(
        iconRes: Int, title: String, contentDescription: String, modifier: Modifier?, onClick: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null modifier becomes the bare Modifier. Clickable comes before the 12 dp padding, so
        // the padded area also responds to taps. mergeDescendants folds the icon and title into
        // one accessibility node.
        composer.callComposable {
            Column(
                (modifier ?: Modifier).clickable(onClick = onClick)
                    .semantics(mergeDescendants = true) { this.contentDescription = contentDescription }
                    .padding(vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(painterResource(iconRes), null, Modifier.size(24.dp), tint = colorOf(AppColors.paletteColorA))
                Text(
                    title, Modifier.padding(top = 4.dp), color = colorOf(AppColors.paletteColorR),
                    style = CopaTypography.CAPTION_NORMAL.textStyle()
                )
            }
        }
    }
}
