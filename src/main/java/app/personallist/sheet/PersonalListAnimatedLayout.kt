/*
 * Wraps animated content in a ConstraintLayout that fills the available space. It hands the caller
 * both the constraint scope as receiver and the visibility scope as argument.
 */
package app.personallist.sheet

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

// Full-size constraint layout shown as the content of an AnimatedVisibility block.
@Composable
internal fun AnimatedVisibilityScope.PersonalListAnimatedLayout(
    content: @Composable ConstraintLayoutScope.(AnimatedVisibilityScope) -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Inside this lambda, this is the ConstraintLayoutScope, so the labeled this is needed to
        // reach the outer AnimatedVisibilityScope.
        content(this@PersonalListAnimatedLayout)
    }
}
