package app.paylater.banner

import kotlinx.coroutines.launch

// Starts loading a new session when the presenter's check returns false.
internal suspend fun sessionCheckCoroutine(presenter: ZalraDorPresenter) {
    if (!presenter.checkFfnChanged()) {
        // The load runs in its own coroutine, so this function returns without waiting for it.
        presenter.launch {
            sessionLoadCoroutine(presenter)
        }
    }
}
