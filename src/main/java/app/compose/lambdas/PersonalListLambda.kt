/*
 * Kind selects one of two jobs. Kinds 0 and 1 compute content padding from insets and a measure
 * scope and pass it to a composable callback. Any other kind reads five State values and a
 * PersonalListFragment and composes PersonalListScreens.PersonalListContent with handlers bound to
 * that fragment. The seven untyped fields change meaning with kind, so the constructor arguments
 * must match the kind used.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import callbacks.ScreenAction
import com.weldaro.copaAirlines.mvvm.personalList.PersonalListFragment
import kotlin.jvm.functions.Function2
import personallist.PersonalListAction
import personallist.PersonalListCallback
import personallistui.PersonalListScreens

class PersonalListLambda(
    private val receiver: Any?,
    private val scope: Any?,
    private val items: Any?,
    private val list: Any?,
    private val index: Any?,
    private val callback: Any?,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0, 1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val insets = receiver as b0.m1_2
                val measureScope = scope as androidx.compose.ui.layout.h1_2
                val insetsPadding = b0.l0(insets, measureScope)
                // top takes the inset value only when items is empty; any non-empty items list
                // makes it 0.
                val top = if ((items as List<*>).isEmpty()) insetsPadding.c() else 0f
                // bottom uses measureScope.M(index) only when list is non-empty and index is
                // non-null; an empty list or a null index falls back to insetsPadding.a().
                val bottom = if (!(list as List<*>).isEmpty() && index != null) {
                    measureScope.M(index as Int)
                } else {
                    insetsPadding.a()
                }
                val start = androidx.compose.foundation.layout.a_2.j(insetsPadding, measureScope.getLayoutDirection())
                val end = androidx.compose.foundation.layout.a_2.i(insetsPadding, measureScope.getLayoutDirection())
                val padding = b0.x0(start, top, end, bottom)
                (callback as (Any?, Composer, Int) -> Unit)(padding, composer, 0)
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val title = (receiver as androidx.compose.runtime.State<*>).value as String
                val booleanValue = (scope as androidx.compose.runtime.State<*>).value as Boolean
                val inputText = (items as androidx.compose.runtime.State<*>).value as String
                val firstList = (list as androidx.compose.runtime.State<*>).value as List<*>?
                val entries = firstList ?: emptyList<Any?>()
                val secondList = (index as androidx.compose.runtime.State<*>).value as List<*>?
                val otherEntries = secondList ?: emptyList<Any?>()
                val fragment = callback as PersonalListFragment
                // Each action and callback is a separate instance bound to the same fragment and
                // told apart by its number, so reordering these arguments changes which handler
                // runs where.
                PersonalListScreens.PersonalListContent(
                    title,
                    booleanValue,
                    entries,
                    otherEntries,
                    inputText,
                    PersonalListAction(fragment, 0),
                    PersonalListCallback(fragment, 0),
                    PersonalListAction(fragment, 1),
                    PersonalListCallback(fragment, 1),
                    PersonalListAction(fragment, 2),
                    ScreenAction(16, fragment),
                    composer,
                    4608,
                    0,
                    0,
                )
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) = renderContent(p1, p2)
}
