/*
 * Holds the arguments that ViewModelProvider needs to build an ObriNoViewModel, which has no
 * no-argument constructor. Every view model it creates gets the same pnr, flag, traveler keys and
 * database.
 */
package app.obriNo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;

import java.util.ArrayList;
import java.util.List;

public final class ObriNoViewModelFactory implements ViewModelProvider.Factory {
    public final ObriNoDatabase dataBase;
    public final boolean forceRefresh;
    public final String pnr;
    public final List whoTravelerKeys;

    public ObriNoViewModelFactory(String pnr, boolean forceRefresh, ArrayList whoTravelerKeys, ObriNoDatabase dataBase) {
        this.pnr = pnr;
        this.forceRefresh = forceRefresh;
        this.whoTravelerKeys = whoTravelerKeys;
        this.dataBase = dataBase;
    }

    @Override
    public final ViewModel create(Class cls) {
        // This accepts ObriNoViewModel or any supertype of it. Any other class throws.
        if (cls.isAssignableFrom(ObriNoViewModel.class)) {
            // Each call builds a new view model, and that view model starts its database query at
            // once.
            return new ObriNoViewModel(this.pnr, this.forceRefresh, this.whoTravelerKeys, this.dataBase);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
