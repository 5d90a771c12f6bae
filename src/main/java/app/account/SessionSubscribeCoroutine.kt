package app.account

import android.view.View
import app.booking.LogoutRepository
import app.service.ApiPath
import com.weldaro.copaAirlines.domainLayer.models.request.NotificationsSubscribe
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment
import core.RequestHeaders
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import v2.Converters

/**
 * Loads the session and, when there is one, shows the page loader and logs it out; the
 * subscription is kept in the presenter's disposables.
 */
suspend fun subscribeSession(presenter: AccountPresenter) {
  val session = presenter.fetchSession()
  // With no session, no loader is shown and nothing is subscribed.
  if (session != null) {
    val view = presenter.view
    if (view != null) {
      val frag = view as AccountFragment
      frag.binding?.let { b ->
        b.includedBinding?.progressBar?.let {
          it.visibility = View.VISIBLE
        }
      }
    }
    val successStrategy = SessionEventHandler(presenter, 0)
    val errorStrategy = SessionEventHandler(presenter, 1)
    // The navigator must be a LogoutRepository, or this cast throws ClassCastException.
    val logoutRepository = presenter.navigator as LogoutRepository
    val disposedBag = presenter.disposables
    // The member's notifications are unsubscribed first (a failure there does not stop the
    // logout), then the session is logged out. Work runs on the background scheduler and the
    // outcome reaches the success or error SessionEventHandler on the main thread.
    val unsubscribe = Converters.request(ApiPath.LOYALTY_NOTIFICATIONS_UNSUBSCRIBE.path, 2, emptyMap<Any, Any>(),
        RequestHeaders.create(true), NotificationsSubscribe(session.ffn), Any::class.java)
    val stopWatchingSession = unsubscribe.ignoreElement().onErrorComplete()
        .andThen(LogoutRepository.buildLogoutRequest(logoutRepository, session))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ successStrategy(session) }, { errorStrategy(it) })
    // Added after subscribing, so clearing the presenter's disposables cancels this chain.
    disposedBag.addRequest(stopWatchingSession)
  }
}
