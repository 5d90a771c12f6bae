/*
 * Carries the constructor arguments for TripLookupViewModel and hands them to a new instance
 * whenever the lifecycle library asks for one.
 */
package app.clubs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.booking.PrineVexRepository;

import java.util.HashMap;

public final class TripLookupViewModelFactory implements ViewModelProvider.Factory {
    public final String clubCode;
    public final PrineVexRepository loungeRepository;
    public final boolean isMember;
    public final boolean isRoundTrip;
    public final String pnr;
    public final HashMap selectedClub;
    public final HashMap selectedPassenger;
    public final String surname;

    /**
     * Stores the arguments without checking them; a null pnr, surname, repository or map fails
     * only later, when create builds the view model.
     */
    public TripLookupViewModelFactory(String str, String str2, boolean z, boolean z2, PrineVexRepository loungeRepository, String str3, HashMap hashMap, HashMap hashMap2) {
        this.pnr = str;
        this.surname = str2;
        this.isRoundTrip = z;
        this.isMember = z2;
        this.loungeRepository = loungeRepository;
        this.clubCode = str3;
        this.selectedClub = hashMap;
        this.selectedPassenger = hashMap2;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // isAssignableFrom is true when cls is TripLookupViewModel or one of its supertypes, so a
        // request for ViewModel.class also gets a new TripLookupViewModel; any other class throws.
        if (cls.isAssignableFrom(TripLookupViewModel.class)) {
            return new TripLookupViewModel(this.pnr, this.surname, this.isRoundTrip, this.isMember, this.loungeRepository, this.clubCode, this.selectedClub, this.selectedPassenger);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
