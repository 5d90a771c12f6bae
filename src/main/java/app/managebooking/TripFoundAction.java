package app.managebooking; // The lookup's trip handler (PnrLookupViewModel): the found trip becomes the loaded trip the itinerary actions read

import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TripFoundAction implements Function1<Trip, Unit> {
    public final PnrLookupViewModel viewModel;

    TripFoundAction(PnrLookupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Trip trip) {
        viewModel.loadingState.setValue(trip);
        return Unit.INSTANCE;
    }
}
