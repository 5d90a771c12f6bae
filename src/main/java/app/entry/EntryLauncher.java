package app.entry;

import com.weldaro.copaAirlines.presentationLayer.entry.EntryActivity;

import app.ui7.LottieSplashBinding;

import scope.CoroutineLauncher;

public final class EntryLauncher {

    public final EntryActivity activity;

    public EntryLauncher(EntryActivity activity) {

        this.activity = activity;
    }

    /**
     * Starts entry navigation unless the splash animation is still playing.
     */
    public final void startEntryFlow() {

        int defaultState = EntryActivity.DEFAULT_STATE;

        EntryActivity activity = this.activity;

        LottieSplashBinding splashBinding = (LottieSplashBinding) activity.binding.getValue();

        // Starts true, so a splash that is not playing lets the flow start.
        boolean sessionValid = true;

        // A splash animation that is still playing starts the flow when it ends instead.
        if (splashBinding.animation.isAnimating()) {
            sessionValid = false;
        }

        if (sessionValid) {
            // The flag is set before the job is launched so the job sees the request.
            activity.getPresenter().entryRequested = true;
            EntryViewModel viewModel = activity.getPresenter();
            CoroutineLauncher.launch(viewModel, null, 0, new EntryNavigationJob(viewModel, null), 3);
        }
    }
}
