/*
 * Asks the presenter for a session. Only when one is returned does it show the activity's loading
 * overlay and progress bar, and then validate the session through SessionRequests with the
 * presenter.
 */
package app.paylater.banner

import android.view.View
import android.widget.ProgressBar
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity
import app.obrino.SessionRequests
import app.coroutines.SessionManager2

internal suspend fun sessionLoadCoroutine(presenter: ZalraDorPresenter) {
    val session = presenter.fetchSession()
    session?.let {
        (presenter.view as ZalraDorActivity?)?.let {
            // Show the page loader
            it.binding.loadingOverlay.visibility = View.VISIBLE
            it.binding.progressView.progressBar.visibility = View.VISIBLE
        }
        SessionRequests.validateSession(it, presenter, false)
    }
}
