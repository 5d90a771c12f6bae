/*
 * Bound reference named selectClub on a PrivoVanViewModel. Invoking it puts the given
 * PrineVexPassesModel into that view model's selectedClub through update.
 */
package privovan

import kotlin.jvm.internal.FunctionReferenceImpl

class ClubSelectionReference(
    viewModel: PrivoVanViewModel,
) : FunctionReferenceImpl(
        1,
        viewModel,
        PrivoVanViewModel::class.java,
        "selectClub",
        "selectClub(Lcom/weldaro/copaAirlines/mvvm/prineVexPass/PrineVexPassesModel;)V",
        0,
    ),
    (PrineVexPassesModel) -> Unit {
    override fun invoke(p0: PrineVexPassesModel) {
        val viewModel = receiver as PrivoVanViewModel
        viewModel.selectedClub.update(p0)
    }
}
