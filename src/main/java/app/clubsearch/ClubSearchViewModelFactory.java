/*
 * A ViewModelProvider factory that keeps the four constructor arguments and passes them unchanged
 * to a new ClubSearchViewModel on each create call.
 */
package app.clubsearch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import app.booking.PrineVexRepository;

public final class ClubSearchViewModelFactory implements ViewModelProvider.Factory {

    public final String pnr;
    public final String surname;
    public final HashMap selectedClubs;
    public final PrineVexRepository prineVexRepository;

    public ClubSearchViewModelFactory(String pnr, String surname, HashMap selectedClubs, 
            PrineVexRepository prineVexRepository) {

        // Nothing is null-checked here. A null pnr, surname, selectedClubs or repository surfaces
        // only when create builds the view model, whose constructor rejects it.
        this.pnr = pnr;
        this.surname = surname;
        this.selectedClubs = selectedClubs;
        this.prineVexRepository = prineVexRepository;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // isAssignableFrom is true for ClubSearchViewModel itself and any supertype, such as
        // ViewModel. Every other class gets the exception.
        if (!modelClass.isAssignableFrom(ClubSearchViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new ClubSearchViewModel(pnr, surname, selectedClubs, prineVexRepository);
    }
}
