/*
 * Reacts to results of trip-service calls made for the notification screen, acting only on
 * successes reported with isOnline false. A GET_TRIP_FROM_MESSAGE_ID result is weighed against the
 * stored notification's message type. From that and the returned trip it either opens the
 * notification through the screen's view holder or shows an unavailable dialog that offers
 * deletion. A DELETE_NOTIFICATION result asks the history presenter to drop old notifications.
 * Other successes, and errors for other operations or with isOnline true, go to ErrorLogger.
 */
package notification.ui;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.j_2;

import app.labels.DeadlineParser;
import app.logging.ErrorLogger;
import app.media.ModeHolder;
import app.notifications.NotificationHistoryListener;
import app.notifications.NotificationHistoryPresenter;
import app.service.ErrorReport;
import app.service.TripOperation;
import app.tasks2.IntTriple;
import app.util4.FlightDateFormatter;
import app.util4.SubscriptionHolder;

import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.NotificationsDatabase;
import com.weldaro.copaAirlines.domainLayer.models.entities.Flight;
import com.weldaro.copaAirlines.domainLayer.models.entities.PriceLockInfo;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification;
import com.weldaro.copaAirlines.presentationLayer.notification.notificationHistory.NotificationHistoryFragment;
import com.mttnow.android.copa.production.R;

import java.util.Date;

public final class NotificationServiceHandler implements NotificationServiceCallback
{
	public final NotificationScreen host;
	public final Context context;
	public final NotificationsDatabase database;
	public final SubscriptionHolder helper;
	/**
	 * Not assigned in this class, so it must be set before a GET_TRIP_FROM_MESSAGE_ID result
	 * arrives; while it is null that result is dropped.
	 */
	public Notification notification;

	public NotificationServiceHandler(NotificationScreen activity, Activity context)
	{
		this.host     = activity;
		this.context  = context;
		this.database = ModeHolder.getNotificationsDatabase(context);
		this.helper   = new SubscriptionHolder();
	}

