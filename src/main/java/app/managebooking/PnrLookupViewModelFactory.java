/*
 * Supplies a PnrLookupViewModel to the ViewModelProvider. It holds the booking code, surname,
 * repository, analytics recorder and error logger until the provider asks for an instance.
 */
package app.managebooking;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.booking.TripRepository;

import analytics2.AnalyticsRecorder;

import logging.ErrorLogger;

public final class PnrLookupViewModelFactory implements ViewModelProvider.Factory {
    public final AnalyticsRecorder analyticsRecorder;
    public final ErrorLogger crashReportManager;
    public final String pnr, surname;
    public final TripRepository obriNoRepository;
    
    public PnrLookupViewModelFactory(final String pnr, final String surname, final TripRepository obriNoRepository, final AnalyticsRecorder analyticsRecorder, final ErrorLogger crashReportManager) {
        this.pnr = pnr;
        this.surname = surname;
        this.obriNoRepository = obriNoRepository;
        this.analyticsRecorder = analyticsRecorder;
        this.crashReportManager = crashReportManager;
    }

    @Override
    public ViewModel create(final Class clazz) {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class yields a
        // PnrLookupViewModel; any unrelated class reaches the exception.
        if (clazz.isAssignableFrom(PnrLookupViewModel.class)) {
            // Each call builds a new view model, and each new view model starts its own lookup.
            return new PnrLookupViewModel(this.pnr, this.surname, this.obriNoRepository, this.analyticsRecorder, this.crashReportManager);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
