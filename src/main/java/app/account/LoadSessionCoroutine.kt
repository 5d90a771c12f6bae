package app.account

import android.view.View
import app.obrino.SessionRequests.validateSession
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import kotlinx.coroutines.launch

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
    val session = presenter.fetchSession()
    if (session != null) {
        validateSession(session, presenter, true)
    } else {
        presenter.showProfile()
    }
}

/** Starts [loadSession] in the presenter's scope (the account screen's view creation). */
fun launchLoadSession(presenter: AccountPresenter) {
  presenter.launch { loadSession(presenter) }
}
