package notification.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import com.mttnow.android.copa.production.R
import common.logEvent
import common.navigate
import database.tripHubDatabase
import databinding.ItemNotificationBinding
import events.ErrorEvent
import events.RequestAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import reporting.ErrorReporter
import requests.RequestErrorCallback
import requests.RequestObserver
import requests.RequestSuccessCallback
import routing.notificationDestination
import rxutil.subscribeTracked

/**
 * Row holder for one notification. It handles clicks on the content card and on the delete button,
 * and owns its own handler.
 */
class NotificationViewHolder(
    private val adapter: NotificationAdapter,
    private val binding: ItemNotificationBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, NotificationServiceCallback {
    private val presenter: NotificationServiceHandler = NotificationServiceHandler(
        this,
        adapter.activity
    )

    override fun onClick(v: View?) {
        // adapterPosition is negative while the row is removed or awaiting layout. The click is
        // dropped there so it cannot act on the wrong item.
        if (adapterPosition < 0) {
            return
        }

        val target = v?.id
        val contentCardId = binding.content.id

        if (target != null && target == contentCardId) {
            // Logged on every content click, before the notification is looked up.
            logEvent(
                adapter.activity,
                "Home_NotificationBell_Click",
                null
            )
            // getOrNull yields null for a stale index, and then nothing further happens.
            val accessNotification =
                adapter.notifications.getOrNull(adapterPosition) as Notification?
            if (accessNotification != null) {
                // Trip related notifications first load the trip they belong to
                when (accessNotification.messageType) {
                    "BOARDINGTIME", "DEPARTUREPREP", "CHECKINREMINDER", "PUA", "BAGGAGEADDED", "CHECKINREMINDER12H" -> {
                        // Stored on the handler before the trip query starts.
                        presenter.selectedNotification = accessNotification
                        val messageId = accessNotification.messageId
                        // Without a messageId no trip can be found. The error is reported and
                        // nothing opens.
                        if (messageId == null) {
                            // A fresh Throwable, only so the report carries a stack trace from
                            // this point.
                            val error = Throwable()
                            val rawNotification = accessNotification.rawNotification
                            ErrorReporter.report(ErrorEvent(25, error, rawNotification = rawNotification))
                            return
                        }
                        val database = tripHubDatabase(presenter.context)
                        val disposeBag = presenter.disposeBag
                        val action = RequestAction.GET_TRIP_FROM_MESSAGE_ID
                        val observerRef = Ref.ObjectRef<RequestObserver>()
                        observerRef.element = RequestObserver(presenter, action, null)
                        // The trailing number selects the callback variant
                        val successCallback = RequestSuccessCallback(observerRef, presenter, action, 20)
                        // The trip query runs on io, and callbacks run on the main thread.
                        val request = database.tripDao().getTripByMessageId(messageId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess { successCallback(it) }
                            .onErrorReturn(RequestErrorCallback(observerRef, presenter, action, 23))
                        subscribeTracked(request, observerRef.element, disposeBag)
                        // Returns so the row is not also opened directly here; anything further
                        // depends on the request callbacks.
                        return
                    }
                }
                // Types not listed above open straight from the notification, without loading a
                // trip.
                presenter.view?.let {
                    (it as NotificationViewHolder).openNotification(
                        accessNotification
                    )
                }
            }
        } else {
            val deleteCardId = binding.deleteButton.id
            if (target != null && target == deleteCardId) {
                // The same listener serves both dialog buttons. Cancel closes the swipe layout,
                // and confirm deletes this notification.
                val notification =
                    adapter.notifications.getOrNull(adapterPosition) as Notification?
                val listener = NotificationDeleteListener(
                    notification,
                    presenter,
                    binding.swipeLayout
                )
                val context = adapter.activity
                val dialog = AlertDialog.Builder(
                    context,
                    R.style.AlertDialogCustom
                )
                dialog.setTitle(context.getString(R.string.notifications_remove_option_question))
                dialog.setPositiveButton(
                    context.getString(R.string.notifications_remove_option_positive_button),
                    listener
                )
                dialog.setNegativeButton(
                    context.getString(R.string.notifications_remove_option_negative_button),
                    listener
                )
                dialog.show()
            }
        }
    }

    /**
     * The notification alone decides the intent and the navigation type.
     */
    fun openNotification(notification: Notification) {
        val (intent, type) = notificationDestination(notification)
        navigate(itemView, type, intent)
    }
}
