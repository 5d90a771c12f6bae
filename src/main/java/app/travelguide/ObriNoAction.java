package app.travelguide; // A travel guide row's tap (CheckInStatus.onCheckIn is kind 1): posts the kind to ObriNoViewModel.navigationEvents for the screen to open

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
        viewModel.navigationEvents.setValue(kind);
        return Unit.INSTANCE;
    }
}
