package app.travel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.boardingpass.data.DaoRepositoryImpl;

import repository.DaoRepository;

/**
 * Creates TalviRexViewModel for a fixed trip id. Construction starts its query immediately.
 */
public final class TalviRexViewModelFactory implements ViewModelProvider.Factory {
    public final DaoRepository repo;
    public final long tripId;

    public TalviRexViewModelFactory(long j, DaoRepositoryImpl daoRepositoryImpl) {
        this.tripId = j;
        this.repo = daoRepositoryImpl;
    }

    @Override
    public final ViewModel create(Class cls) {
        // Accepts TalviRexViewModel or a supertype of it. Anything else throws
        // IllegalArgumentException.
        if (cls.isAssignableFrom(TalviRexViewModel.class)) {
            return new TalviRexViewModel(this.tripId, this.repo);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
