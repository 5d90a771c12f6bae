/*
 * Holds up to three captured values and a kind number, and on invocation runs the body that kind
 * selects. Kind 0 is a measuring function that takes a Density and Constraints and returns column
 * sizes and offsets for a two-column grid. Every other kind takes a Composer and a changed bitmask
 * and emits UI through render. Each composable body first checks whether it may skip, then casts
 * first, second and third to the types that kind expects. The bodies build a selection layout, a
 * titled column, a content-colour provider, an outlined border box, a text layout, a click action
 * remembered per activity, and a row of tabs tied to a pager.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.compose

import actions.ActivityAction
import alignment.Alignments
import appliers.ApplierChecks
import com.weldaro.copaAirlines.mvvm.sendReceipt.SendReceiptActivity
import com.google.android.gms.internal.measurement.g4_2
import com.mttnow.android.copa.production.R
import composables.ComposableLambdas
import effects.MagnifierSupport
import effects.OutlineCutoutDrawer
import factories.ModifierFactory
import factories.TextPairContent
import gestures.SelectionContainerContent
import geometry.Size
import graphics.Color
import guide.TravelGuideTab
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.BoxMeasurePolicies
import layout.ColumnMeasurePolicies
import layout.ColumnScopeInstance
import layout.HorizontalArrangement
import layout.PaddingValues
import material.ContentColor
import material.PaddedContent
import material.SlotContent
import material.SlotLayouts
import material.TabComposables
import material.TextFieldDefaults
import metrics.Constraints
import metrics.Density
import metrics.LayoutDirection
import node.ComposeUiNode
import outlines.LayoutOutlines
import pager.PagerState
import pointer.PointerInputModifiers
import util.StringResources
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import selection.ClearSelectionHandler
import selection.SelectionManager
import selection.SelectionManagerAction
import selection.SelectionManagerCallback
import selection.TouchModeHandler
import semantics.SemanticsModifiers
import sentinels.ComposerSentinels
import support.SupportFunctions
import support.TaskScope
import tabcontent.TabContent
import tabs.TabClickAction
import textlayout.TextLayoutComposables
import textlayout.TextLayoutConfig
import textlayout.TextLayoutSource
import androidx.compose.ui.Modifier
import unnamed.KeyHashUpdates
import updates.UpdaterSupport

/** Several composable and measuring bodies; [kind] selects which one runs. */
class ScreenContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
  /**
   * Chooses the branch in render and invoke: 0 measures, 1 to 6 each have their own body, and any
   * other value renders the tab row.
   */
  @JvmField val kind: Int
  /**
   * Untyped slots whose types are fixed by each kind's casts; a value of the wrong type for the
   * kind fails with ClassCastException only when that kind runs.
   */
  @JvmField val first: Any?
  @JvmField val second: Any?
  @JvmField val third: Any?

  constructor(kind: Int, first: Any?, second: Any?, third: Any?) : super(2) {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
  }

  /**
   * Stores padding in first and state in second, the reverse of the parameter order, which matches
   * kinds 3 and 4, where first is cast to PaddingValues and second is read as a state.
   */
  constructor(state: MutableState<*>, padding: PaddingValues, content: Function<*>, kind: Int) : super(2) {
    this.kind = kind
    second = state
    first = padding
    third = content
  }

  /**
   * index counts tabs in the last branch, zero is the changed value passed to nested content, and
   * showMagnifier starts true and is cleared only by kind 1.
   */
  @Suppress("UNCHECKED_CAST")
  fun render(composer: Composer, changed: Int) {
    val empty = ComposerSentinels.EMPTY
    var index = 0
    val zero = 0
    val base: Modifier = Modifier
    var showMagnifier = true
    when (kind) {
      1 -> {
        // The composer is asked about skipping only when changed masked with 0xb equals 2 (e.g. 2
        // or 6, but not 3); skipToGroupEnd then leaves the earlier output in place.
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        val modifier = first as Modifier
        val manager = second as SelectionManager
        // Action 3 of the manager, installed as the clear handler of the pointer input that is
        // added only while the manager has focus.
        val clearAction = SelectionManagerAction(manager, 3)
        // The chain is built from the inside out: the pointer handler (only with focus), then
        // callback 4, the manager's focus requester and callback 5, each applied by a helper call.
        val focusModifier = androidx.compose.foundation.b_2.a(
          null,
          androidx.compose.ui.focus.a_2.u(
            androidx.compose.ui.focus.a_2.j(
              androidx.compose.ui.layout.r_2.m(
                if (manager.hasFocus) {
                  PointerInputModifiers.pointerInput(base, Unit, ClearSelectionHandler(manager, clearAction, null))
                } else {
                  base
                },
                SelectionManagerCallback(manager, 4),
              ),
              manager.focusRequester,
            ),
            SelectionManagerCallback(manager, 5),
          ),
          true,
        )
        val touchModeCallback = SelectionManagerCallback(manager, 6)
        // A second pointerInput with a fixed key passes touch-mode events to callback 6, and
        // callback 7 is layered on top.
        val keyModifier = androidx.compose.ui.input.key.a_2.c(
          PointerInputModifiers.pointerInput(focusModifier, 8675309, TouchModeHandler(touchModeCallback, null)),
          SelectionManagerCallback(manager, 7),
        )
        // The magnifier only shows while a handle is dragged by touch over a non-collapsed selection.
        if (manager.draggingHandle != null && manager.isInTouchMode) {
          // A null selection, or a collapsed one such as start 4 and end 4, also hides the
          // magnifier.
          val selection = manager.selection
          if (selection == null || selection.start == selection.end) {
            showMagnifier = false
          }
        } else {
          showMagnifier = false
        }
        LayoutComposables.SimpleLayout(
          modifier.then(
            keyModifier.then(
              if (showMagnifier && MagnifierSupport.isPlatformMagnifierSupported()) {
                SupportFunctions.composed(base, ModifierFactory(6, manager))
              } else {
                base
              },
            ),
          ),
          ComposableLambdas.composableLambda(
            composer,
            1375295262,
            SelectionContainerContent(third as Function2<*, *, *>, 7, manager),
          ),
          composer,
          48,
          0,
        )
        return
      }
      2 -> {
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // Title and subtitle may be null; content may not.
        val title = first as Function2<Composer, Int, Unit>?
        val subtitle = second as Function2<Composer, Int, Unit>?
        val content = third as Function2<Composer, Int, Unit>
        // After content runs there are three endReplaceableGroup calls and one endNode. They
        // answer the two group starts here, the node start and the group key handed to
        // materializeAndStartGroup, so adding or removing any start or end breaks the pairing.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = androidx.compose.ui.layout.r_2.l(base)
        // The applier check runs before any node is started.
        if (composer.applier !is Applier<*>) {
          ApplierChecks.invalidApplier()
        }
        composer.startReusableNode()
        // A node is created only while inserting; on recomposition the existing node is reused.
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        UpdaterSupport.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        UpdaterSupport.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on first insertion, or when the remembered value differs from
        // the current compound key hash, so an unchanged position causes no update.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
          KeyHashUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        LayoutOutlines.materializeAndStartGroup(composer, materializer, composer, zero, 2058660585)
        // Slot lambdas are made only for a non-null title or subtitle; a missing one is passed on
        // as null.
        SlotLayouts.TitleSlots(
          ColumnScopeInstance,
          if (title != null) ComposableLambdas.composableLambda(composer, 620104160, SlotContent(title, 1)) else null,
          if (subtitle != null) ComposableLambdas.composableLambda(composer, 1965858367, SlotContent(subtitle, 3)) else null,
          composer,
          6,
        )
        // Content is composed inside the column node after the title slots, so the Top arrangement
        // places it below them.
        content.invoke(composer, zero)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        return
      }
      3 -> {
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // The colour state is read during composition, and its value becomes the local content
        // colour for the padded content.
        val contentColor = (second as State<Color>).value
        UpdaterSupport.CompositionLocalProvider(
          ContentColor.LocalContentColor.provides(contentColor),
          ComposableLambdas.composableLambda(
            composer,
            -1699085201,
            PaddedContent(first as PaddingValues, third as Function3<*, *, *, *>, 1),
          ),
          composer,
          48,
        )
        return
      }
      4 -> {
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // The box is tagged "border", then given a cutout drawer built from the label size (read
        // from the state as its packed value) and the padding.
        val borderModifier = androidx.compose.ui.layout.r_2.k(base, "border")
        val labelSize = (second as MutableState<Size>).value.packedValue
        val padding = first as PaddingValues
        val borderThickness = TextFieldDefaults.borderThickness
        val cutoutModifier = androidx.compose.ui.draw.a_2.f(borderModifier, OutlineCutoutDrawer(4, labelSize, padding))
        val border = third as Function2<Composer, Int, Unit>?
        composer.startReplaceableGroup(733328855)
        val measurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignments.TopStart, true, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = androidx.compose.ui.layout.r_2.l(cutoutModifier)
        if (composer.applier !is Applier<*>) {
          ApplierChecks.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        UpdaterSupport.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        UpdaterSupport.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
          KeyHashUpdates.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        LayoutOutlines.materializeAndStartGroup(composer, materializer, composer, zero, 2058660585)
        composer.startReplaceableGroup(1661575907)
        if (border != null) {
          border.invoke(composer, zero)
        }
        LayoutOutlines.endGroups(composer, false, false, true, false)
        // Pairs with the first startReplaceableGroup of this body.
        composer.endReplaceableGroup()
        return
      }
      5 -> {
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        TextLayoutComposables.TextLayout(
          first as TextLayoutSource,
          second as TextLayoutConfig,
          third as Function2<*, *, *>,
          composer,
          72,
        )
        return
      }
      6 -> {
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        val activity = first as SendReceiptActivity
        // The click action is kept across recompositions. A new ActivityAction is built only when
        // composer.changed reports a different activity or the stored value is still the EMPTY
        // sentinel.
        composer.startReplaceableGroup(1157296644)
        val activityChanged = composer.changed(activity)
        var onClick = composer.rememberedValue()
        if (activityChanged || onClick == empty) {
          onClick = ActivityAction(17, activity)
          composer.updateRememberedValue(onClick)
        }
        composer.endReplaceableGroup()
        // second and third are cast to String and given to the content lambda.
        g4_2.n(
          true,
          null,
          onClick as Function0<*>,
          ComposableLambdas.composableLambda(composer, 416574019, TextPairContent(second as String, 10, third as String)),
          composer,
          3078,
          2,
        )
        return
      }
      else -> {
        if ((changed and 0xb) == 2) {
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return
          }
        }
        // A null tab list composes nothing, and the body still returns normally.
        val tabs = first as List<*>?
        if (tabs != null) {
          val pagerState = second as PagerState
          val scope = third as TaskScope
          var selected = false
          for (element in tabs) {
            // position is 1-based while index is 0-based; they stay in step because index is set
            // to position at the end of each pass.
            val position = index + 1
            // index can only be negative after Int overflow, which is checked for each element.
            if (index < 0) {
              SupportFunctions.throwIndexOverflow()
            }
            val tab = element as TravelGuideTab
            // Only the tab whose 0-based index equals the pager's current page is marked selected;
            // selected is reset to false after each tab.
            if (pagerState.currentPage == index) {
              selected = true
            }
            val size = tabs.size
            // Picks the description by place: a lone tab gets the single text, the first of
            // several gets the first text, the last gets the last text, and any other gets the
            // middle text. With 3 tabs, positions 1, 2 and 3 get first, middle and last.
            val descriptionRes = if (position == 1 && size == 1) {
              R.string.travel_guide_single_tab_cd
            } else if (position == 1 && size > 1) {
              R.string.travel_guide_first_tab_cd
            } else if (position > 1 && size == position) {
              R.string.travel_guide_last_tab_cd
            } else {
              R.string.travel_guide_midle_tab_cd
            }
            // Format arguments, in order: primary text, secondary text, 1-based position, total
            // count.
            val args = arrayOfNulls<Any>(4)
            args[0] = tab.primaryText
            val positionText = position.toString()
            val totalText = tabs.size.toString()
            args[1] = tab.secondaryText
            args[2] = positionText
            args[3] = totalText
            val description = StringResources.stringResource(descriptionRes, args, composer)
            composer.startReplaceableGroup(1157296644)
            val descriptionChanged = composer.changed(description)
            // A new semantics block is obtained only when the description changed or nothing is
            // stored yet; otherwise the stored one is reused.
            var semanticsBlock = composer.rememberedValue()
            if (descriptionChanged || semanticsBlock == empty) {
              semanticsBlock = LayoutOutlines.rememberSemanticsBlock(description, 28, composer)
            }
            composer.endReplaceableGroup()
            val tabModifier = SemanticsModifiers.semantics(base, semanticsBlock as Function1<*, *>)
            // The click action is built from the scope, the pager state and this tab's 0-based
            // index.
            TabComposables.Tab(
              selected,
              TabClickAction(scope, pagerState, index, 1),
              tabModifier,
              false,
              ComposableLambdas.composableLambda(composer, 604731571, TabContent(tab, selected, 1)),
              null,
              null,
              0L,
              0L,
              composer,
              24576,
              488,
            )
            selected = false
            index = position
          }
        }
        return
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val unit = Unit
    when (kind) {
      0 -> {
        val density = p1 as Density
        val constraints = p2 as Constraints
        // The grid splits the full width, so an unbounded maxWidth of Int.MAX_VALUE is rejected
        // before any arithmetic is done.
        if (constraints.maxWidth == Int.MAX_VALUE) {
          throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
        }
        val padding = first as PaddingValues
        // Both the padding sides and the arrangement are resolved with Ltr.
        val layoutDirection = LayoutDirection.Ltr
        val startPadding = androidx.compose.foundation.layout.a_2.j(padding, layoutDirection)
        // The sum of both horizontal paddings; after conversion to pixels it is taken from
        // maxWidth to give gridWidth.
        val horizontalPadding = androidx.compose.foundation.layout.a_2.i(padding, layoutDirection) + startPadding
        val gridWidth = constraints.maxWidth - density.roundToPx(horizontalPadding)
        val arrangement = third as HorizontalArrangement
        val spacing = density.roundToPx(arrangement.spacing)
        // Two equal columns; leftover pixels go to the first columns one by one.
        val available = gridWidth - spacing * 1
        // E.g. gridWidth 1001 and spacing 16 give available 985, slotSize 492 and remainder 1, so
        // the sizes are 493 and 492.
        val slotSize = available / 2
        val remainder = available % 2
        val sizes = ArrayList<Int>(2)
        for (slot in 0 until 2) {
          sizes.add((if (slot < remainder) 1 else 0) + slotSize)
        }
        val cellSizes = sizes.toIntArray()
        // arrange fills positions with each cell's start offset within gridWidth, and the result
        // pairs those offsets with the sizes.
        val positions = IntArray(cellSizes.size)
        arrangement.arrange(density, gridWidth, cellSizes, layoutDirection, positions)
        return LazyGridSlots(cellSizes, positions)
      }
      // Kind 1 and every kind after it forward to render; p2 may be any Number.
      1 -> {
        render(p1 as Composer, (p2 as Number).toInt())
        return unit
      }
      2 -> {
        render(p1 as Composer, (p2 as Number).toInt())
        return unit
      }
      3 -> {
        render(p1 as Composer, (p2 as Number).toInt())
        return unit
      }
      4 -> {
        render(p1 as Composer, (p2 as Number).toInt())
        return unit
      }
      5 -> {
        render(p1 as Composer, (p2 as Number).toInt())
        return unit
      }
      6 -> {
        render(p1 as Composer, (p2 as Number).toInt())
        return unit
      }
      else -> {
        render(p1 as Composer, (p2 as Number).toInt())
        return unit
      }
    }
  }
}
