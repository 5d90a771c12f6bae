// The club screen's button actions: id 0 continues with the chosen clubs to the choice of travellers, 1 and 2 open the passes, 3 leaves the screen.
package app.prinevex.screens

import app.events2.ConsumableEvent
import app.model.prinevex.PrineVexPasses
import app.model.prinevex.PrineVexPayment
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity

/**
 * Ids 0 to 2 post a screen request on the ClubViewModel's navigationEvents, which PrineVexActivity hands to
 * EventRouter kind 10; id 3 takes the activity itself.
 */
class ClubActionFunction(val id: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                val viewModel = target as ClubViewModel
                val selected = viewModel.clubsByPnr.value as HashMap<*, *>? ?: HashMap<String, String>()
                viewModel.navigationEvents.setValue(
                    ConsumableEvent(PrineVexPayment(viewModel.pnr, viewModel.surname, HashMap(selected), HashMap<String, String>()))
                )
            }
            1, 2 -> {
                val viewModel = target as ClubViewModel
                viewModel.navigationEvents.setValue(ConsumableEvent(PrineVexPasses(viewModel.pnr, viewModel.surname)))
            }
            else -> (target as PrineVexActivity).finish()
        }
    }
}
