package app.account

import android.view.View
import app.coroutines.SessionManager2
import app.session.validateSession
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment

/**
 * Shows the page loader, then validates the loaded session or shows the profile when there is none.
 */
suspend fun loadSession(presenter: AccountPresenter) {
    // Skipped when the presenter has no view; the loader then stays hidden while the session
    // loads.
    presenter.view?.let { view ->
        (view as AccountFragment).binding?.includedBinding?.progressBar?.visibility = View.VISIBLE
    }

    // Suspends; a null result means there is no session, which routes to the profile instead.
    val session = SessionManager2.fetchSession(presenter)
    if (session != null) {
        validateSession(session, presenter, true)
    } else {
        presenter.showProfile()
    }
}
