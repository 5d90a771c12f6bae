/*
 * Renders the home screen header inside a box: it turns the scroll position into a collapse offset
 * and animates it. It then draws a top banner, a background box and a column holding the greeting,
 * promo banner, trip list or spacer, quick actions, story banner, shortcuts and footer. All data
 * and callbacks come from constructor fields. heightState and scrollState are read on each run, so
 * their current values drive the layout. The changedFlags, layoutMode and maxItems integers are
 * shifted and masked into the change bitmasks handed to each child call. Every group or node start
 * must be matched by an end in the same order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.home

import app.aldera.AldeRaModel
import alignment.Alignments
import animation.DpAnimator
import com.weldaro.copaAirlines.domainLayer.models.entities.SimpleTrip
import com.weldaro.copaAirlines.domainLayer.models.entities.PeltedorEntry
import com.mttnow.android.copa.production.R
import drawing.DrawUtils
import errors.ApplierErrors
import groups.GroupEnds
import app.paylater3.UiHelpers
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxScope
import layout.Boxes
import layout.ColumnPolicies
import layout.ColumnScopeImpl
import modifiers.Modifiers
import nodes.NodeOps
import platform.CompositionLocals
import util.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as Composer2
import androidx.compose.runtime.MutableState as MutableLiveState
import app.compose.lambdas.NodeApplier
import androidx.compose.runtime.SkippableUpdater as UpdaterScope
import app.compose.lambdas2.PollingClient
import app.work.WorkUtils
import theme.HeaderTheme
import units.DpValue
import units.ScreenDensity
import unnamed.ComposeHelpers
import updates.NodeUpdater
import app.presentation.airline.Preconditions
import java.util.Locale

/**
 * Holds everything the header needs as read-only fields; it is invoked with a box scope, a
 * composer and a change mask, matching its arity of three.
 */
