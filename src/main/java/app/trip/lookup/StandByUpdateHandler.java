package app.trip.lookup; // The stand-by lookup's result handlers (FlightLookupViewModel.loadTrip): kind 0 takes the zipped (trip, check-in) pair, kind 1 the failure

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StandByUpdateHandler implements Function1 {
    public final FlightLookupViewModel viewModel;
    public final int kind;

    public StandByUpdateHandler(FlightLookupViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            // The trip and its stand-by list go to the screen; an earlier error no longer applies.
            viewModel.trips.setValue(value);
            viewModel.error.setValue("");
        } else {
            String message = ((Throwable) value).getMessage();
            viewModel.error.setValue(message == null ? "" : message);
            viewModel.lastError.setValue(message == null ? "" : message);
        }
        return Unit.INSTANCE;
    }
}
