/*
 * Creates TripReminderViewModel from the PNR, optional trip id, repository and context it was
 * built with. It throws IllegalArgumentException for any class that TripReminderViewModel is not
 * assignable to.
 */
package app.reminder;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.boardingpass.data.DaoRepositoryImpl;

import app.data.TalviRexDataSource;

public final class TripReminderViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final String pnr;
    public final TalviRexDataSource repo;
    public final Long tripId;

    public TripReminderViewModelFactory(String str, Long l, DaoRepositoryImpl daoRepositoryImpl, Context context2) {
        // Only the PNR is null-checked here. A null repository or context fails later, in
        // TripReminderViewModel's own checks, when create runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "pnr");
        this.pnr = str;
        this.tripId = l;
        this.repo = daoRepositoryImpl;
        this.context = context2;
    }

    @Override
    public final ViewModel create(Class cls) {
        if (cls.isAssignableFrom(TripReminderViewModel.class)) {
            return new TripReminderViewModel(this.pnr, this.tripId, this.repo, this.context);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
