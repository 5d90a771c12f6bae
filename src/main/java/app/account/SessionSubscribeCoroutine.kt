package app.account

import android.view.View
import app.binding.ViewBindings
import app.booking.LogoutRepository
import app.booking.NotificationSubscriptionHandler
import app.booking.SessionRequestCapture
import app.booking.SilentLogoutConfigHandler
import app.coroutines.SessionManager2
import app.data.tasks.FunctionAdapter
import app.home.LambdaAdapter
import app.rx.AndroidSchedulers
import app.rx.FlowableSubscribers
import app.rx.Maybe
import app.rx.ResultMapper
import app.rx.Schedulers
import app.rx.SingleStage
import com.weldaro.copaAirlines.presentationLayer.account.AccountFragment

/**
 * Loads the session and, when there is one, shows the page loader and subscribes to the
 * request chain built from it; the subscription is kept in the presenter's disposables.
 */
suspend fun subscribeSession(presenter: AccountPresenter) {
  val session = SessionManager2.fetchSession(presenter)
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
    // The notification object must be a LogoutRepository, or this cast throws ClassCastException.
    val dropDecrement = presenter.getNotification() as LogoutRepository
    val disposedBag = presenter.disposables
    val unbufferedSessionFlowable = ViewBindings.sessionFlowable()
    // Each stage wraps the one before it, so the steps run in the order written: capture, both
    // notification handlers, then the result mapping.
    val latestSessionMaybe = Maybe(unbufferedSessionFlowable, LambdaAdapter(6, SessionRequestCapture(session, 1)), 0)
    // Work from here upstream runs on the background scheduler; the main-thread stage below
    // delivers the result.
    val refreshIfNeededSession = latestSessionMaybe.subscribeOn(Schedulers.background)
    val requestRefreshMaybe = Maybe(refreshIfNeededSession, LambdaAdapter(4, NotificationSubscriptionHandler(dropDecrement, session, 0)), 0)
    val emitIfLoadedMaybe = Maybe(requestRefreshMaybe, LambdaAdapter(5, NotificationSubscriptionHandler(dropDecrement, session, 1)), 2)
    val unloadSessionMaybe = Maybe(emitIfLoadedMaybe, ResultMapper(1, dropDecrement), 0)
    val onSchedulerSingle = SingleStage(unloadSessionMaybe, AndroidSchedulers.mainThread(), 0)
    // Both adapters receive the same session and both outcome handlers, so either path can reach
    // the success or error SessionEventHandler.
    val stopWatchingSession = FlowableSubscribers(FunctionAdapter(8, SilentLogoutConfigHandler(dropDecrement, session, errorStrategy, successStrategy, 0)), 2, FunctionAdapter(9, SilentLogoutConfigHandler(dropDecrement, session, errorStrategy, successStrategy, 1)))
    onSchedulerSingle.subscribe(stopWatchingSession)
    // Added after subscribing, so clearing the presenter's disposables cancels this chain.
    disposedBag.addRequest(stopWatchingSession)
  }
}
