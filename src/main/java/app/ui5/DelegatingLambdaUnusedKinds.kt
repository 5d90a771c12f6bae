// The kind of DelegatingLambda that nothing in the app constructs (not built; the app constructs kind 3): written
// against TintedImage, a composable the tree does not hold. Lines moved verbatim from DelegatingLambda.kt: the else
// branch of invoke, back in its when (kind) in a class of this file's name. See the README.
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import recompose.RecomposeFlags.updateChangedFlags
// ---- moved imports end ----

class DelegatingLambdaUnusedKinds(
    val modifier: Modifier?,
    val color: Long,
    val size: Float,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        when (kind) {
            else -> app.analytics.ImageContent.TintedImage(
                size,
                updateChangedFlags(changed or 1),
                defaults,
                color,
                composer,
                modifier,
            )
        }
    }
}
