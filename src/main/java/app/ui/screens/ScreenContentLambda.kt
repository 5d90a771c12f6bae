/*
 * Bundles many unrelated two-argument functions into one Function2 class, and the integer kind
 * picks which body runs on each call. The companion keeps one shared instance per listed kind.
 * invoke casts its two untyped arguments for the chosen kind. It then either computes the answer
 * directly (list concatenation, equality, counting, string joining, ordering) or hands off to one
 * of three helpers. Kinds 5 to 16, 18 and 19 treat the arguments as a Composer plus change flags
 * and go to renderContent, which emits text, icons, a row or a divider. Kinds 17 and 20 pair a
 * Trip with a ResponseStatusObject, and kinds 22 and 24 fold a coroutine element into an
 * accumulated context through foldElement.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.screens

import app.ui5.SemanticsBpLambda
import app.ui5.SemanticsTagLambda
import alignment.Alignments
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.booking.ResponseStatusObject
import app.prinevex.ui.ClubPassengerCards
import app.typography.CopaTypography
import app.ui.theme.AppColors
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip
import com.mttnow.android.copa.production.R
import composition.Adjustments
import concurrency.OrderedValue
import app.api.ServiceHelpers
import concurrency.SharedConstants
import coroutines.CombinedContextLike
import kotlin.coroutines.ContinuationInterceptor as ContinuationInterceptorLike
import kotlin.coroutines.CoroutineContext as CoroutineContextLike
import kotlin.coroutines.CoroutineContext.Element as CoroutineElement
import kotlin.coroutines.EmptyCoroutineContext as EmptyCoroutineContextLike
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.RowLayout
import app.compose.lambdas.TextComponent
import app.slider.callbacks.ComposeNodeSetters
import outline.ComposeCalls
import resources.ResourceDecoderLike
import app.glance.TextAlignData
import app.paylater3.UiHelpers
import util.StringResources

/**
 * Two-argument lambdas merged into one class; [kind] selects the body that runs.
 */
