/*
 * Runs when a flight load completes successfully. It reads the stored epoch string under
 * home_save_last_update_time and publishes its formatted form to the view model, and for refreshes
 * it also lowers the loading flags.
 */
package app.dispatch;

import app.prefs.PrefsStore;
import io.reactivex.functions.Action;
import analytics.AppUtils;

public final class ReloadTask implements Action {
    /**
     * 0 marks the constructor's initial load; refresh() passes 1.
     */
    public final int mode;
    public final FlightDetailsViewModel viewModel;

    public ReloadTask(FlightDetailsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            // The initial load never raised isLoading, so only the update time is refreshed.
            case 0: {
                String lastUpdate = AppUtils.formatEpochString(((PrefsStore) this.viewModel.localStorage).getString("home_save_last_update_time"));
                this.viewModel.lastUpdateTime.setValue(lastUpdate);
                return;
            }
            // Any non-zero mode lands here, clearing both flags before publishing the time so the
            // progress indicators stop.
            default: {
                Boolean bool = Boolean.FALSE;
                this.viewModel.isLoading.setValue(bool);
                this.viewModel.isRefreshing.setValue(bool);
                String lastUpdate = AppUtils.formatEpochString(((PrefsStore) this.viewModel.localStorage).getString("home_save_last_update_time"));
                this.viewModel.lastUpdateTime.setValue(lastUpdate);
                return;
            }
        }
    }
}
