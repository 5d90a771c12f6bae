// The loading skeletons the story hub shows for a section before its stories load (ComposeContentLambda kind 27),
// called in their compiled form (composer, changed and default masks); both draw ClubPassengerCards.SkeletonItem.
package skeleton

import androidx.compose.runtime.Composer
import app.compose.callComposable
import app.compose.isDefault
import app.prinevex.ui.ClubPassengerCards

object Skeletons {
    /** SkeletonItem(width = 144, height = 243): a default-mask bit leaves that size at its default. */
    @JvmStatic
    fun SkeletonItem(width: Float, height: Float, composer: Composer, changed: Int, defaults: Int) {
        composer.callComposable {
            ClubPassengerCards.SkeletonItem(if (isDefault(defaults, 0)) 144f else width, if (isDefault(defaults, 1)) 243f else height)
        }
    }

    /** A skeleton of a fixed size in dp. */
    @JvmStatic
    fun SizedSkeletonItem(width: Int, height: Int, composer: Composer, changed: Int, defaults: Int) {
        composer.callComposable { ClubPassengerCards.SkeletonItem(width.toFloat(), height.toFloat()) }
    }
}
