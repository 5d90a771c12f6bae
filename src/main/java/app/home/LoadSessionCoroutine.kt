/*
 * Sets sessionLoading, suspends to fetch the session, passes it to updateSession, then subscribes
 * to loadPromotions. Errors reach HomeViewModelObserver mode 16, which clears sessionLoading and
 * sets isOnline; completion goes to SessionAction(this, 1).
 */
package app.home

import app.callbacks.SessionAction
import app.coroutines.SessionManager2
import com.weldaro.copaAirlines.domainLayer.models.entities.Session
import io.reactivex.internal.observers.CallbackCompletableObserver

internal suspend fun HomeViewModel.loadSession() {
    sessionLoading.setValue(true)
    val session: Session? = (sessionManager as SessionManager2).fetchSession()
    val sessionOrNull = session
    updateSession(sessionOrNull)

    val promotionsObservable = loadPromotions(sessionOrNull)
    val onComplete = SessionAction(this, 1)
    val onError = HomeViewModelObserver(this, 16)
    val disposable = CallbackCompletableObserver(ConsumerAdapter(6, onError), onComplete)
    promotionsObservable.subscribe(disposable)

    compositeDisposable.add(disposable)
}
