package notification.ui

import android.content.DialogInterface
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import events.RequestAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import requests.DatabaseTask
import requests.RequestErrorCallback
import requests.RequestObserver
import requests.RequestSuccessCallback
import rxutil.subscribeTracked

/**
 * Handles both buttons of the delete confirmation dialog for one notification row.
 */
class NotificationDeleteListener(
    private val notification: Notification?,
    presenter: NotificationServiceHandler,
    private val swipeLayout: SwipeRevealLayout?
) : DialogInterface.OnClickListener {
    private val presenter: NotificationPresenter = presenter

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE. Cancelling closes the
        // swiped row with animation.
        when (which) {
            -2 -> swipeLayout?.close(true)
            -1 -> {
                val handler = presenter as NotificationServiceHandler
                // With no notification, confirming does nothing and the row stays revealed.
                if (notification != null) {
                    val timestamp = notification.timestamp
                    val database = handler.database
                    val disposeBag = handler.disposeBag
                    val action = RequestAction.DELETE_NOTIFICATION
                    // The observer sits in a Ref so the success and error callbacks built below
                    // refer to the instance that is later subscribed.
                    val observerRef = Ref.ObjectRef<RequestObserver>()
                    observerRef.element = RequestObserver(handler, action, null)
                    // The trailing number selects the callback variant
                    val successCallback = RequestSuccessCallback(observerRef, handler, action, 4)
                    // The database task runs on the io scheduler, and its result is delivered on
                    // the main thread.
                    val request = Single.fromCallable(DatabaseTask(database, timestamp, 1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { successCallback(it) }
                        .onErrorReturn(RequestErrorCallback(observerRef, handler, action, 6))
                    // Tracked in the handler's disposeBag.
                    subscribeTracked(request, observerRef.element, disposeBag)
                }
            }
        }
    }
}
