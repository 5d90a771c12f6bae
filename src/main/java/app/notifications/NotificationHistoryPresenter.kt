/*
 * Drives the notification history screen through a chain of database jobs, each of which reports
 * back via onSuccess or onError with a TripOperation tag. A new notification triggers deletion of
 * entries older than sixty days. When that succeeds, the remaining notifications are loaded, and
 * when the load succeeds they are bound to the fragment and all marked read. Each job runs on the
 * io scheduler, returns to the main thread and is registered with the shared disposeBag through
 * Subscriber.subscribe. Failures in pruning or loading fall back to an empty list with the empty
 * state shown.
 */
package app.notifications

import android.content.Context
import android.view.View
import app.boardingpass.ui.Subscriber
import app.booking.ResponseCallback
import app.coroutines.ResultCallback
import app.media.ModeHolder
import app.service.ErrorReport
import app.service.TripOperation
import app.util4.SubscriptionHolder
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification
import com.weldaro.copaAirlines.presentationLayer.notification.notificationHistory.NotificationHistoryFragment
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.ErrorLogger
import messaging.ServiceCall
import trips.sync.TripSyncListener
import java.util.ArrayList

/**
 * The fragment may be null and is checked before every UI update. When it is set it must actually
 * be a NotificationHistoryFragment, since each update casts it to that class.
 */
class NotificationHistoryPresenter(
    var fragment: NotificationHistoryListener?,
    context: Context,
) : ResultCallback, ResponseCallback, TripSyncListener {

    val database: NotificationsDatabase = ModeHolder.getNotificationsDatabase(context)
    /**
     * Every subscription made here is passed to Subscriber.subscribe together with this holder.
     */
    val disposeBag = SubscriptionHolder()

    override fun onSuccess(result: Any?, serviceTag: TripOperation, cached: Boolean) {
        // Results marked cached are never acted on; they are only logged, whatever their tag.
        if (!cached) {
            when (serviceTag) {
                // Old notifications are gone, now load the remaining ones
                TripOperation.REMOVE_OLD_NOTIFICATIONS -> {
                    var call = ServiceCall(this, TripOperation.GET_NOTIFICATIONS, null)
                    Subscriber.subscribe(database.notificationsDao().notifications.subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    ).map {
                        // map runs on the main thread, so the next step of the chain and any view
                        // binding happen there. onErrorReturn routes a failed query to onError
                        // with the same tag.
                        onSuccess(it, TripOperation.GET_NOTIFICATIONS, false)
                    }.onErrorReturn {
                        onError(it, TripOperation.GET_NOTIFICATIONS, false)
                    }, call, disposeBag)

                }
                TripOperation.GET_NOTIFICATIONS -> {
                    // The result is cast unchecked, so the notifications query must deliver an
                    // array of Notification.
                    val notifications: Array<Notification> = result as Array<Notification>
                    if (notifications.isNotEmpty()) {
                        if (fragment != null) (fragment as NotificationHistoryFragment).bindNotifications(
                            notifications.toList()
                        )
                        var call =
                            ServiceCall(this, TripOperation.CHECK_AS_READ_NOTIFICATIONS, null)
                        // Marking as read happens only after the list has been bound, and only
                        // when there was at least one notification.
                        Subscriber.subscribe(Single.fromCallable {
                            database.notificationsDao().markAllAsRead()
                        }.subscribeOn(Schedulers.io()).observeOn(
                            AndroidSchedulers.mainThread()
                        ).map {
                            onSuccess(it, TripOperation.CHECK_AS_READ_NOTIFICATIONS, false)
                        }.onErrorReturn {
                            onError(it, TripOperation.CHECK_AS_READ_NOTIFICATIONS, false)
                        }, call, disposeBag)
                    } else {
                        if (fragment != null) {
                            (fragment as NotificationHistoryFragment).bindNotifications(ArrayList())
                            (fragment as NotificationHistoryFragment).binding?.emptyState?.visibility =
                                View.VISIBLE
                        }
                    }
                }
                // Reaching this tag ends the chain; nothing further is loaded.
                TripOperation.CHECK_AS_READ_NOTIFICATIONS -> {

                }
                else -> ErrorLogger.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, !cached, true))
            }
        } else {
            ErrorLogger.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, cached, true))
        }
    }

    override fun onNotificationAdded() {
        removeOldNotifications()
    }

    override fun onTripsReplaced() {

    }

    fun removeOldNotifications() {
        var call = ServiceCall(this, TripOperation.REMOVE_OLD_NOTIFICATIONS, null)
        // Cut-off sixty days back, in seconds
        val timeStamp = (System.currentTimeMillis() - 60L * 24 * 60 * 60 * 1000) / 1000
        Subscriber.subscribe(Single.fromCallable {
            database.notificationsDao().deleteOlderThan(timeStamp)
        }.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).map {
            onSuccess(it, TripOperation.REMOVE_OLD_NOTIFICATIONS, false)
        }.onErrorReturn {
            onError(it, TripOperation.REMOVE_OLD_NOTIFICATIONS, false)
        }, call, disposeBag)
    }

    override fun onError(error: Throwable, serviceTag: TripOperation, cached: Boolean) {
        // Errors from the load and prune steps show an empty list with the empty state. A failure
        // to mark as read, or any cached error, is only logged.
        if (!cached) {
            when (serviceTag) {
                TripOperation.GET_NOTIFICATIONS, TripOperation.REMOVE_OLD_NOTIFICATIONS -> {
                    if (fragment != null) {
                        (fragment as NotificationHistoryFragment).bindNotifications(ArrayList())
                        (fragment as NotificationHistoryFragment).binding?.emptyState?.visibility =
                            View.VISIBLE
                    }
                }
                else -> ErrorLogger.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, cached, false))
            }
        } else {
            ErrorLogger.log(ErrorReport(17, Throwable(), null, serviceTag.toString(), null, null, null, cached, false))
        }
    }



}