class HomeHeaderLambda(
    val trips: List<SimpleTrip>,
    val expanded: Boolean,
    val promo: AldeRaModel?,
    val scrollState: PollingClient,
    val layoutMode: Int,
    val enabled: Boolean,
    val dismissible: Boolean,
    val onBannerClick: Function0<Unit>,
    val heightState: MutableLiveState<Any?>,
    val changedFlags: Int,
    val hasName: Boolean,
    val userName: String,
    val notificationCount: Int,
    val onNotificationsClick: Function0<Unit>,
    val headerHeight: Float,
    val items: List<*>,
    val expandedIds: HashSet<String>,
    val onTripClick: Function1<SimpleTrip, Unit>,
    val onTripAction: Function1<SimpleTrip, Unit>,
    val onTripDismiss: Function1<SimpleTrip, Unit>,
    val onTripSelect: Function1<SimpleTrip, Unit>,
    val onRetry: Function2<Any?, Any?, Unit>,
    val maxItems: Int,
    val onBookClick: Function0<Unit>,
    val onPeltedorClick: Function0<Unit>,
    val onHelpClick: Function0<Unit>,
    val storyEntry: PeltedorEntry?,
    val onNewsClick: Function0<Unit>,
    val onPromoClick: Function0<Unit>,
    val onPlanClick: Function0<Unit>,
    val onCheckInClick: Function0<Unit>,
    val onDestinationClick: Function0<Unit>,
    val onMoreClick: Function0<Unit>,
    val footerText: String,
    val footerIcon: Int,
    val storyHeight: Float,
    val onStoryClick: Function0<Unit>
) : Lambda<Unit>(3), Function3<BoxScope, Composer, Int, Unit> {
    /**
     * Works only through calls on the composer: it checks whether the scope changed, may skip the
     * whole body, and otherwise emits every child in a fixed order.
     */
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer2
        var dirty = changed
        // When the caller left the scope bits unset, the composer compares the scope with the last
        // one seen and records 4 for changed or 2 for unchanged.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composerImpl.changed(scope)) 4 else 2)
        }
        // Skipping is allowed only when the masked bits read exactly 18 and the composer is in
        // skipping mode; otherwise the full body runs again.
        if ((dirty and 0x5b) == 18 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            return
        }

        // Width left for the trip cards after the horizontal margins.
        val cardWidthDp = scope.maxWidth() - 48 - 8
        // This group wraps the density read and the offset arithmetic and is closed before the
        // animation call.
        composerImpl.startReplaceableGroup(2125117325)
        val density = composerImpl.consume(CompositionLocals.localDensity) as ScreenDensity
        val minHeaderDp = 40f
        // At density 2, base is 80 px and maxH is 536 px, giving a 456 px range.
        val base = DrawUtils.roundToInt(density.toPx(minHeaderDp))
        val maxHeaderDp = 268f
        val maxH = DrawUtils.roundToInt(density.toPx(maxHeaderDp))
        // Example: a 360 dp wide scope leaves 304 dp of card width, so the offset is about 298.4
        // dp. With no trips and not expanded it is 0, so any scroll past 0, or past 24 dp with a
        // promo, feeds the collapse.
        val heightOffsetDp = if (trips.isEmpty() && !expanded) 0.0f else cardWidthDp / 1.01863f
        val heightPx = density.roundToPx(heightOffsetDp + (if (promo != null) 24f else 0f))
        val scrollValue = scrollState.height()
        // Scroll distance past the cards, clamped to the header's collapsible range.
        var target = scrollValue - heightPx
        val range = maxH - base
        // Example at density 2 with heightPx 600: scroll 700 gives 100, scroll 1200 gives 600,
        // which is capped at 456, and scroll 500 or less gives 0.
        if (target > range) {
            target = range
        } else if (scrollValue <= heightPx) {
            target = 0
        }
        composerImpl.endReplaceableGroup()
        // The clamped offset is converted from pixels to dp, so at density 2 a full 456 px range
        // moves the header by 228.
        val collapseState = DpAnimator.animateAsState(target.toFloat() / density.toPx(1f), null, composer, 0, 14)
        // The cast throws ClassCastException if heightState holds anything but a DpValue; the same
        // cast is repeated wherever the banner height is read below.
        val bannerHeight = (heightState.value as DpValue).value
        val layoutShifted = layoutMode shr 9
        // Emitted first in this scope; its mask argument is built only from shifted changedFlags
        // and layoutMode bits.
        Preconditions.topBanner(
            enabled,
            dismissible,
            onBannerClick,
            null,
            bannerHeight,
            composer,
            ((changedFlags shr 9) and 0x380) or ((layoutShifted and 0xe) or (layoutShifted and 0x70)),
            8
        )
        // Every modifier chain below starts from this same empty modifier.
        val emptyModifier = Modifiers.empty
        // The height value inside the chain is the banner height minus the animated collapse, so
        // an 80 dp banner with 30 dp of collapse yields 50.
        Boxes.box(
            androidx.compose.foundation.a_2.g(
                androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.d_2.h(emptyModifier, maxHeaderDp),
                            0.0f,
                            (heightState.value as DpValue).value - (collapseState.getValue() as DpValue).value,
                            1
                        )
                    ),
                    DrawUtils.clipShape
                ),
                HeaderTheme.background
            ),
            composer,
            0
        )
        val columnModifier = androidx.compose.foundation.a_2.p(
            androidx.compose.foundation.layout.a_2.p(emptyModifier, 0.0f, (heightState.value as DpValue).value, 1),
            scrollState,
            false,
            14
        )

        // From here on the column is emitted step by step. The measure policy, key hash and local
        // map are gathered first, then a layout node is created or reused and updated with them.
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val nodeFactory = NodeOps.nodeFactory
        val content = androidx.compose.ui.layout.r_2.l(columnModifier)
        // The applier type is checked before any node is touched.
        if (composerImpl.applier !is NodeApplier) {
            // Always throws.
            ApplierErrors.invalidApplier()
        }
        composerImpl.startReusableNode()
        // On first composition a new node is built from nodeFactory; on later passes the existing
        // node is reused, so only its properties are updated.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, measurePolicy, NodeOps.setMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, NodeOps.setLocalMap)
        val setKeyHash = NodeOps.setCompositeKeyHash
        // The key hash is written only for a new node or when it differs from the remembered
        // value, so an unchanged recomposition skips this update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        // Runs after the node's properties are set and before any child of the column is emitted.
        ComposeHelpers.materialize(0, content, UpdaterScope(composerImpl), composerImpl, 2058660585)
        // The same column scope is handed to both banner calls below.
        val columnScope = ColumnScopeImpl.instance
        composerImpl.startReplaceableGroup(-637392233)

        composerImpl.startReplaceableGroup(-396724731)
        // Falls back to the home_welcome_title_aux string when hasName is false, so userName is
        // then ignored even if it is non-empty.
        val safeUserName = if (hasName) userName else StringResources.get(R.string.home_welcome_title_aux, composerImpl)
        composerImpl.endReplaceableGroup()
        val safeNotificationText: String
        // A positive count is formatted into home_notifications; zero or a negative count selects
        // home_no_notifications instead, each branch under its own group key.
        if (notificationCount > 0) {
            composerImpl.startReplaceableGroup(-396724586)
            safeNotificationText = StringResources.format(R.string.home_notifications, arrayOf<Any>(notificationCount), composerImpl)
            composerImpl.endReplaceableGroup()
        } else {
            safeNotificationText = WorkUtils.resolve(composerImpl, -396724455, R.string.home_no_notifications, composerImpl, false)
        }

        val headerTitle = StringResources.format(R.string.home_welcome_message, arrayOf<Any>(safeUserName), composerImpl)
        // Locale.ROOT keeps the upper-casing independent of the device language, so a lowercase i
        // always becomes I.
        val headerSubtitle = safeNotificationText.uppercase(Locale.ROOT)

        val largeSpacing = 32f
        // The header receives the raw notificationCount and its callback alongside the two built
        // strings; largeSpacing's 32 is used on both sides of its modifier.
        UiHelpers.header(
            headerTitle,
            headerSubtitle,
            androidx.compose.foundation.layout.a_2.v(
                androidx.compose.foundation.layout.d_2.g(emptyModifier),
                largeSpacing,
                36f,
                largeSpacing,
                0.0f,
                8
            ),
            notificationCount,
            onNotificationsClick,
            headerHeight,
            composerImpl,
            ((changedFlags shr 6) and 0xe000) or ((layoutMode shr 6) and 0x1c00),
            0
        )

        // Shown only when a promo exists; AlertContent receives the promo, which may be null, and
        // 0.
        Preconditions.banner(
            columnScope,
            promo != null,
            null,
            null,
            null,
            null,
            ComposableLambdas.create(composerImpl, 51895663, AlertContent(promo, 0)),
            composerImpl,
            1572870,
            30
        )

        // The spacer branch needs all three conditions: no trips, no items and not expanded.
        // Failing any one of them selects the list branch.
        if (trips.isEmpty() && items.isEmpty() && !expanded) {
            composerImpl.startReplaceableGroup(-396723580)
            // With a promo the filler is 24, otherwise 114.
            val fallbackHeight = if (promo != null) 24f else 114f
            androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.d_2.h(emptyModifier, fallbackHeight),
                composerImpl
            )
            composerImpl.endReplaceableGroup()
        } else {
            // Each branch uses its own group key, so the composer can tell which branch held the
            // slots last time.
            composerImpl.startReplaceableGroup(-396723462)
            // The top value is 16 with a promo and minHeaderDp's 40 without one.
            val listModifier = androidx.compose.foundation.layout.a_2.v(
                emptyModifier,
                0.0f,
                if (promo != null) 16f else minHeaderDp,
                0.0f,
                largeSpacing,
                5
            )
            val listFlags = changedFlags shl 12
            // The list gets the card width computed above, so the card layout and the header
            // offset scale from the same width.
            UiHelpers.list(
                listModifier,
                trips,
                items,
                cardWidthDp,
                expanded,
                expandedIds,
                onTripClick,
                onTripAction,
                onTripDismiss,
                onTripSelect,
                onRetry,
                composerImpl,
                ((layoutMode shl 6) and 0xe000) or 0x40240 or (0x380000 and listFlags) or (0x1c00000 and listFlags) or
                    (0xe000000 and listFlags) or (0x70000000 and (maxItems shl 9)),
                (maxItems shr 24) and 0xe,
                0
            )
            composerImpl.endReplaceableGroup()
        }

        val sidePadding = 24f
        val actionFlags = changedFlags shr 18
        UiHelpers.quickActions(
            androidx.compose.foundation.layout.a_2.v(emptyModifier, sidePadding, 0.0f, sidePadding, 0.0f, 10),
            onBookClick,
            onPeltedorClick,
            onHelpClick,
            composerImpl,
            (actionFlags and 0x70) or 6 or (actionFlags and 0x380) or (actionFlags and 0x1c00),
            0
        )

        // storyEntry is read once, so the visibility test and the StoryContent argument use the
        // same value.
        val entry = storyEntry
        Preconditions.banner(
            columnScope,
            entry != null,
            null,
            null,
            null,
            null,
            ComposableLambdas.create(composerImpl, 1844087270, StoryContent(storyHeight, entry, onStoryClick, maxItems)),
            composerImpl,
            1572870,
            30
        )

        val shortcutFlags = maxItems shl 6
        // hasName goes to the shortcuts as well as to the greeting, so both follow the same flag.
        UiHelpers.shortcuts(
            androidx.compose.foundation.layout.a_2.u(emptyModifier, sidePadding, largeSpacing, sidePadding, 56f),
            hasName,
            onNewsClick,
            onPromoClick,
            onPlanClick,
            onCheckInClick,
            onDestinationClick,
            composerImpl,
            (layoutMode and 0x70) or (shortcutFlags and 0x380) or (shortcutFlags and 0x1c00) or (shortcutFlags and 0xe000) or
                (0x70000 and shortcutFlags) or (shortcutFlags and 0x380000),
            0
        )

        val footerFlags = layoutMode shr 15
        // The argument order differs from the other helpers: the icon and mask come first, the
        // composer fourth, and the text and callback last.
        UiHelpers.footer(
            footerIcon,
            (footerFlags and 0x380) or (((maxItems shr 15) and 0xe) or (footerFlags and 0x70)),
            0,
            composerImpl,
            footerText,
            onMoreClick
        )
        // Closes the column's groups and node. Any group added above the column content needs a
        // matching end here or on the next line.
        GroupEnds.endGroups(composerImpl, false, false, true, false)
        composerImpl.endReplaceableGroup()
    }
}
