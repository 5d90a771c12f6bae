/*
 * Draws a section item as a composable. Case 0 builds a full-width, clickable constraint layout on
 * MultiMeasureLayout, and any other caseId falls back to SectionItemView. Implementing
 * Function2<Composer, Int, Unit> lets an instance be passed where a composable lambda is expected,
 * and invoke forwards to the stored lambda. In case 0, the measure policy, the content lambda and
 * ToggleAction share the same remembered state, so a helper change flips remeasureRequester and
 * marks the constraint set dirty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import app.action.SectionItemAction
import app.model.SectionItem
import app.ui.SectionItemView

class CompositionBlock(
    private val sectionItem: SectionItem,
    private val lazyItems: Int,
    private val caseId: Int,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val composeContent: @Composable () -> Unit = {
        when (caseId) {
            0 -> {
                // The click action is remembered with sectionItem as its key, so a new action
                // object is built only when the item changes.
                val modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = remember(sectionItem) { SectionItemAction(3, sectionItem) })
                tween<Float>()
                val density = LocalDensity.current
                val measurer = remember { Measurer(density) }
                val scope = remember { ConstraintLayoutScope() }
                val remeasureRequester = remember { mutableStateOf(false) }
                val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
                // neverEqualPolicy makes every write of Unit count as a change, even though the
                // written value is always equal to the old one.
                val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
                val measurePolicy = MeasurePolicyBlock(contentTracker, measurer, constraintSet, remeasureRequester, 0)
                val onHelpersChanged = ToggleAction(remeasureRequester, constraintSet, 0)
                // The semantics block publishes the measurer as designInfoProvider without merging
                // the children's semantics.
                MultiMeasureLayout(
                    modifier = modifier.semantics(mergeDescendants = false, properties = SemanticsBlock(measurer, 0)),
                    content = x_2(contentTracker, scope, onHelpersChanged, sectionItem, lazyItems, 4)
                        as @Composable () -> Unit,
                    measurePolicy = measurePolicy,
                )
            }

            else -> SectionItemView(sectionItem)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // a composable lambda is compiled to a (Composer, Int) -> Unit function
        (composeContent as (Composer, Int) -> Unit)(composer, changed)
    }
}
