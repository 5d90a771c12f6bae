package app.trip.lookup; // Builds the stand-by list's FlightLookupViewModel from the fragment's arguments and injected services

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.booking.TripRepository;
import app.prefs.PreferenceWriter;
import app.util4.TimeProvider;

public final class StandByListViewModelFactory implements ViewModelProvider.Factory {
    public final String pnr;
    public final String surname;
    public final String flightNumber;
    public final String date;
    public final String airlineCode;
    public final String departureCode;
    public final String arrivalCode;
    public final String imageUrl;
    public final TimeProvider timeProvider;
    public final PreferenceWriter localStorage;
    public final TripRepository obriNoRepository;

    public StandByListViewModelFactory(String pnr, String surname, String flightNumber, String date,
                                       String airlineCode, String departureCode, String arrivalCode,
                                       String imageUrl, TimeProvider timeProvider,
                                       PreferenceWriter localStorage, TripRepository obriNoRepository) {
        this.pnr = pnr;
        this.surname = surname;
        this.flightNumber = flightNumber;
        this.date = date;
        this.airlineCode = airlineCode;
        this.departureCode = departureCode;
        this.arrivalCode = arrivalCode;
        this.imageUrl = imageUrl;
        this.timeProvider = timeProvider;
        this.localStorage = localStorage;
        this.obriNoRepository = obriNoRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(FlightLookupViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return modelClass.cast(new FlightLookupViewModel(pnr, surname, flightNumber, date, airlineCode,
                departureCode, arrivalCode, imageUrl, timeProvider, localStorage, obriNoRepository));
    }
}
