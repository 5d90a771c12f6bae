/*
 * Factory that keeps a pnr, the repositories, a time source and an analytics recorder, then builds
 * a TravelReminderViewModel from them on create. The surname argument is accepted but not stored,
 * and nothing is null-checked here, so a null argument only fails later inside the view model's
 * constructor.
 */
package app.talvirex;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsRecorder;

import repository.DaoRepository;
import app.booking.TripRepository;

import app.util4.TimeProvider;

public final class TravelReminderViewModelFactory implements ViewModelProvider.Factory {
    public final AnalyticsRecorder analyticsRecorder;
    public final String pnr;
    public final DaoRepository remindersDataSource;
    public final TimeProvider timeProvider;
    public final TripRepository obriNoRepository;

    public TravelReminderViewModelFactory(String pnr, String surname, TimeProvider timeProvider, TripRepository obriNoRepository, DaoRepository remindersDataSource, AnalyticsRecorder analyticsRecorder) {
        this.pnr = pnr;
        this.timeProvider = timeProvider;
        this.obriNoRepository = obriNoRepository;
        this.remindersDataSource = remindersDataSource;
        this.analyticsRecorder = analyticsRecorder;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Passes for TravelReminderViewModel and any supertype of it; any other class throws
        // below.
        if (modelClass.isAssignableFrom(TravelReminderViewModel.class)) {
            return new TravelReminderViewModel(this.pnr, this.timeProvider, this.obriNoRepository, this.remindersDataSource, this.analyticsRecorder);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
