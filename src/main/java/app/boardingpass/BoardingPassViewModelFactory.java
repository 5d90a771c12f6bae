/*
 * Builds a BoardingPassViewModel from flight identifiers, a paper boarding pass flag and four
 * collaborators captured at construction. The constructor only stores its arguments. create
 * forwards all eight of them, in constructor order, to a new view model, and a ViewModelProvider
 * calls create whenever it needs an instance.
 */
package app.boardingpass;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.util4.ConnectivityObserver;
import analytics2.AnalyticsRecorder;
import app.booking.BoardingPassRepository;
import app.booking.BoardingPassRepositoryImpl;
import app.booking.TripRepository;

public final class BoardingPassViewModelFactory implements ViewModelProvider.Factory {
    public final String airlineCode;
    public final BoardingPassRepository boardingPassSource;
    public final String date;
    public final TripRepository flightDetailsSource;
    public final String flightNumber;
    public final ConnectivityObserver connectivityObserver;
    public final AnalyticsRecorder analyticsRecorder;
    public final boolean paperBP;

    /**
     * boardingPassSource arrives typed as BoardingPassRepositoryImpl but is stored in a
     * BoardingPassRepository field, so the view model receives it through the interface type.
     */
    public BoardingPassViewModelFactory(String airlineCode, String flightNumber, String date, boolean paperBP, ConnectivityObserver connectivityObserver, AnalyticsRecorder analyticsRecorder, TripRepository flightDetailsSource, BoardingPassRepositoryImpl boardingPassSource) {
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.date = date;
        this.paperBP = paperBP;
        this.connectivityObserver = connectivityObserver;
        this.analyticsRecorder = analyticsRecorder;
        this.flightDetailsSource = flightDetailsSource;
        this.boardingPassSource = boardingPassSource;
    }

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom accepts BoardingPassViewModel and any supertype of it, so asking for
        // ViewModel.class also yields a new BoardingPassViewModel; any other class reaches the
        // exception below.
        if (cls.isAssignableFrom(BoardingPassViewModel.class)) {
            return new BoardingPassViewModel(this.airlineCode, this.flightNumber, this.date, this.paperBP, this.connectivityObserver, this.analyticsRecorder, this.flightDetailsSource, this.boardingPassSource);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
