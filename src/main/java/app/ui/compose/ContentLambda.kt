/*
 * Packs the arguments of one of two composable calls into a two-argument function object, so that
 * a later call with a Composer and a flags value repeats that call. The grid constructor stores a
 * lazy vertical grid's settings and the list-section constructor stores a list section's data and
 * actions, both into the same untyped fields. render casts the fields back to the types its
 * constructor stored and forwards the saved changed value with its lowest bit set, plus the saved
 * defaults.
 */
package app.ui.compose

import composables.AppComposables
import gestures.FlingBehavior
import kotlin.jvm.internal.Lambda
import layout.HorizontalArrangement
import layout.PaddingValues
import layout.VerticalArrangement
import model.ScreenItem
import recompose.RecomposeSupport
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import widgets.LayoutComposables

/** Composable body for two call sites; [kind] selects which one runs. */
class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
  /**
   * 0 for the grid constructor and 1 for the list-section constructor; render and invoke branch on
   * it, so each field only has meaning under the kind that filled it.
   */
  @JvmField val kind: Int
  @JvmField val first: Any?
  @JvmField val second: Any?
  @JvmField val third: Any?
  @JvmField val fourth: Any?
  @JvmField val firstFlag: Boolean
  @JvmField val fifth: Any?
  @JvmField val sixth: Any?
  @JvmField val seventh: Any?
  @JvmField val secondFlag: Boolean
  /**
   * Grid content builder under kind 0, item-selection handler under kind 1.
   */
  @JvmField val callback: Function1<*, *>
  /**
   * The changed and defaults bitmasks of the first call, kept so that every later render passes
   * the same values again.
   */
  @JvmField val changed: Int
  @JvmField val defaults: Int

  constructor(
    cells: GridCells,
    modifier: Modifier,
    state: LazyGridState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    verticalArrangement: VerticalArrangement,
    horizontalArrangement: HorizontalArrangement,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    content: Function1<*, *>,
    changed: Int,
    defaults: Int,
  ) : super(2) {
    kind = 0
    first = cells
    second = modifier
    third = state
    fourth = contentPadding
    firstFlag = reverseLayout
    fifth = verticalArrangement
    sixth = horizontalArrangement
    seventh = flingBehavior
    secondFlag = userScrollEnabled
    callback = content
    this.changed = changed
    this.defaults = defaults
  }

  constructor(
    item: ScreenItem,
    entries: List<*>,
    firstText: String,
    secondText: String,
    onItemSelected: Function1<*, *>,
    firstFlag: Boolean,
    secondFlag: Boolean,
    selection: Boolean?,
    firstAction: Function0<*>,
    secondAction: Function0<*>,
    changed: Int,
    defaults: Int,
  ) : super(2) {
    kind = 1
    first = item
    second = entries
    third = firstText
    fourth = secondText
    callback = onItemSelected
    this.firstFlag = firstFlag
    this.secondFlag = secondFlag
    fifth = selection
    sixth = firstAction
    seventh = secondAction
    this.changed = changed
    this.defaults = defaults
  }

  /**
   * The incoming flags are never read. Each call re-runs the stored call with changed or 1 passed
   * through updateChangedFlags, so bit 0 is forced on whatever was saved, e.g. a saved 6 becomes 7
   * before that update.
   */
  fun render(composer: Composer, flags: Int) {
    when (kind) {
      0 -> {
        LayoutComposables.LazyVerticalGrid(
          first as GridCells,
          second as Modifier,
          third as LazyGridState,
          fourth as PaddingValues,
          firstFlag,
          fifth as VerticalArrangement,
          sixth as HorizontalArrangement,
          seventh as FlingBehavior,
          secondFlag,
          callback,
          composer,
          RecomposeSupport.updateChangedFlags(changed or 1),
          defaults,
        )
        return
      }
      else -> {
        AppComposables.ListSection(
          first as ScreenItem,
          second as List<*>,
          third as String,
          fourth as String,
          callback,
          firstFlag,
          secondFlag,
          fifth as Boolean?,
          sixth as Function0<*>,
          seventh as Function0<*>,
          composer,
          RecomposeSupport.updateChangedFlags(changed or 1),
          defaults,
        )
        return
      }
    }
  }

  /**
   * Receives the composer and flags untyped; p2 may be any Number and is narrowed to Int. Both
   * branches do the same thing and return Unit.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val unit = Unit
    when (kind) {
      0 -> {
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
