@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.prinevex.ui

import align.Alignments
import android.os.SystemClock
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.ui.layout.r_2
import animation.ColorAnimator
import app.boardingpass.ui.StateBindingLambda
import app.api.ServiceHelpers
import audio.AudioFrameHeader
import blocks.BlockResult
import blocks.BlockScope
import bytes.ByteReader
import callbacks.SliderChangeEvent
import com.mttnow.android.copa.production.R
import app.layout.ScreenContent
import app.util5.ComposeDisposer
import ancillary.ComposeErrors
import graphics.ColorConstants
import app.home.SwitchableComposeAction
import account.buymiles.BuiltinSerializers
import layout.BoxLayouts
import layout.ColumnArrangement
import layout.RowLayout
import layout.RowScope
import layout.RowScopeWeight
import app.compose.lambdas.NodeApplier
import app.compose.lambdas.TextComponent
import media.FrameBitReader
import media.SeekTableReader
import androidx.compose.ui.Modifier
import modifier.Modifier2
import app.presentation.airline.Preconditions
import app.slider.callbacks.ComposeNodeSetters
import app.notification.NotificationBannerType
import app.labels.DeadlineParser
import util.StringResources
import androidx.compose.runtime.SkippableUpdater as ComposableLambdaHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.Applier as ComposerNode
import app.prinevex.screens.Club
import screens.ClubSectionContent
import app.prinevex.screens.SwitchableComposable
import semantics.ClickableModifiers
import shape.ShapeTokens
import specs.AnimationSpecs
import styles.ValueBag
import account.miles.ClampUtils
import tables.SeekTable
import app.ui.theme.AppColors
import app.typography.CopaTypography as AppTypography
import unnamed.Utils
import app.paylater3.UiHelpers
import app.ui5.DelegatingLambda
import widgets.IndicatorLambda
import java.util.Arrays

/*
 * Covers the animated colour box, the dividers and indicators, the send-receipt dialog,
 * the notification bell, the message banner, the tag merging, and the audio frame and
 * seek table parsing.
 */
object ClubPassengerCards {
    @JvmField
    val whitePoint = floatArrayOf(95.047f, 100.0f, 108.883f)

