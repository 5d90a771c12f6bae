/*
 * Passes one page's guide to the pager item composable, along with the captured focus state,
 * action callback and flags.
 */
package app.travelguide

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import app.presentation.airline.Preconditions

class PagerItemContent(
    private val data: List<TravelGuide>,
    private val isFocused: Boolean,
    private val onItemAction: (Any?) -> Unit,
    private val changed : Int) : Function4<PagerScope, Int, Composer?, Int, Unit> {

    override fun invoke(p1: PagerScope, p2: Int, p3: Composer?, p4: Int) {
        val shifted = changed shr 3
        // The page index must be within data, or the lookup throws. The flags keep bits 0x380 and
        // 0x70 of the shifted value and always set 8, so changed 0x1C80 gives 0x398.
        Preconditions.Pager(data[p2], isFocused, onItemAction, p3, shifted and 0x380 or (shifted and 0x70 or 8))

    }




}
