/*
 * Two-argument lambda that forwards the stored promotion card settings, plus the composer taken
 * from p1, to Navigation.promotionCard.
 */
package app.aldera

import app.work.Navigation
import com.weldaro.copaAirlines.domainLayer.models.entities.PromotionCard
import functions.SuspendAction
import kotlin.jvm.internal.Lambda
import recompose.RecomposeFlags
import androidx.compose.runtime.Composer
import flightstatus.Modifier2

class PromotionCardLambda(
    val modifier: Modifier2,
    val width: Float,
    val height: Float,
    val promotion: PromotionCard?,
    val showTopImage: Boolean,
    val showDetails: Boolean,
    val onStoryClick: Function1<*, *>,
    val onButtonClick: SuspendAction,
    val changed: Int,
    val flags: Int
) : Lambda<Any?>(2), SuspendAction {
    /**
     * p2 is ignored. The changed value comes from the field, with its low bit set before
     * RecomposeFlags.updateChangedFlags (changed 6 becomes 7), while flags passes through
     * unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        Navigation.promotionCard(
            modifier,
            width,
            height,
            promotion,
            showTopImage,
            showDetails,
            onStoryClick,
            onButtonClick,
            composer,
            RecomposeFlags.updateChangedFlags(this.changed or 1),
            flags
        )
        return Unit
    }
}
