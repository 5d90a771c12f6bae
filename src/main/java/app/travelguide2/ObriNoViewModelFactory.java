/*
 * ViewModelProvider factory that carries a pnr, database and analytics tracker and builds an
 * ObriNoViewModel from them when the provider asks.
 */
package app.travelguide2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import analytics2.AnalyticsTracker;
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;

public final class ObriNoViewModelFactory implements ViewModelProvider.Factory {
    public final String pnr;
    public final ObriNoDatabase database;
    public final AnalyticsTracker analyticsHelper;

    /**
     * Nothing is null-checked here, so a null argument only fails later, when create runs the
     * ObriNoViewModel constructor checks.
     */
    public ObriNoViewModelFactory(String pnr, ObriNoDatabase dbBulletin, AnalyticsTracker analyticsHelper) {
        this.pnr = pnr;
        this.database = dbBulletin;
        this.analyticsHelper = analyticsHelper;
    }

    /**
     * Each call builds a new ObriNoViewModel from the same three stored values; the provider
     * decides whether it is reused.
     */
    public final ViewModel create(Class modelClass) {
        // Accepts ObriNoViewModel or any of its supertypes; any other requested class throws.
        if (!modelClass.isAssignableFrom(ObriNoViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        AnalyticsTracker analyticsHelper = this.analyticsHelper;
        String pnr = this.pnr;
        ObriNoDatabase database = this.database;

        return new ObriNoViewModel(pnr, database, analyticsHelper);
    }
}
