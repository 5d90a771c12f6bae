/*
 * Builds the travel guide fragment's composable tree. Index 0 draws the guide screen from the
 * fragment's view model. Any other index wraps an index-0 instance in themed content, so a
 * non-zero instance draws that same screen inside the theme.
 */
package app.travelguide

import androidx.compose.runtime.Composer
import com.weldaro.copaAirlines.mvvm.travelguide.TravelGuideFragment
import app.dispatch2.ActionLambda
import account.buymiles.BuiltinSerializers as ComposableLambdas
import app.presentation.airline.Preconditions
import account.miles.ClampUtils

/**
 * Composable content of the travel guide fragment.
 */
class TravelGuideContent(private val fragment: TravelGuideFragment, val index: Int) :Function2 <Composer?, Int, Unit>{



    override fun invoke(p1: Composer?, p2: Int) {
        renderContent(p1, p2)
    }



    private fun renderContent(composer: Composer?, changed: Int) {
        when (index) {
            0 -> {

                 Preconditions.TravelGuideScreen(fragment.viewModel, ActionLambda(19, fragment), composer, 8, 0)
            }
            else -> {
                // This branch needs a non-null composer, because a null one throws
                // NullPointerException at the !! before anything is drawn.
                ClampUtils.ThemedContent(
                    null,
                    null,
                    null,

                    ComposableLambdas.composableLambda(
                        composer!!, -49814522, TravelGuideContent(fragment, 0)
                    ),
                    composer,
                    3072,
                    7
                )
            }
        }
    }
}
