/*
 * Suspends to fetch the session, then publishes whether a session token exists and the profile
 * first name (empty when absent) into unreadCount. Next it subscribes to loadPromotions, and
 * errors reach HomeViewModelObserver mode 17 through ConsumerAdapter.
 */
package app.home

import app.boardingpass.IndexedRunnable
import app.coroutines.SessionManager2
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import io.reactivex.internal.observers.CallbackCompletableObserver

internal suspend fun HomeViewModel.loadProfile() {
    val session: Session? = (sessionManager as SessionManager2).fetchSession()
    val sessionOrNull = session
    // Logged in only when both the session and its token are non-null.
    isLoggedIn.setValue(sessionOrNull?.sessionToken != null)
    unreadCount.setValue(sessionOrNull?.profile?.firstName ?: "")

    val statusObservable = loadPromotions(sessionOrNull)

    val onSuccess = IndexedRunnable(1)
    val onError = HomeViewModelObserver(this, 17)
    val disposable = CallbackCompletableObserver(ConsumerAdapter(7, onError), onSuccess)
    statusObservable.subscribe(disposable)

    // The subscription is tracked in compositeDisposable after it has started.
    compositeDisposable.add(disposable)
}
