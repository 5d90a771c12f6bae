package app.entry;

import com.weldaro.copaAirlines.presentationLayer.entry.EntryActivity;

import app.ui7.LottieSplashBinding;

import scope.CoroutineLauncher;

import session.UserSession;

public final class EntryLauncher {

    public final EntryActivity activity;

    public EntryLauncher(EntryActivity activity) {

        this.activity = activity;
    }

    /**
     * Starts entry navigation unless the current session is locked.
     */
    public final void startEntryFlow() {

        int defaultState = EntryActivity.DEFAULT_STATE;

        EntryActivity activity = this.activity;

        LottieSplashBinding splashBinding = (LottieSplashBinding) activity.binding.getValue();

        // Starts true, so a null session still lets the flow start.
        boolean sessionValid = true;

        UserSession session = splashBinding.container.state.session;

        if (session instanceof UserSession) {

            UserSession session1 = session;

            sessionValid = !session1.locked;
        }

        if (sessionValid) {
            // The flag is set before the job is launched so the job sees the request.
            activity.getPresenter().entryRequested = true;
            EntryViewModel viewModel = activity.getPresenter();
            CoroutineLauncher.launch(viewModel, null, 0, new EntryNavigationJob(viewModel, null), 3);
        }
    }
}
