package app.travelguide; // ObriNoViewModel's stream handlers: kind 1 takes the connectivity flag, kind 2 the combined (travel guides, trip) pair

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObriNoCallback implements Function1 {
    public final ObriNoViewModel viewModel;
    public final int kind;

    public ObriNoCallback(ObriNoViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            boolean connected = Boolean.TRUE.equals(value);
            viewModel.isConnected.setValue(connected);
            viewModel.showNoInternet.setValue(!connected);
        } else {
            // The guides go to the screen's state; the trip they were built from stays with the pair.
            viewModel.tripsState.setValue(((Pair) value).getFirst());
            viewModel.isLoading.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
