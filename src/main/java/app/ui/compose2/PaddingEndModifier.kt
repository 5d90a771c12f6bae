/*
 * Returns the given modifier with bottom padding of DimensionTokens.secondaryBottomPadding added;
 * only the bottom edge gets padding.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.ui5.DimensionTokens

object PaddingEndModifier : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.padding(bottom = DimensionTokens.secondaryBottomPadding)
    }
}
