/*
 * Handles the answer to the remove-notification dialog. The negative button closes the swiped row.
 * The positive button deletes the notification's database row by its timestamp and reports the
 * result to the handler.
 */
package notification.ui

import android.content.DialogInterface
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import app.boardingpass.ui.Subscriber
import app.service.TripOperation
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import messaging.ServiceCall

class NotificationDeleteListener(
    private val notification: Notification?,
    presenter: NotificationServiceHandler,
    private val swipeLayout: SwipeRevealLayout?
) : DialogInterface.OnClickListener {
    /**
     * Stored as the callback interface. onClick casts it back to NotificationServiceHandler, which
     * matches the type the constructor receives.
     */
    private val presenter: NotificationServiceCallback = presenter

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; any other value does
        // nothing.
        when (which) {
            -2 -> swipeLayout?.close(true)
            -1 -> {
                val handler = presenter as NotificationServiceHandler
                if (notification != null) {
                    val timestamp = notification.timestamp
                    val database = handler.database
                    val action = TripOperation.DELETE_NOTIFICATION
                    // The delete runs on the io scheduler, and its result is delivered on the main
                    // thread.
                    val request = Single.fromCallable { database.notificationsDao().deleteByTimestamp(timestamp) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { handler.onSuccess(it, action, false) }
                        .onErrorReturn { handler.onError(it, action, false) }
                    // Both success and failure reach the handler with DELETE_NOTIFICATION, because
                    // onErrorReturn turns an error into the result of the handler's onError.
                    Subscriber.subscribe(request, ServiceCall(handler, action, null), handler.helper)
                }
            }
        }
    }
}