    @JvmField
    val linearRgbToXyzMatrix = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f),
    )

    /**
     * Only indices 0..13 exist, so a 4-bit index must be bounded before lookup. Entry 13 (2048) is
     * the only one reached with 44100.
     */
    @JvmField
    val frameSizeTable = intArrayOf(
        2002, 2000, 1920, 1601, 1600, 1001, 1000, 960,
        800, 800, 480, 400, 400, 2048,
    )

    /**
     * Index 1 is fixed at 192. Indices 2..5 give 576 shifted left (576, 1152, 2304, 4608), and
     * 8..15 give 256 shifted left (256 up to 32768). Any other index, 0 included, returns -1.
     */
    @JvmStatic
    fun blockSizeForIndex(blockSizeIndex: Int, headerBytes: ByteReader): Int {
        return when (blockSizeIndex) {
            1 -> 192
            in 2..5 -> 576 shl (blockSizeIndex - 2)
            // Indices 6 and 7 are the only ones that consume input: one byte or one short from
            // headerBytes, plus one. The reader must be positioned at that value when they are
            // called.
            6 -> headerBytes.readByteValue() + 1
            7 -> headerBytes.readShortValue() + 1
            in 8..15 -> 256 shl (blockSizeIndex - 8)
            else -> -1
        }
    }

    /**
     * With no existing bag, null names give null, one name returns the map's bag, and several
     * names are merged into a new bag. With an existing bag, the names are merged into it in place
     * and it is returned. An empty names array returns existing as it is, null included.
     */
    @JvmStatic
    fun mergeByNames(
        existing: ValueBag?,
        names: Array<String>?,
        tagsByName: Map<String, ValueBag>,
    ): ValueBag? {
        if (existing == null) {
            if (names == null) {
                return null
            }
            if (names.size == 1) {
                // This returns the instance held in tagsByName, not a copy. Passing the result
                // back later as existing merges into the map's entry.
                return tagsByName[names[0]]
            }
            if (names.size > 1) {
                val bag = ValueBag()
                for (name in names)
                    bag.merge(tagsByName[name])
                return bag
            }
        } else {
            if (names != null && names.size == 1) {
                existing.merge(tagsByName[names[0]])
                return existing
            }
            if (names != null && names.size > 1) {
                for (name in names)
                    existing.merge(tagsByName[name])
            }
        }
        return existing
    }

    /**
     * Arguments left at their default are resolved only after the skip check. The restart block
     * re-invokes the function with the original changed and defaults.
     */
    @JvmStatic
    fun AnimatedColorBox(
        club: Club?,
        joinCAOCta: Boolean,
        joinActive: Boolean,
        onClick: (() -> Unit)?,
        onLearnMore: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val startRestartGroup = composer as Composer2
        startRestartGroup.startRestartGroup(-1361653007)
        // Each argument owns a group of bits in `changed`; a set bit in `defaults` means the argument was left at its default.
        val clubDefault = defaults and 1
        var clubValue = club
        var flags = if (clubDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (startRestartGroup.changed(club)) 4 else 2) or changed
        } else {
            changed
        }
        val ctaDefault = defaults and 2
        var ctaValue = joinCAOCta
        if (ctaDefault != 0) {
            flags = flags or 0x30
        } else if ((changed and 0x70) == 0) {
            flags = flags or (if (startRestartGroup.changed(joinCAOCta)) 32 else 16)
        }
        val activeDefault = defaults and 4
        var activeValue = joinActive
        if (activeDefault != 0) {
            flags = flags or 0x180
        } else if ((changed and 0x380) == 0) {
            flags = flags or (if (startRestartGroup.changed(joinActive)) 256 else 128)
        }
        val clickDefault = defaults and 8
        var clickValue = onClick
        if (clickDefault != 0) {
            flags = flags or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            flags = flags or (if (startRestartGroup.changedInstance(onClick)) 2048 else 1024)
        }
        val learnMoreDefault = defaults and 0x10
        var learnMoreValue = onLearnMore
        if (learnMoreDefault != 0) {
            flags = flags or 0x6000
        } else if ((changed and 0xe000) == 0) {
            flags = flags or (if (startRestartGroup.changedInstance(onLearnMore)) 16384 else 8192)
        }
        // The mask keeps the low two bits of each 3-bit slot, and 9362 (0x2492) means every slot
        // reads 2, meaning unchanged. A defaulted argument sets its slot to 6, which masks to 2,
        // so it never prevents skipping. A slot set to 4 forces recomposition, and shouldSkip must
        // also agree.
        if ((flags and 0xb6db) == 9362 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            if (clubDefault != 0) {
                clubValue = null
            }
            if (ctaDefault != 0) {
                ctaValue = false
            }
            if (activeDefault != 0) {
                activeValue = false
            }
            if (clickDefault != 0) {
                clickValue = {}
            }
            if (learnMoreDefault != 0) {
                learnMoreValue = {}
            }
            val boxColor = androidx.compose.ui.graphics.a_2.c(521277970)
            // Only a non-null, highlighted club sets this; a null or defaulted club never does.
            val isDivider = clubValue != null && clubValue.highlighted
            // The target is the highlight colour when the CTA flag is set and transparent
            // otherwise, reached over a 200 ms tween.
            val labelColor = ColorAnimator.animateColor(
                if (ctaValue) AppColors.highlight else ColorConstants.transparent,
                AnimationSpecs.tween(200, 0, null, 6),
                "color",
                startRestartGroup,
                432,
                8,
            )
            val elevation = 0f
            val dpValue = 16f
            val shape = ShapeTokens.rounded(dpValue)
            val tintedModifier = Preconditions.tinted(Modifier, boxColor, 2f, 15)
            startRestartGroup.startReplaceableGroup(1157296644)
            val colorChanged = startRestartGroup.changed(labelColor)
            var drawBlock = startRestartGroup.rememberedValue()
            // The draw block is rebuilt only when labelColor changed or the slot still holds the
            // empty marker on first composition. Otherwise the stored instance is reused.
            if (colorChanged || drawBlock === ServiceHelpers.dispatcher) {
                drawBlock = StateBindingLambda(4, labelColor)
                startRestartGroup.updateRememberedValue(drawBlock)
            }
            // This closes the replaceable group opened above; each start must stay paired with an
            // end.
            startRestartGroup.endReplaceableGroup()
            ClampUtils.surface(
                androidx.compose.foundation.layout.d_2.g(
                    Preconditions.drawWhen(tintedModifier, ctaValue, drawBlock as (Any?) -> Unit),
                ),
                shape,
                ColorConstants.transparent,
                elevation,
                BuiltinSerializers.composable(
                    startRestartGroup,
                    1823471790,
                    ClubSectionContent(clubValue, isDivider, clickValue, ctaValue, flags, activeValue, learnMoreValue),
                ),
                startRestartGroup,
                1769856,
                24,
            )
        }
        // The restart block is attached only when a scope is returned. It captures the resolved
        // values together with the original changed and defaults.
        val scope = startRestartGroup.endRestartGroup()
        if (scope != null) {
            scope.block = SwitchableComposable(clubValue, ctaValue, activeValue, clickValue, learnMoreValue, changed, defaults, 0)
        }
    }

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
        val modifierDefault = defaults and 1
        var modifierValue = modifier
        var flags = if (modifierDefault != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (startRestartGroup.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        val colorDefault = defaults and 2
        var colorValue = color
        if (colorDefault != 0) {
            flags = flags or 0x30
        } else if ((changed and 0x70) == 0) {
            flags = flags or (if (startRestartGroup.changed(color)) 32 else 16)
        }
        val weightDefault = defaults and 4
        var weightValue = brushState
        if (weightDefault != 0) {
            flags = flags or 0x180
        } else if ((changed and 0x380) == 0) {
            flags = flags or (if (startRestartGroup.changed(brushState)) 256 else 128)
        }
        // Three slots: mask 0x2db and 146 (0x92) mean modifier, colour and weight all read
        // unchanged.
        if ((flags and 0x2db) == 146 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            val base = Modifier
            if (modifierDefault != 0) {
                modifierValue = base
            }
            colorValue = if (colorDefault != 0) AppColors.divider else colorValue
            if (weightDefault != 0) {
                weightValue = 1f
            }
            // A non-null modifier is required unless its defaults bit is set; a null modifier
            // passed without that bit throws here.
            ClampUtils.divider(
                modifierValue!!.chain(androidx.compose.foundation.layout.d_2.g(base)),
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
            scope.block = IndicatorLambda(modifierValue, colorValue, weightValue, changed, defaults, 0)
        }
    }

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
        // One slot: 2 after masking with 0xb means the modifier reads unchanged.
        if ((flags and 0xb) == 2 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            val base = Modifier
            if (modifierDefault != 0) {
                modifierValue = base
            }
            val color = AppColors.divider
            ClampUtils.divider(
                androidx.compose.foundation.layout.d_2.g(base).chain(modifierValue),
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
            scope.block = DelegatingLambda(modifierValue, changed, defaults, 3)
        }
    }

    // True when called again within one second of the last accepted call.
    @JvmStatic
    fun isRapidRepeat(): Boolean {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000L) {
            return true
        }
        // Only accepted calls move lastClickTime, so rejected calls do not extend the window.
        // Example: after an accepted call, a call 500 ms later is rejected, and one at 1000 ms is
        // accepted and starts a new window.
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * The block configures a fresh BlockScope first. Its enabled flag is then copied onto options,
     * restore is always cleared, and the target is applied before building.
     */
    @JvmStatic
    fun buildFromBlock(block: BlockScope.() -> Unit): BlockResult {
        val builder = BlockScope()
        builder.block()
        val enabled = builder.enabled
        val toolBar = builder.options
        toolBar.enabled = enabled
        toolBar.restore = false
        toolBar.setTarget(builder.target, false, builder.keepState)
        return toolBar.build()
    }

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
        val value = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 14) == 0) {
            (if (startRestartGroup.changed(message)) 4 else 2) or changed
        } else {
            changed
        }
        val analyticsDefault = defaults and 2
        var analyticsIdValue = analyticsId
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
        // Four slots: mask 5851 (0x16DB) and 1170 (0x492) mean message, analyticsId, brush and
        // onDismiss all read unchanged.
        if ((i4 and 5851) != 1170 || !startRestartGroup.skipping) {
            if (analyticsDefault != 0) {
                analyticsIdValue = ""
            }
            val fillModifier = Modifier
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
            // The applier type is checked before the node is started.
            if (startRestartGroup.applier !is ComposerNode<*>) {
                ComposeErrors.invalidApplier()
            }
            startRestartGroup.startReusableNode()
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and only the setters below update it.
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(applyFn)
            } else {
                startRestartGroup.useNode()
            }
            UiHelpers.update(startRestartGroup, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
            UiHelpers.update(startRestartGroup, parentElementOrNull, ComposeNodeSetters.setLocalMap)
            val anObject: NodeApplier = ComposeNodeSetters.setKeyHash
            // The key hash is written on first insert, or when it differs from the remembered
            // value.
            if (startRestartGroup.inserting || startRestartGroup.rememberedValue() != preferredScale) {
                Utils.updateKeyHash(preferredScale, startRestartGroup, preferredScale, anObject)
            }
            Utils.startSkippable(0, componentFactory, ComposableLambdaHolder(startRestartGroup), startRestartGroup, 2058660585)
            val rowScope = RowScope.instance
            startRestartGroup.startReplaceableGroup(1725822535)
            val textContent = RowScopeWeight.weight(rowScope, fillModifier, 1.0f).chain(VerticalAlignElement())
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
            startRestartGroup.startReplaceableGroup(1157296644)
            val horizontalScope = startRestartGroup.changed(analyticsIdValue)
            val updateLeaf = startRestartGroup.rememberedValue()
            val emptySlot = ServiceHelpers.dispatcher
            val labelBlock = if (horizontalScope || updateLeaf === emptySlot) {
                ComposeDisposer.labelSemantics(analyticsIdValue, 24, startRestartGroup)
            } else {
                updateLeaf
            }
            startRestartGroup.endReplaceableGroup()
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
            startRestartGroup.startReplaceableGroup(1157296644)
            val horizontalGradientMode = startRestartGroup.changed(onDismiss)
            var settingsProvider = startRestartGroup.rememberedValue()
            // The dismiss wrapper is rebuilt only when onDismiss changes; otherwise the click
            // modifier gets the stored instance.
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
            androidx.compose.foundation.a_2.c(
                painter, closeIcon, registryItem,
                null, null, 0.0f, null,
                startRestartGroup, whitePoint, totalEntries,
            )
            ComposeDisposer.endNode(startRestartGroup, false, false, true, false)
            startRestartGroup.endReplaceableGroup()
        } else {
            startRestartGroup.skipToGroupEnd()
        }
        val v1 = startRestartGroup.endRestartGroup()
        if (v1 != null) {
            v1.block = x_2(message, analyticsIdValue, brush, onDismiss, changed, defaults, 11)
        }
    }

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
        // Two slots: mask 91 and 18 mean both the flag and the click handler read unchanged.
        if ((calculatedValue and 91) == 18 && startRestartGroup.skipping) {
            startRestartGroup.skipToGroupEnd()
        } else {
            if (enabledDefault != 0) {
                enabledValue = false
            }
            if (clickDefault != 0) {
                revisedClick = {}
            }
            // A defaulted flag resolves to false, so it shows ic_notification_bell.
            val painterResId = if (enabledValue) R.drawable.ic_notification_bell_on else R.drawable.ic_notification_bell
            val imagePainter = DeadlineParser.painter(painterResId, startRestartGroup)
            val clickableModifier = Preconditions.clickable(Modifier, revisedClick)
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
            i.block = SwitchableComposeAction(enabledValue, revisedClick, changed, defaults, 0)
        }
    }

    @JvmStatic
    fun SendReceiptDialog(
        onClose: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val startRestartGroup = composer as Composer2
        startRestartGroup.startRestartGroup(-1847990398)
        val valueLeft = changed and 14
        var factoryValue = changed
        if (valueLeft == 0) {
            factoryValue = changed or
                (if (startRestartGroup.changedInstance(onClose)) 4 else 2)
        }
        // One slot: recomposition is skipped only when onClose reads unchanged (2) and shouldSkip
        // agrees.
        if ((factoryValue and 11) != 2 || !startRestartGroup.skipping) {
            val innerPadding = 16f
            val modifier = Modifier
            val textContent = androidx.compose.foundation.layout.a_2.r(
                androidx.compose.foundation.layout.d_2.g(modifier),
                innerPadding,
            )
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
            Utils.startSkippable(closeIcon, composeMessageUpdater, ComposableLambdaHolder(startRestartGroup), startRestartGroup, 2058660585)
            val columnScope = androidx.compose.foundation.layout.b_2.a
            startRestartGroup.startReplaceableGroup(-1114007416)
            val glyphLayout = StringResources.resolve(R.string.cd_send_receipt_title, startRestartGroup)
            val headerText = StringResources.resolve(R.string.send_receipt_title, startRestartGroup)
            val textColor = AppColors.title
            val localizedAction = columnScope.a(modifier, Alignments.titleAlignment)
            startRestartGroup.startReplaceableGroup(1157296644)
            val preciseBounds = startRestartGroup.changed(glyphLayout)
            val horizontalGradientMode = startRestartGroup.rememberedValue()
            val labelBlock = if (preciseBounds || horizontalGradientMode === ServiceHelpers.dispatcher) {
                ComposeDisposer.labelSemantics(glyphLayout, 23, startRestartGroup)
            } else {
                horizontalGradientMode
            }
            startRestartGroup.endReplaceableGroup()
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
            // The close action carries the cancel content description and calls onClose directly.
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
            w.block = ScreenContent(onClose, changed, 12)
        }
    }

    /**
     * Every field is read in sequence from one bit stream. Moving or dropping a read shifts every
     * later field, even where the value read is unused.
     */
    @JvmStatic
    fun parseAudioFrameHeader(reader: FrameBitReader): AudioFrameHeader {
        val offsetBytes = reader.readBits(16)
        var correctedOffset = reader.readBits(16)
        // 65535 in the second 16-bit field is an escape. The real value comes from the next 24
        // bits, and 7 is added instead of 4. Example: 1000 becomes 1004, while an escape followed
        // by 70000 becomes 70007.
        val additionalSamples = if (correctedOffset == 65535) {
            correctedOffset = reader.readBits(24)
            7
        } else {
            4
        }
        correctedOffset += additionalSamples
        // When the first 16-bit field is 44097, two more are added on top of the 4 or 7.
        if (offsetBytes == 44097) {
            correctedOffset += 2
        }
        var calculatedTotal = reader.readBits(2)
        // The loop builds a variable-length value. Each 2-bit group is added to the running value,
        // and while the following bit is set the sum is incremented and shifted left by two.
        // Example: groups 1 (bit set) then 2 (bit clear) give 1+1=2, 2 shl 2=8, 8+2=10, so the
        // total becomes 3+10=13. A single group with no continuation gives a total in 3..6.
        if (calculatedTotal == 3) {
            // The value keeps growing by further 2-bit groups while the continuation bit is set.
            var previousResult = 0
            while (true) {
                var partial = reader.readBits(2) + previousResult
                if (!reader.readBit()) {
                    calculatedTotal += partial
                    break
                }
                partial++
                previousResult = partial shl 2
            }
        }
        val bitsAvailable = reader.readBits(10)
        // A set flag bit is followed by a 3-bit count. Only a non-zero count is followed by two
        // more bits, which are skipped. These reads must stay to keep the stream aligned.
        if (reader.readBit()) {
            if (reader.readBits(3) > 0) {
                reader.skipBits(2)
            }
        }
        // This single bit chooses between 48000 and 44100, and the choice decides which table
        // indices are accepted below.
        val blankIntervals = if (reader.readBit()) 48000 else 44100
        val leadingSpaces = reader.readBits(4)
        val lastMatchIndex = frameSizeTable
        var decisionValue = 0
        // With 44100, only index 13 is accepted, giving 2048; any other index leaves the result at
        // 0. With 48000, indices 0..13 are accepted and 14 or 15 leave it at 0. This also keeps
        // the lookup inside the 14-entry table.
        if (blankIntervals == 44100 && leadingSpaces == 13) {
            decisionValue = lastMatchIndex[leadingSpaces]
        } else if (blankIntervals == 48000 && leadingSpaces < 14) {
            decisionValue = lastMatchIndex[leadingSpaces]
            // The 10-bit value modulo 5 adds one to selected entries. Remainders 1 and 3 add one
            // at indices 3 and 8, remainder 2 at 8 and 11, remainder 4 at 3, 8 and 11, and
            // remainder 0 nowhere. Example: index 3 (1601) with 6 gives 1602, and index 8 (800)
            // with 7 gives 801.
            val modValue = bitsAvailable % 5
            if (modValue == 1) {
                if (leadingSpaces == 3 || leadingSpaces == 8) {
                    decisionValue++
                }
            } else if (modValue == 2) {
                if (leadingSpaces == 8 || leadingSpaces == 11) {
                    decisionValue++
                }
            } else if (modValue != 3) {
                if (modValue == 4 && (leadingSpaces == 3 || leadingSpaces == 8 || leadingSpaces == 11)) {
                    decisionValue++
                }
            } else {
                if (leadingSpaces == 3 || leadingSpaces == 8) {
                    decisionValue++
                }
            }
        }
        return AudioFrameHeader(
            calculatedTotal,
            blankIntervals,
            correctedOffset,
            decisionValue,
        )
    }

    @JvmStatic
    fun parseSeekTable(reader: SeekTableReader): SeekTable {
        reader.skipBytes(1)
        // The block's end is the position just after the length field plus the length. It is
        // computed before any entry is read.
        val available = reader.readLength()
        val size = reader.position.toLong() + available
        // Each entry takes 18 bytes: two 8-byte values and 2 skipped bytes. Example: a length of
        // 40 gives 2 entries, and the 4 spare bytes are consumed by the final skip.
        val offsets = available / 18
        var timeOffsets = LongArray(offsets)
        var sampleOffsets = LongArray(offsets)

        var offsetIndex = 0
        while (offsetIndex < offsets) {
            val offset = reader.readLong()
            // A first value of -1 ends the table early. Both arrays are trimmed to the entries
            // read so far, so they always have equal length.
            if (offset == -1L) {
                timeOffsets = Arrays.copyOf(timeOffsets, offsetIndex)
                sampleOffsets = Arrays.copyOf(sampleOffsets, offsetIndex)
                break
            }
            timeOffsets[offsetIndex] = offset
            sampleOffsets[offsetIndex] = reader.readLong()
            reader.skipBytes(2)
            offsetIndex++
        }
        // Skipping to the computed end leaves the reader at the end of the block in every case:
        // whether the table ran to its count, stopped at -1 (the rest of that entry included) or
        // had spare bytes.
        val value2 = (size - reader.position).toInt()
        reader.skipBytes(value2)
        return SeekTable(timeOffsets, sampleOffsets)
    }

    @Volatile
    @JvmField
    var b: Thread? = null

    /**
     * This is one field shared by every caller, so an accepted call anywhere blocks all others for
     * a second. It starts at 0 against time since boot, so the first call is accepted unless under
     * a second has passed since boot.
     */
    @JvmField
    var lastClickTime = 0L

}
