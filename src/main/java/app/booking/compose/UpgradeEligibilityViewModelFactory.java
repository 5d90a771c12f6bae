/*
 * Creates UpgradeEligibilityViewModel instances for a ViewModelProvider, passing on the PNR,
 * flight number and repository it was built with. No values are checked here; a null is rejected
 * later by the ViewModel constructor's checks.
 */
package app.booking.compose;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.booking.TripRepository;

public final class UpgradeEligibilityViewModelFactory implements ViewModelProvider.Factory {
    public final String pnr;
    public final String flightNumber;
    public final TripRepository obriNoRepository;

    public UpgradeEligibilityViewModelFactory(String pnr, String flightNumber, TripRepository obriNoRepository) {
        this.pnr = pnr;
        this.flightNumber = flightNumber;
        this.obriNoRepository = obriNoRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom lets a request for UpgradeEligibilityViewModel or any of its supertypes
        // pass; any other class throws.
        if (!modelClass.isAssignableFrom(UpgradeEligibilityViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        TripRepository repository = this.obriNoRepository;
        String pnr = this.pnr;
        String flightNumber = this.flightNumber;

        // Each call builds a new ViewModel, which immediately starts its own trip load.
        return new UpgradeEligibilityViewModel(pnr, flightNumber, repository);
    }
}
