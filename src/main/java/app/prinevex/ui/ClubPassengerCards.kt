@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.prinevex.ui

import alignment.Alignments
import app.teltano.ui.TextContentLambda
import ancillary.ComposeErrors
import android.content.res.Resources
import androidx.compose.foundation.lazy.layout.i0_2
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.ui.layout.r_2
import app.boardingpass.ui.BoardingPassLambda
import boardingpass.OptionCardLambda
import account.buymiles.BuiltinSerializers
import com.mttnow.android.copa.production.R
import app.ui5.DimensionTokens
import kotlin.jvm.functions.Function0
import app.home.CloseNoOpAction
import app.home.ConfirmNoOpAction
import app.home.HomeMenuContent
import home.OptionClickNoOp
import app.home.RefreshNoOpAction
import home.RowClickNoOp
import app.home.SkipNoOpAction
import home.SurfaceFirstNoOp
import home.SurfaceSecondNoOp
import home.SurfaceThirdNoOp
import home.TitleSubtitleLambda
import app.labels.DeadlineParser
import layouts.Arrangement
import layouts.BoxLayouts
import layouts.RowLayout
import layouts.RowScope
import layouts.RowScopeWeight
import material.ModalSheetComponent
import app.compose.lambdas.TextComponent
import account.miles.ClampUtils
import modifiers.ClickModifiers
import app.slider.callbacks.ComposeNodeCompanion
import androidx.compose.runtime.Applier
import androidx.compose.runtime.SkippableUpdater as ComposableLambdaHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import app.layout.ScreenContent
import shape.ShapeTokens
import app.ui.theme.AppColors
import app.typography.CopaTypography as AppTypography
import androidx.compose.ui.Modifier
import unnamed.Utils
import app.compose.lambdas.NodeApplier
import app.util5.ComposeDisposer
import java.util.logging.Level
import java.util.logging.Logger

@Volatile
var classLoader: ClassLoader? = null
@Volatile
var b: Thread? = null
var lastClickTime: Long = 0L
// Easing curve names
val easingNames: Array<String> = arrayOf("standard", "accelerate", "decelerate", "linear")
val EMPTY_INT_ARRAY: IntArray = IntArray(0)
val EMPTY_OBJECT_ARRAY: Array<Any> = arrayOf()
// Chromatic adaptation matrix, row-major
val chromaticAdaptationMatrix: Array<FloatArray> = arrayOf(
    floatArrayOf(0.401288f, 0.650173f, -0.051461f),
    floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
    floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
)
// Inverse of the chromatic adaptation matrix, row-major
val lmsToRgb: Array<FloatArray> = arrayOf(
    floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
    floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
    floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
)
// D65 illuminant reference white point in XYZ
val whitePoint: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)
// sRGB linear-light → XYZ matrix, row-major
val linearRgbToXyzMatrix: Array<FloatArray> = arrayOf(
    floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
    floatArrayOf(0.2126f, 0.7152f, 0.0722f),
    floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
)
val frameSizeTable: IntArray = intArrayOf(2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048)
fun ContentSurface(modifier: Modifier, first: Function0, second: Function0, third: Function0, composer: Composer, changed: Int, defaults: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1131736523)
    val maskModifier = defaults and 1
    var dirty: Int
    var actualModifier: Modifier
    if (maskModifier != 0) {
        // Each argument owns a three-bit slot in dirty: 6 means the default is used, 4 means
        // changed, 2 means unchanged. Bits already set by the caller in changed are trusted and
        // not recomputed.
        dirty = changed or 6
        actualModifier = modifier
    } else if ((changed and 14) == 0) {
        actualModifier = modifier
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        actualModifier = modifier
        dirty = changed
    }
    val maskFirst = defaults and 2
    var firstArg: Function0
    if (maskFirst != 0) {
        dirty = dirty or 48
        firstArg = first
    } else if ((changed and 112) == 0) {
        firstArg = first
        dirty = dirty or (if (impl.changedInstance(first)) 32 else 16)
    } else {
        firstArg = first
    }
    val maskSecond = defaults and 4
    var secondArg: Function0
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
    var thirdArg: Function0
    if (maskThird != 0) {
        dirty = dirty or 3072
        thirdArg = third
    } else if ((changed and 7168) == 0) {
        thirdArg = third
        dirty = dirty or (if (impl.changedInstance(third)) 2048 else 1024)
    } else {
        thirdArg = third
    }
    // The body is skipped only when every one of the four argument slots reads as unchanged or
    // defaulted (1170 = 2+16+128+1024, the 'same' bit of each slot) and the composer allows
    // skipping; a slot marked 4 for changed leaves its 'same' bit clear and forces the body to
    // run.
    if ((dirty and 5851) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val base = Modifier
        if (maskModifier != 0) actualModifier = base
        // Defaults are swapped in only after the skip check, so a defaulted argument never counts
        // as changed on its own.
        if (maskFirst != 0) firstArg = SurfaceFirstNoOp
        if (maskSecond != 0) secondArg = SurfaceSecondNoOp
        if (maskThird != 0) thirdArg = SurfaceThirdNoOp
        ClampUtils.surface(
            androidx.compose.foundation.layout.a_2.m(base, 1).then(actualModifier), ShapeTokens.rounded(8), 0L, 4,
            BuiltinSerializers.composableLambda(
                impl, 112101810, i0_2(firstArg, dirty, secondArg, thirdArg, 11)
            ), impl, 1769472, 28
        )
    }
    val scope = impl.endRestartGroup()
    // The restart block gets the original changed and defaults, so a restarted call works out the
    // slots again instead of reusing this pass's dirty.
    if (scope != null) scope.block = x_2(actualModifier, firstArg, secondArg, thirdArg, changed, defaults, 10, 0)
}
/**
 * Uses the system display metrics, not an app context; e.g. densityDpi 480 gives 480/160 = 3, so
 * 10dp becomes 30px.
 */
