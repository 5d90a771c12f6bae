package app.travelguide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;

import analytics2.AnalyticsRecorder;
import app.booking.ContentsRepository;
import app.util4.ConnectivityObserver;

/**
 * Builds ObriNoViewModel with the PNR, passenger names and dependencies given at construction.
 */
public final class ObriNoViewModelFactory implements ViewModelProvider.Factory {
    public final String pnr;
    public final String firstName;
    public final String lastName;
    public final ContentsRepository contentsRepo;
    public final ObriNoDatabase obriNoDatabase;
    public final ConnectivityObserver networkUtils;
    public final AnalyticsRecorder analyticsRecorder;
    public final ObriNoNavigation navigation;

    /**
     * Parameter order mirrors ObriNoViewModel's constructor, so the values can be passed through
     * unchanged.
     */
    public ObriNoViewModelFactory(ObriNoDatabase obriNoDatabase, ObriNoNavigation navigation, ContentsRepository contentsRepo, ConnectivityObserver networkUtils, AnalyticsRecorder analyticsRecorder, String pnr, String firstName, String lastName) {
        this.pnr = pnr;
        this.firstName = firstName;
        this.lastName = lastName;
        this.contentsRepo = contentsRepo;
        this.obriNoDatabase = obriNoDatabase;
        this.networkUtils = networkUtils;
        this.analyticsRecorder = analyticsRecorder;
        this.navigation = navigation;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Accepts ObriNoViewModel or any of its supertypes. Every call builds a new instance; any
        // other class is rejected below.
        if (modelClass.isAssignableFrom(ObriNoViewModel.class)) {
            String str = this.pnr;
            String str2 = this.firstName;
            String str3 = this.lastName;
            return new ObriNoViewModel(this.obriNoDatabase, this.navigation, this.contentsRepo, this.networkUtils, this.analyticsRecorder, str, str2, str3);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