	@Override
	public final void onSuccess(Object payload, TripOperation serviceTag, boolean isOnline)
	{
		if (!isOnline)
		{
			NotificationScreen handler = this.host;
			if (serviceTag == TripOperation.GET_TRIP_FROM_MESSAGE_ID)
			{
				// A payload that is not a Trip counts as no trip, which leads either to the dialog
				// or, for types sent to the isAvailable check, to a logged error and no action.
				Trip trip = payload instanceof Trip ? (Trip) payload : null;
				Notification notification = this.notification;
				if (notification != null)
				{
					String messageType = notification.getMessageType();
					boolean canOpen;
					// break l1 keeps canOpen as set, break l3 falls to canOpen = false, and
					// leaving l2 (null or unlisted type) falls to the trip.isAvailable check.
					l1:
					{
						l2:
						{
							if (messageType != null)
							{
								canOpen = true;
								l3:
								{
									switch (messageType)
									{
										// DEPARTUREPREP and BAGGAGEADDED open only while the trip
										// has a segment not yet completed.
										case "DEPARTUREPREP":
											break;
										case "PUA":
										{
											Flight flight = null;
											if (trip != null)
											{
												flight = trip.findFlightOrNull(notification.getFlightDate(), notification.getFlightNumber());
											}
											if (flight != null)
											{
												Date now       = new Date(System.currentTimeMillis());
												var  formatter = FlightDateFormatter.INSTANCE;
												// True only while the current time is before the
												// flight's estimated departure parsed with its GMT
												// value; e.g. departure 14:00 GMT and now 13:30 GMT
												// opens it, now 14:10 shows the dialog.
												canOpen = now.before(formatter.parseGmtDate(flight.getFlightEstimatedDate(), flight.getDepartureGMT()));
												break l1;
											}
											// With no matching flight, any uncompleted segment
											// still allows opening.
											if ((trip != null ? trip.firstSegmentThatHasNotBeenCompleted() : null) != null)
											{
												break l1;
											}
											break l3;
										}
										case "PRICELOCKREMINDER":
										{
											PriceLockInfo priceLock;
											String        deadlineToPay;
											if (trip != null && (priceLock = trip.getPriceLock()) != null)
											{
												deadlineToPay = priceLock.getDeadlineToPay();
											}
											else
											{
												deadlineToPay = null;
											}
											// Parsed even when deadlineToPay is null; that case is
											// rejected later at the deadline check. Parts (0, 0,
											// 0) make expired 1, while (0, 5, 0) leave it 0
											// because one part is positive.
											IntTriple deadlineParts = DeadlineParser.parseDeadline(deadlineToPay);
											// 1 when no time is left before the deadline
											int expired = ((Number) deadlineParts.first).intValue() <= Integer.valueOf(0).intValue() &&
											              ((Number) deadlineParts.second).intValue() <= Integer.valueOf(0).intValue() &&
											              ((Number) deadlineParts.third).intValue() <= Integer.valueOf(0).intValue() ?
											              1 : 0;
											PriceLockInfo priceLockForCheck;
											boolean       priceLockFailedPayment;
											if (trip != null && (priceLockForCheck = trip.getPriceLock()) != null)
											{
												priceLockFailedPayment = priceLockForCheck.isPriceLockFailedPayment();
											}
											else
											{
												priceLockFailedPayment = false;
											}
											// Opens only when payment has not failed, a deadline
											// exists and it has not expired; every other case
											// shows the dialog.
											if (!priceLockFailedPayment)
											{
												PriceLockInfo priceLockForDeadline;
												String        deadlineToPay2;
												if (trip != null && (priceLockForDeadline = trip.getPriceLock()) != null)
												{
													deadlineToPay2 = priceLockForDeadline.getDeadlineToPay();
												}
												else
												{
													deadlineToPay2 = null;
												}
												if (deadlineToPay2 != null && expired == 0)
												{
													break l1;
												}
											}
											break l3;
										}
										case "BAGGAGEADDED":
											break;
										default:
											// Other message types fall back to the trip availability check
											break l2;
									}
									if ((trip != null ? trip.firstSegmentThatHasNotBeenCompleted() : null) != null)
									{
										break l1;
									}
								}
								canOpen = false;
								break l1;
							}
						}
						// isAvailable is null whenever trip is null; then an error carrying the
						// raw notification is logged and neither the notification nor the dialog
						// is shown.
						Boolean isAvailable = trip != null ?
						                      trip.isAvailable(notification.getFlightDate(), notification.getFlightNumber()) :
						                      null;
						if (isAvailable == null)
						{
							ErrorLogger.instance.log(new ErrorReport(25, new Throwable(), null, null,
							                                         notification.getRawNotification(), null, null, null, null, 1004));
							return;
						}
						canOpen = isAvailable.booleanValue();
					}
					if (canOpen)
					{
						// The host screen is cast to NotificationViewHolder, which opens the
						// notification and also supplies the presenter and activity used for the
						// dialog.
						NotificationViewHolder adapter = (NotificationViewHolder) handler;
						if (adapter != null)
						{
							adapter.openNotification(notification);
						}
					}
					else
					{
						NotificationViewHolder adapter2 = (NotificationViewHolder) handler;
						if (adapter2 != null)
						{
							// The delete button runs this listener built from the notification and
							// the holder's presenter; the close button gets no listener.
							NotificationDeleteListener listener = new NotificationDeleteListener(notification, adapter2.presenter, null);

							j_2 dialog = new j_2(adapter2.adapter.activity, R.style.AlertDialogCustom);
							androidx.appcompat.app.f_2 builder = dialog.a;
							builder.d = builder.a.getText(R.string.notification_unavailable_title);
							builder.f =
									builder.a.getText(R.string.notification_unavailable_description);
							dialog.setPositiveButton(R.string.notification_unavailable_delete, listener)
							      .setNegativeButton(R.string.notification_unavailable_close, null)
							      .c();
						}
					}
				}
			}
			else if (serviceTag == TripOperation.DELETE_NOTIFICATION)
			{
				NotificationViewHolder adapter3 = (NotificationViewHolder) handler;
				if (adapter3 != null)
				{
					NotificationHistoryListener listener2 = adapter3.adapter.listener;
					if (listener2 != null)
					{
						// The listener is cast to NotificationHistoryFragment to reach its
						// presenter; a null listener or presenter skips the refresh.
						NotificationHistoryPresenter presenter = ((NotificationHistoryFragment) listener2).getPresenter();
						if (presenter != null)
						{
							presenter.removeOldNotifications();
						}
					}
				}
			}
			else
			{
				// Any other operation is logged with Boolean.TRUE, as online successes are below.
				ErrorLogger.instance.log(
						new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, isOnline, Boolean.TRUE, 244));
			}
		}
		else
		{
			ErrorLogger.instance.log(
					new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, isOnline, Boolean.TRUE, 244));
		}
	}

	@Override
	public final void onError(Throwable throwable, TripOperation serviceTag, boolean isOnline)
	{
		if (!isOnline)
		{
			// Offline failures of the two operations handled in onSuccess are dropped without
			// logging; all other failures are logged as successes are, but with Boolean.FALSE.
			if (serviceTag == TripOperation.DELETE_NOTIFICATION || serviceTag == TripOperation.GET_TRIP_FROM_MESSAGE_ID)
			{
				return;
			}
			ErrorLogger.instance.log(
					new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, isOnline, Boolean.FALSE, 244));
		}
		else
		{
			ErrorLogger.instance.log(
					new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, isOnline, Boolean.FALSE, 244));
		}
	}
}
