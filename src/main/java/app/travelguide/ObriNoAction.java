package app.travelguide; // A travel guide row's check-in tap (CheckInStatus.onCheckIn, ViewModelAction kind 1): marks ObriNoViewModel.isConnected, which the screen answers by opening check-in

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObriNoAction implements Function0 {
    public final ObriNoViewModel viewModel;
    public final int kind;

    public ObriNoAction(ObriNoViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.isConnected.setValue(true);
        return Unit.INSTANCE;
    }
}
