package app.travelguide; // ObriNoViewModel's stream handlers (ViewModelCallbacks kinds 0-2): 0 the loading count, 1 the connectivity flag, 2 the combined (travel guides, trip) pair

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
        if (kind == 0) {
            // Loading is on while the count is positive and off when it drops to zero.
            viewModel.isLoading.setValue((Integer) value > 0);
        } else if (kind == 1) {
            viewModel.errorState.setValue((Boolean) value);
        } else {
            // The pending trip is published before the trip list.
            Pair pair = (Pair) value;
            viewModel.navigationEvents.setValue(pair.getSecond());
            viewModel.tripsState.setValue(pair.getFirst());
        }
        return Unit.INSTANCE;
    }
}