class ScreenContentLambda(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Returns trip and info as a Pair in that order; both branches build the same pair, so kinds
     * 17 and 20 give identical results.
     */
    fun createTripInfo(trip: Trip, info: ResponseStatusObject): Pair<Trip, ResponseStatusObject> {
        when (kind) {
            17 -> {
                return Pair(trip, info)
            }
            else -> {
                return Pair(trip, info)
            }
        }
    }

    /**
     * Adds element to acc. From invoke only kinds 22 and 24 arrive here: kind 22 rebuilds the
     * combined context by hand, and kind 24 takes the else branch and defers to acc.plus(element).
     */
    fun foldElement(element: CoroutineElement, acc: CoroutineContextLike): CoroutineContextLike {
        // result starts as element, so when removing the element's key leaves an empty context,
        // the element alone becomes the whole result.
        var result: CoroutineContextLike = element
        when (kind) {
            22 -> {
                // minusKey drops any entry already stored under the element's key, so adding an
                // element whose key is present replaces the old entry instead of keeping both; for
                // example, acc {A, B} plus a new B' gives removed {A}.
                val removed = acc.minusKey(element.key)
                val emptyCoroutineContextLike = EmptyCoroutineContextLike
                // Identity comparison with the EmptyCoroutineContext object; for example, an acc
                // that holds only an entry with the element's key leaves removed empty and returns
                // element itself.
                if (removed !== emptyCoroutineContextLike) {
                    val key = SharedConstants.interceptorKey
                    // Whatever is stored under SharedConstants.interceptorKey is read here and
                    // treated as the continuation interceptor.
                    val interceptor = removed.get(key) as ContinuationInterceptorLike?
                    if (interceptor == null) {
                        // With no interceptor present, element and the remaining context are
                        // joined in a single CombinedContextLike.
                        result = CombinedContextLike(element, removed)
                    } else {
                        // The interceptor is taken out of the rest so it can be passed as the
                        // first argument of the outermost CombinedContextLike.
                        val coroutineContextLike = removed.minusKey(key)
                        // Example: removed = {I} leaves an empty rest and gives
                        // CombinedContextLike(I, element); removed = {A, I} leaves rest {A} and
                        // gives CombinedContextLike(I, CombinedContextLike(element, A)).
                        result = if (coroutineContextLike === emptyCoroutineContextLike) {
                            CombinedContextLike(interceptor, element)
                        } else {
                            CombinedContextLike(interceptor, CombinedContextLike(element, coroutineContextLike))
                        }
                    }
                }
                return result
            }
            else -> {
                // Kind 24 ends up here and relies on the context's own plus operator instead of
                // the manual combining above.
                return acc.plus(element)
            }
        }
    }

    /**
     * Emits the Compose content for kind; i2 holds the caller's change flags. Both typography
     * values are read for every kind, although only kinds 5, 10, 11 and 13 use them.
     */
    fun renderContent(composer: Composer, i2: Int) {
        val mDisplayLarge = CopaTypography.DISPLAY_LARGE
        val mSubHeadLineLarge = CopaTypography.SUB_HEAD_LINE_LARGE
        when (kind) {
            5 -> {
                // Skip rule shared by every branch: when i2 masked with 0xb equals 2 and the
                // composer reports skipping, skipToGroupEnd keeps last time's output and the body
                // does not run. For example, i2 = 6 masks to 2 and can skip, while i2 = 0 always
                // renders.
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Preferred-airline title in titleColor at StringResources.dp(16), with the
                // SUB_HEAD_LINE_LARGE style and TextAlignData(3).
                TextComponent(
                    StringResources.getString(R.string.preferred_airline_title, composer),
                    androidx.compose.foundation.layout.d_2.g(Modifier),
                    AppColors.titleColor,
                    StringResources.dp(16),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignData(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    mSubHeadLineLarge.textStyle(),
                    composer,
                    3504,
                    0,
                    65008
                )
                return
            }
            6 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // This content-description string feeds only the semantics lambda; the visible
                // text is the placeholder string read below.
                val string = StringResources.getString(R.string.cd_preferred_airline_search_bar, composer)
                val subHeadLineNormal = CopaTypography.SUB_HEAD_LINE_NORMAL
                val color = subHeadLineNormal.textStyle()
                val cDefaultMonochromeA = AppColors.paletteColorA
                val dp = StringResources.dp(13)
                val string2 = StringResources.getString(R.string.preferred_airline_search_placeholder, composer)
                // Caches the semantics lambda in the composer. Start and end must stay paired with
                // no return between them, or the group structure becomes unbalanced.
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(string)
                var rememberedValue = composer.rememberedValue()
                // The lambda is rebuilt only when the description string changed since the
                // previous composition or when the slot is still empty; otherwise the remembered
                // value is reused.
                if (changed || rememberedValue == SharedConstants.emptySlot) {
                    rememberedValue = ComposeHelpers.rememberDescription(string, 8, composer)
                }
                composer.endReplaceableGroup()
                // Placeholder text in paletteColorA at dp(13) with TextAlignData(1) and the
                // SUB_HEAD_LINE_NORMAL style held in color, carrying the cached semantics.
                TextComponent(
                    string2,
                    Modifier.semantics(false, rememberedValue as (SemanticsPropertyReceiver) -> Unit),
                    cDefaultMonochromeA,
                    dp,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignData(1),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    color,
                    composer,
                    3456,
                    0,
                    65008
                )
                return
            }
            7 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Draws the ic_search drawable with the SEARCH_TINT value and no content
                // description; its modifier combines iconSize with the padding numbers shown.
                val painter = ResourceDecoderLike.loadIcon(R.drawable.ic_search, composer)
                val iconColorSearchTint = Alignments.SEARCH_TINT
                val iconSize = androidx.compose.foundation.layout.d_2.l(42f, 58f)
                val sidePadding = 16f
                androidx.compose.foundation.a_2.c(
                    painter,
                    null,
                    androidx.compose.foundation.layout.a_2.v(iconSize, sidePadding, 14f, 0.0f, sidePadding, 4),
                    null,
                    iconColorSearchTint,
                    0.0f,
                    null,
                    composer,
                    25016,
                    104
                )
                return
            }
            8 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Exit title with every styling argument left at its null or zero default, so only
                // the string differs from kind 9.
                TextComponent(
                    StringResources.getString(R.string.buy_miles_exit_title, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
                return
            }
            9 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Same call shape as kind 8, but with the exit description string.
                TextComponent(
                    StringResources.getString(R.string.buy_miles_exit_description, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
                return
            }
            10 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // As in kind 6, a separate description string labels the visible text through a
                // remembered semantics lambda. Here style holds the visible buy_miles_title text
                // and color2 holds the DISPLAY_LARGE text style.
                val string3 = StringResources.getString(R.string.cd_buy_miles_title, composer)
                val style = StringResources.getString(R.string.buy_miles_title, composer)
                val color2 = mDisplayLarge.textStyle()
                val cDefaultMonochromeA2 = AppColors.titleColor
                val dp2 = StringResources.dp(16)
                val modifier = androidx.compose.foundation.layout.d_2.g(Modifier)
                // Same remember pattern as kind 6, keyed on string3, so the lambda changes only
                // when that description changes.
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(string3)
                var rememberedValue2 = composer.rememberedValue()
                if (changed || rememberedValue2 == SharedConstants.emptySlot) {
                    rememberedValue2 = ComposeHelpers.rememberDescription(string3, 9, composer)
                }
                composer.endReplaceableGroup()
                TextComponent(
                    style,
                    modifier.semantics(false, rememberedValue2 as (SemanticsPropertyReceiver) -> Unit),
                    cDefaultMonochromeA2,
                    dp2,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignData(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    color2,
                    composer,
                    3456,
                    0,
                    65008
                )
                return
            }
            11 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Mirrors kind 10 with the management strings; style2 is the visible text, and
                // rememberDescription receives 10 instead of 9.
                val string4 = StringResources.getString(R.string.cd_management_title, composer)
                val style2 = StringResources.getString(R.string.management_title, composer)
                val color3 = mDisplayLarge.textStyle()
                val cDefaultMonochromeA3 = AppColors.titleColor
                val dp3 = StringResources.dp(16)
                val modifier2 = androidx.compose.foundation.layout.d_2.g(Modifier)
                composer.startReplaceableGroup(1157296644)
                val changed = composer.changed(string4)
                var rememberedValue3 = composer.rememberedValue()
                if (changed || rememberedValue3 == SharedConstants.emptySlot) {
                    rememberedValue3 = ComposeHelpers.rememberDescription(string4, 10, composer)
                }
                composer.endReplaceableGroup()
                TextComponent(
                    style2,
                    modifier2.semantics(false, rememberedValue3 as (SemanticsPropertyReceiver) -> Unit),
                    cDefaultMonochromeA3,
                    dp3,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignData(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    color3,
                    composer,
                    3456,
                    0,
                    65008
                )
                return
            }
            // Emits nothing: whether or not the composer skips, this branch returns without
            // drawing, so the instance works as an empty content slot.
            12 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
                return
            }
            13 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Builds a Row by hand. It takes a measure policy from the start arrangement and
                // CENTER_VERTICAL alignment, opens a reusable layout node, then emits three
                // children in order.
                val arrangement = Arrangements.start
                val rowModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.d_2.g(Modifier),
                    0.0f,
                    0.0f,
                    48f,
                    0.0f,
                    11
                )
                val verticalAlignment = Alignments.CENTER_VERTICAL
                composer.startReplaceableGroup(693286680)
                val rowMeasurePolicy = RowLayout.rowMeasurePolicy(arrangement, verticalAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                // The key hash and composition locals are captured before the node starts, so they
                // describe this position in the tree.
                val compoundKeyHash = composer.compoundKeyHash
                val compositionLocals = composer.currentCompositionLocalMap
                val nodeConstructor = ComposeNodeSetters.Constructor
                val rowContent = androidx.compose.ui.layout.r_2.l(rowModifier)
                // Checks the applier type before any node operation; a mismatch is handed to
                // Adjustments.invalidApplier.
                if (composer.applier !is Applier<*>) {
                    Adjustments.invalidApplier()
                }
                // Row node: create it on first composition, reuse it afterwards
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                // Applies the measure policy and the captured locals to the node, each through its
                // own setter from ComposeNodeSetters.
                UiHelpers.setCompositionValue(composer, rowMeasurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                UiHelpers.setCompositionValue(composer, compositionLocals, ComposeNodeSetters.SetCompositionLocals)
                val setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                // The key hash is written on first insertion, or when the remembered value no
                // longer matches, so an unchanged hash is not reapplied on every pass.
                if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                    ComposeCalls.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                }
                // Starts the row content using the modifier stored in rowContent; the label, the
                // icon and the flight text below are emitted inside it.
                ComposeCalls.startContent(
                    0,
                    rowContent,
                    SkippableUpdater<Any>(composer),
                    composer,
                    2058660585,
                    -198732358
                )
                val titleStyle = mSubHeadLineLarge.textStyle()
                val titleColor = AppColors.titleColor
                // Fixed label text tagged through SemanticsTagLambda, drawn in titleColor with the
                // SUB_HEAD_LINE_LARGE style.
                TextComponent(
                    "Boarding Pass \u00b7 ",
                    Modifier.semantics(false, SemanticsTagLambda),
                    titleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignData(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    390,
                    0,
                    65016
                )
                // The ic_airplane icon sits between the two texts, with a modifier carrying the 4f
                // value and no content description.
                androidx.compose.foundation.a_2.c(
                    ResourceDecoderLike.loadIcon(R.drawable.ic_airplane, composer),
                    null,
                    androidx.compose.foundation.layout.a_2.v(Modifier, 0.0f, 0.0f, 4f, 0.0f, 11),
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120
                )
                val flightStyle = mSubHeadLineLarge.textStyle()
                // Literal flight text that reuses titleColor from the first label and is tagged
                // through SemanticsBpLambda.
                TextComponent(
                    "CM881",
                    Modifier.semantics(false, SemanticsBpLambda),
                    titleColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignData(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    flightStyle,
                    composer,
                    390,
                    0,
                    65016
                )
                // endRow runs after the third child and before this branch's final
                // endReplaceableGroup; new children belong above this call, and the two calls must
                // keep this order.
                ComposeHelpers.endRow(composer, false, false, true, false)
                composer.endReplaceableGroup()
                return
            }
            14 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val string5 = StringResources.getString(R.string.delete_account_email, composer)
                // Delete-account email text in paletteColorB with the BODY_NORMAL style; every
                // other argument stays at its default.
                TextComponent(
                    string5,
                    null,
                    AppColors.paletteColorB,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    CopaTypography.BODY_NORMAL.textStyle(),
                    composer,
                    384,
                    0,
                    65530
                )
                return
            }
            16 -> {
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val painter3 = ResourceDecoderLike.loadIcon(R.drawable.ic_download, composer)
                // Draws the ic_download icon with only the painter supplied: no content
                // description, modifier or tint.
                androidx.compose.foundation.a_2.c(
                    painter3,
                    null,
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    124
                )
                return
            }
            else -> {
                // Reached by kinds 15, 18 and 19 from invoke, and by any other kind that calls
                // renderContent directly.
                if ((i2 and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Divider from ClubPassengerCards, called with a null first argument.
                ClubPassengerCards.DividerLine(null, composer, 0, 1)
                return
            }
        }
    }

    /**
     * Casts p1 and p2 for the kind and returns the result as Any?. Compose kinds return Unit, and
     * kinds without a case of their own return null from the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is what every Compose branch returns, matching a Function2 whose body yields
        // nothing.
        val mD = Unit
        when (kind) {
            0 -> {
                // Concatenation that accepts a null first list. If p1 is null, p2 comes back as
                // is; otherwise a new list holds p1's elements followed by p2's, for example [a,
                // b] and [c] give [a, b, c]. Neither input list is modified.
                val list = p1 as List<Any?>?
                var list2 = p2 as List<Any?>?
                if (list != null) {
                    val arrayList = list.toMutableList()
                    // Whenever p1 is non-null, p2 must be non-null too, because the cast to a
                    // non-null Collection throws on null.
                    arrayList.addAll(list2 as Collection<Any?>)
                    list2 = arrayList
                }
                return list2
            }
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16,
            18,
            19 -> {
                // p2 carries the change flags; Number.toInt accepts any boxed numeric type.
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return mD
            }
            17,
            20 -> {
                // Both kinds return the same Pair, since createTripInfo builds it the same way in
                // every branch.
                return createTripInfo(p1 as Trip, p2 as ResponseStatusObject)
            }
            21 -> {
                val str = p1 as String
                val coroutineElement = p2 as CoroutineElement
                // Builds a comma-separated description during a fold. An empty accumulator yields
                // the element's own text: "" then A gives "A", and "A" then B gives "A, B".
                if (str.length != 0) {
                    return str + ", " + coroutineElement
                }
                return coroutineElement.toString()
            }
            22 -> {
                val acc = p1 as CoroutineContextLike
                // foldElement sees kind 22 and combines the context by hand instead of calling
                // plus.
                return foldElement(p2 as CoroutineElement, acc)
            }
            23 -> {
                // A null result from ServiceHelpers.compareOrder is reported as 0.
                val integer = ServiceHelpers.compareOrder(p1 as OrderedValue?, p2 as OrderedValue?)
                return integer ?: 0
            }
            24 -> {
                val acc2 = p1 as CoroutineContextLike
                return foldElement(p2 as CoroutineElement, acc2)
            }
            25 -> {
                val booleanValue = p1 as Boolean
                // Kinds 25, 27 and 28 cast p2 only to check its type and otherwise ignore it; this
                // kind returns p1 as the result.
                p2 as CoroutineElement?
                return booleanValue
            }
            26 -> {
                // Structural equality through equals, so two null arguments count as equal.
                return p1 == p2
            }
            27 -> {
                // Adds one per call and ignores the element, so a fold that starts at 0 counts the
                // elements; three elements give 3.
                val intValue = (p1 as Number).toInt()
                p2 as CoroutineElement?
                return intValue + 1
            }
            28 -> {
                // Returns p1 unchanged, whatever its type.
                p2 as CoroutineElement?
                return p1
            }
            else -> {
                // Every kind without its own case lands here, including 1 to 4 and 29: p1 goes to
                // ComposeCalls.checkValue and null is returned.
                ComposeCalls.checkValue(p1)
                p2 as CoroutineElement?
                return null
            }
        }
    }

    /**
     * One shared instance per listed kind; sharing works because an instance holds nothing but its
     * kind. Any other kind must be constructed with ScreenContentLambda(kind).
     */
    companion object {
        @JvmField
        val preferredAirlineTitle = ScreenContentLambda(5)
        @JvmField
        val preferredAirlineSearchBar = ScreenContentLambda(6)
        @JvmField
        val searchIcon = ScreenContentLambda(7)
        @JvmField
        val buyMilesExitTitle = ScreenContentLambda(8)
        @JvmField
        val buyMilesExitDescription = ScreenContentLambda(9)
        @JvmField
        val buyMilesTitle = ScreenContentLambda(10)
        @JvmField
        val managementTitle = ScreenContentLambda(11)
        /**
         * Kind 12 emits no content at all.
         */
        @JvmField
        val emptyContent = ScreenContentLambda(12)
        @JvmField
        val deleteAccountEmail = ScreenContentLambda(14)
        @JvmField
        val downloadIcon = ScreenContentLambda(16)
        @JvmField
        val tripInfoState = ScreenContentLambda(17)
        /**
         * Kind 19 has no branch in renderContent, so it draws the fallback divider.
         */
        @JvmField
        val contentSlot19 = ScreenContentLambda(19)
        /**
         * Returns the same Trip pairing as tripInfoState.
         */
        @JvmField
        val contentSlot20 = ScreenContentLambda(20)
        /**
         * Kind 21, the comma-joining string builder.
         */
        @JvmField
        val accumulatorSummary = ScreenContentLambda(21)
        @JvmField
        val elementFolder = ScreenContentLambda(22)
        /**
         * Yields 0 whenever the comparison itself returns null.
         */
        @JvmField
        val compareOrder = ScreenContentLambda(23)
        /**
         * Folds with acc.plus rather than the manual combining used by elementFolder.
         */
        @JvmField
        val mergeElement = ScreenContentLambda(24)
        /**
         * Returns its first argument, so the result is true only when that argument is true.
         */
        @JvmField
        val alwaysTrue = ScreenContentLambda(25)
        @JvmField
        val equalityCheck = ScreenContentLambda(26)
        /**
         * Returns its integer argument plus one.
         */
        @JvmField
        val incrementer = ScreenContentLambda(27)
        @JvmField
        val firstValue = ScreenContentLambda(28)
        /**
         * Kind 29 has no case in invoke, so it passes p1 to checkValue and returns null.
         */
        @JvmField
        val nullContent = ScreenContentLambda(29)
    }
}
