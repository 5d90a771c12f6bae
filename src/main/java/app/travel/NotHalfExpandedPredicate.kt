/*
 * Predicate over bottom sheet states that accepts every state except HalfExpanded. For example,
 * Hidden returns true and HalfExpanded returns false.
 */
package app.travel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal object NotHalfExpandedPredicate : Function1<ModalBottomSheetValue, Boolean>
{
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return it != ModalBottomSheetValue.HalfExpanded
    }
}