fun dpToPx(dp: Float): Float = Resources.getSystem().displayMetrics.densityDpi.toFloat() / 160 * dp
fun CardsDialog(onClose: Function0, cards: List<*>, selected: Boolean?, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-491540746)
    ModalSheetComponent.Scaffold(
        null, null, BuiltinSerializers.composableLambda(impl, 1616813969, ScreenContent(onClose, changed, 0)),
        null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
        BuiltinSerializers.composableLambda(impl, -1629517192, BoardingPassLambda(selected, 6, cards)), impl, 384, 12582912, 131067
    )
    val scope = impl.endRestartGroup()
    if (scope != null) scope.block = i0_2(onClose, cards, selected, changed, 8)
}
// Relative luminance Y for L* = 50
fun labMidY(): Float = Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
fun TitleSubtitleRow(iconRes: Int, changed: Int, defaults: Int, composer: Composer, title: String, subtitle: String, onClick: Function0?) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(481927918)
    var dirty: Int
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 14) == 0) {
        dirty = (if (impl.changed(iconRes)) 4 else 2) or changed
    } else {
        dirty = changed
    }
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
    val maskClick = defaults and 8
    var clickArg: Function0?
    if (maskClick != 0) {
        dirty = dirty or 3072
        clickArg = onClick
    } else if ((changed and 7168) == 0) {
        clickArg = onClick
        dirty = dirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
    } else {
        clickArg = onClick
    }
    if ((dirty and 5851) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        // The no-op is assigned after the skip check, and the restart block captures it, so a
        // restarted call still has a non-null click.
        if (maskClick != 0) clickArg = RowClickNoOp
        val base = Modifier
        var modifier = androidx.compose.foundation.a_2.g(ClickModifiers.clickable(base, clickArg), AppColors.paletteColorWhite)
        modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.s(modifier, 16.0f, 24.0f))
        impl.startReplaceableGroup(693286680)
        val rowPolicy = RowLayout.measure(Arrangement.start, Alignments.verticalCenter, impl)
        impl.startReplaceableGroup(-1323940314)
        val key = impl.compoundKeyHash
        val compositionLocals = impl.currentCompositionLocalMap
        val composedModifier = r_2.l(modifier)
        val hasApplier = impl.applier is Applier<*>
        // The node is created or reused only when the applier has the expected type; otherwise
        // this throws before any node work.
        if (!hasApplier) ComposeErrors.throwIllegalApplier()
        impl.startReusableNode()
        // A fresh node is made on the first composition, and the existing node is reused on later
        // passes.
        if (impl.inserting) {
            impl.createNode(ComposeNodeCompanion.factory)
        } else {
            impl.useNode()
        }
        NodeApplier.set(impl, rowPolicy, ComposeNodeCompanion.measurePolicy)
        NodeApplier.set(impl, compositionLocals, ComposeNodeCompanion.compositionContext)
        val setRulerTick = ComposeNodeCompanion.content
        // The compound key is stored again only on insert or when it differs from the remembered
        // one, which avoids redundant writes on each recomposition.
        if (impl.inserting || !(impl.rememberedValue() == key)) {
            Utils.setStringAndBind(key, impl, key, setRulerTick)
        }
        Utils.drawAndSetIndex(0, composedModifier, ComposableLambdaHolder(impl), impl, 2058660585)
        val row = RowScope.instance
        impl.startReplaceableGroup(974983946)
        val painter = DeadlineParser.painterResource(iconRes, impl)
        androidx.compose.foundation.a_2.c(painter, null, null, null, null, 0.0f, null, impl, 56, 124)
        // Weight 1 makes the text column take the space left between the two icons, which pushes
        // the chevron to the end of the row.
        modifier = RowScopeWeight.weight(row, androidx.compose.foundation.layout.a_2.v(base, 24.0f, 0.0f, 16.0f, 0.0f, 10), 1.0f)
        impl.startReplaceableGroup(-483455358)
        val columnPolicy = BoxLayouts.measure(Arrangement.top, Alignments.horizontalStart, impl)
        impl.startReplaceableGroup(-1323940314)
        val columnKey = impl.compoundKeyHash
        val columnLocals = impl.currentCompositionLocalMap
        val columnModifier = r_2.l(modifier)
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
        Utils.drawAndSetTwoIndices(0, columnModifier, ComposableLambdaHolder(impl), impl, 2058660585, -1345664812)
        TextComponent.Text(
            title, null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            AppTypography.SUB_HEAD_LINE_NORMAL.textStyle(), impl, (dirty shr 3 and 14) or 0x180, 0, 65530
        )
        TextComponent.Text(
            subtitle, null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            AppTypography.REGULAR_NORMAL.textStyle(), impl, (dirty shr 6 and 14) or 0x180, 0, 65530
        )
        ComposeDisposer.spacer(impl, false, false, true, false)
        impl.endReplaceableGroup()
        val rightIcon = DeadlineParser.painterResource(R.drawable.ic_sharp_chevron_right, impl)
        androidx.compose.foundation.a_2.c(rightIcon, null, null, null, null, 0.0f, null, impl, 56, 124)
        ComposeDisposer.spacer(impl, false, false, true, false)
        impl.endReplaceableGroup()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) scope.block = TitleSubtitleLambda(iconRes, title, subtitle, clickArg, changed, defaults, 0)
}
// Lazily creates and caches the class loader
@Synchronized
fun getCachedClassLoader(): ClassLoader? {
    // Creation runs under the lock, so only one loader is built. If the getter returns null,
    // creation is tried again on the next call.
    if (classLoader == null) classLoader = getDynamiteClassLoader()
    return classLoader
}
fun OptionCard(modifier: Modifier, selected: Boolean, onClick: Function0, onLongClick: Function0, onDismiss: Function0, onEdit: Function0, onDelete: Function0, composer: Composer, changed: Int, defaults: Int) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1556985103)
    val maskModifier = defaults and 1
    var dirty: Int
    var actualModifier: Modifier
    if (maskModifier != 0) {
        dirty = changed or 6
        actualModifier = modifier
    } else if ((changed and 14) == 0) {
        actualModifier = modifier
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        actualModifier = modifier
        dirty = changed
    }
    val maskSelected = defaults and 2
    var selectedArg = selected
    if (maskSelected != 0) {
        dirty = dirty or 48
    } else if ((changed and 112) == 0) {
        dirty = dirty or (if (impl.changed(selected)) 32 else 16)
    }
    val maskClick = defaults and 4
    var clickArg: Function0
    if (maskClick != 0) {
        dirty = dirty or 384
        clickArg = onClick
    } else if ((changed and 896) == 0) {
        clickArg = onClick
        dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
    } else {
        clickArg = onClick
    }
    val maskLong = defaults and 8
    var longArg: Function0
    if (maskLong != 0) {
        dirty = dirty or 3072
        longArg = onLongClick
    } else if ((changed and 7168) == 0) {
        longArg = onLongClick
        dirty = dirty or (if (impl.changedInstance(onLongClick)) 2048 else 1024)
    } else {
        longArg = onLongClick
    }
    var dismissArg: Function0
    if ((defaults and 16) != 0) {
        dirty = dirty or 24576
        dismissArg = onDismiss
    } else if ((changed and 57344) == 0) {
        dismissArg = onDismiss
        dirty = dirty or (if (impl.changedInstance(onDismiss)) 16384 else 8192)
    } else {
        dismissArg = onDismiss
    }
    var editArg: Function0
    if ((defaults and 32) != 0) {
        dirty = dirty or 196608
        editArg = onEdit
    } else if ((changed and 458752) == 0) {
        editArg = onEdit
        dirty = dirty or (if (impl.changedInstance(onEdit)) 131072 else 65536)
    } else {
        editArg = onEdit
    }
    if ((defaults and 64) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 3670016) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDelete)) 1048576 else 524288)
    }
    var deleteArg: Function0
    // Seven slots here: 599186 is the 'same' value of all seven, and the call is skipped only when
    // every slot matches it.
    if ((dirty and 2995931) == 599186 && impl.skipping) {
        impl.skipToGroupEnd()
        // deleteArg is set on the skip path too because the restart block below needs a value for
        // it.
        deleteArg = onDelete
    } else {
        val base = Modifier
        if (maskModifier != 0) actualModifier = base
        // An omitted selected argument means not selected.
        if (maskSelected != 0) selectedArg = false
        if (maskClick != 0) clickArg = OptionClickNoOp
        if (maskLong != 0) longArg = RefreshNoOpAction
        if ((defaults and 16) != 0) dismissArg = SkipNoOpAction
        if ((defaults and 32) != 0) editArg = CloseNoOpAction
        deleteArg = if ((defaults and 64) != 0) ConfirmNoOpAction else onDelete
        ClampUtils.surface(
            androidx.compose.foundation.layout.a_2.m(base, 1).then(actualModifier), ShapeTokens.rounded(8), 0L, 4,
            BuiltinSerializers.composableLambda(
                impl, -227494964, HomeMenuContent(clickArg, dirty, deleteArg, longArg, dismissArg, selectedArg, editArg)
            ), impl, 1769472, 28
        )
    }
    val scope = impl.endRestartGroup()
    if (scope != null) scope.block = OptionCardLambda(actualModifier, selectedArg, clickArg, longArg, dismissArg, editArg, deleteArg, changed, defaults)
}
/**
 * Fills each "%s" in order with the next argument and never throws on a bad argument. For example,
 * ("a %s b", 1, 2) gives "a 1 b [2]", while ("%s %s", 1) gives "1 %s", so extra placeholders stay
 * literal.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val argsArray = args as Array<Any?>
    for (i in argsArray.indices) {
        // Arguments are turned into strings in place first, so the append loop below never calls
        // toString again.
        var strVal = argsArray[i]
        if (strVal == null) {
            strVal = "null" as Any
        } else {
            try {
                strVal = strVal.toString()
            } catch (e: Exception) {
                val originalToString = strVal.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(strVal))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for $originalToString", e
                )
                strVal = "<$originalToString threw ${e.javaClass.name}>"
            }
        }
        argsArray[i] = strVal
    }
    // Sizes the buffer for the template plus about 16 characters per argument to cut down on
    // regrowth.
    val sb = StringBuilder(template.length + argsArray.size * 16)
    var searchFrom = 0
    var argIndex = 0
    while (argIndex < argsArray.size) {
        val placeholder = template.indexOf("%s", searchFrom)
        if (placeholder == -1) break
        sb.append(template, searchFrom, placeholder)
        sb.append(argsArray[argIndex])
        searchFrom = placeholder + 2
        argIndex++
    }
    sb.append(template, searchFrom, template.length)
    // Arguments left over with no placeholder are appended as " [x, y]" so they are not silently
    // dropped.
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
fun HeaderBlock(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, title: String, subtitle: String) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(233199596)
    var dirty: Int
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
    if ((dirty and 731) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val base = Modifier
        if (maskModifier != 0) actualModifier = base
        // Start padding is added after the caller's modifier, so it applies inside any size or
        // background the caller set.
        val paddedModifier = actualModifier.then(androidx.compose.foundation.layout.a_2.v(base, 24.0f, 0.0f, 0.0f, 0.0f, 14))
        impl.startReplaceableGroup(-483455358)
        val columnPolicy = BoxLayouts.measure(Arrangement.top, Alignments.horizontalStart, impl)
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
        Utils.drawAndSetTwoIndices(0, composedModifier, ComposableLambdaHolder(impl), impl, 2058660585, -1574425930)
        val captionStyle = AppTypography.CAPTION_LARGE.textStyle()
        val textColor = AppColors.primaryText
        TextComponent.Text(
            title, androidx.compose.foundation.layout.d_2.h(base, DimensionTokens.paddingMedium.value), textColor, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, captionStyle, impl, (dirty and 14) or 0x1b0, 0, 65528
        )
        TextComponent.Text(
            subtitle, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            AppTypography.REGULAR_NORMAL.textStyle(), impl, (dirty shr 3 and 14) or 0x180, 0, 65530
        )
        ComposeDisposer.spacer(impl, false, false, true, false)
        impl.endReplaceableGroup()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) scope.block = TextContentLambda(title, subtitle, actualModifier, changed, defaults, 1)
}
// Returns the value at the index of the first matching key, or null
fun lookupValue(keys: Array<String>, key: String?, values: Array<String>): String? {
    // Stops at the shorter array, so mismatched lengths never throw; keys beyond the values array
    // are ignored.
    val min = Math.min(keys.size, values.size)
    for (i in 0 until min) {
        val candidate = keys[i]
        // The first equal key wins when there are duplicates. A null key matches nothing, because
        // every key in the array is non-null.
        if (key == candidate) return values[i]
    }
    return null
}
