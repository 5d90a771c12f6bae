// Short name the composables call for a lazy column: E hands on to Compose's LazyColumn.
package wj

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.callComposable
import app.compose.isDefault

/**
 * E takes the composer and the defaults mask as plain arguments. Bit n of defaults stands for the
 * nth parameter, counted from modifier as 0 to userScrollEnabled as 7.
 */
object e_2 {
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content); a set bit of defaults takes that argument's default. */
    @JvmStatic
    fun E(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The block below is composed on the given composer, so remember calls such as
        // rememberLazyListState live in that composition.
        composer.callComposable {
            // reverse is worked out first because the default vertical arrangement depends on it.
            // With bit 3 set, reverse is false whatever reverseLayout holds.
            val reverse = if (isDefault(defaults, 3)) false else reverseLayout
            // For the nullable arguments, a null also falls back to the default when its bit is
            // clear. For example, defaults 0 with a null state still gets a fresh remembered
            // state. A caller that needs to read or drive the scroll position must pass its own
            // state. The two Booleans follow their bits only.
            LazyColumn(
                modifier = if (isDefault(defaults, 0) || modifier == null) Modifier else modifier,
                state = if (isDefault(defaults, 1) || state == null) rememberLazyListState() else state,
                contentPadding = if (isDefault(defaults, 2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (isDefault(defaults, 4) || verticalArrangement == null) {
                    // The default arrangement packs items at the bottom when reversed and at the
                    // top otherwise. So with bits 3 and 4 both set it is always Arrangement.Top.
                    if (reverse) Arrangement.Bottom else Arrangement.Top
                } else verticalArrangement,
                horizontalAlignment = if (isDefault(defaults, 5) || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (isDefault(defaults, 6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (isDefault(defaults, 7)) true else userScrollEnabled,
                content = content,
            )
        }
    }
}
