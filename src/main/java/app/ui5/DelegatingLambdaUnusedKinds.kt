// The kind of DelegatingLambda that nothing in the app constructs (not built; the app constructs kind 3): written
// against TintedImage, a composable the tree does not hold. Lines moved verbatim from DelegatingLambda.kt: the else
// branch of invoke. See the README.
package app.ui5

import recompose.RecomposeFlags.updateChangedFlags
// ---- moved imports end ----

            else -> app.analytics.ImageContent.TintedImage(
                size,
                updateChangedFlags(changed or 1),
                defaults,
                color,
                composer,
                modifier,
            )
