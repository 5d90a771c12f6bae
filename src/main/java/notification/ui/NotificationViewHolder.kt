/*
 * Binds one notification row and reacts to taps on it. A tap on the card logs an analytics event.
 * For a trip-related notification it then looks up the trip through the holder's own
 * NotificationServiceHandler; for any other notification it navigates straight to the
 * notification's destination. A tap on the remove control opens a confirmation dialog whose
 * buttons are handled by NotificationDeleteListener.
 */
package notification.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import analytics.AppUtils
import app.boardingpass.ui.Subscriber
import app.data.ServiceHub
import app.databinding.ItemNotificationBinding
import app.service.ErrorReport
import app.service.TripOperation
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import com.mttnow.android.copa.production.R
import intents.fromNotificationToIntentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.ErrorLogger
import messaging.ServiceCall

class NotificationViewHolder(
    @JvmField val adapter: NotificationAdapter,
    @JvmField val binding: ItemNotificationBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, NotificationScreen {
    /**
     * Each holder builds its own handler, passing itself as the screen and the adapter's activity
     * as the context.
     */
    @JvmField val presenter: NotificationServiceHandler = NotificationServiceHandler(
        this,
        adapter.activity
    )

    override fun onClick(v: View?) {
        // A negative position means the holder is not bound to an item, for example while a
        // removal animates, so the tap is ignored.
        if (adapterPosition < 0) {
            return
        }

        val target = v?.id
        val contentCardId = binding.card.id

        if (target != null && target == contentCardId) {
            AppUtils.trackEvent(
                adapter.activity,
                "Home_NotificationBell_Click",
                null
            )
            // getOrNull yields null for a position past the end of the list, and in that case
            // nothing happens.
            val accessNotification =
                adapter.notifications.getOrNull(adapterPosition) as Notification?
            if (accessNotification != null) {
                // Trip related notifications first load the trip they belong to
                when (accessNotification.messageType) {
                    "BOARDINGTIME", "DEPARTUREPREP", "CHECKINREMINDER", "PUA", "BAGGAGEADDED", "CHECKINREMINDER12H" -> {
                        presenter.notification = accessNotification
                        val messageId = accessNotification.messageId
                        // Without a message id the trip cannot be queried, so the raw notification
                        // is logged in an error report and the tap ends here.
                        if (messageId == null) {
                            val error = Throwable()
                            val rawNotification = accessNotification.rawNotification
                            ErrorLogger.log(ErrorReport(25, error, null, null, rawNotification, null, null, null, null))
                            return
                        }
                        val database = ServiceHub.getObriNoDatabase(presenter.context)
                        val action = TripOperation.GET_TRIP_FROM_MESSAGE_ID
                        // The trip query runs on the io scheduler. Its result or error is mapped
                        // on the main thread into the handler's onSuccess or onError with
                        // GET_TRIP_FROM_MESSAGE_ID.
                        val request = database.tripDao().observeTripByMessageId(messageId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { presenter.onSuccess(it, action, false) }
                            .onErrorReturn { presenter.onError(it as Throwable, action, false) }
                        Subscriber.subscribe(request, ServiceCall(presenter, action, null), presenter.helper)
                        return
                    }
                }
                // Other message types open directly through the host cast to
                // NotificationViewHolder; if no host is set, nothing opens.
                presenter.host?.let {
                    (it as NotificationViewHolder).openNotification(
                        accessNotification
                    )
                }
            }
        } else {
            val deleteCardId = binding.remove.id
            if (target != null && target == deleteCardId) {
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

    fun openNotification(notification: Notification) {
        val (intent, type) = notification.fromNotificationToIntentType()
        // The pair's second part is used as the destination id and its first part as the
        // arguments. Popping up to homeFragment inclusively removes home and everything above it
        // from the back stack before the new screen is shown.
        itemView.findNavController().navigate(type, intent, NavOptions.Builder().setPopUpTo(R.id.homeFragment, true).build())
    }
}
