/*
 * Lets a ViewModelProvider build a ClubViewModel with booking arguments it cannot supply itself.
 * It holds pnr, surname and the repository, and create passes them to the constructor.
 */
package app.prinevex.screens;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.booking.PrineVexRepository;

public final class ClubViewModelFactory implements ViewModelProvider.Factory {
    public final PrineVexRepository repository;
    public final String pnr;
    public final String surname;

    public ClubViewModelFactory(String pnr, String surname, PrineVexRepository repository) {
        this.pnr = pnr;
        this.surname = surname;
        this.repository = repository;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom accepts ClubViewModel or any supertype such as ViewModel; any other
        // class is rejected. Null pnr or surname is caught later by the ClubViewModel constructor,
        // not here.
        if (!modelClass.isAssignableFrom(ClubViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        PrineVexRepository prineVexRepository = this.repository;
        String pnr = this.pnr;
        String surname = this.surname;
        return new ClubViewModel(pnr, surname, prineVexRepository);
    }
}
