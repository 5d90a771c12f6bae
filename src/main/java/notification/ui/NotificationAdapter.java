/*
 * Shows a list of Notification models as swipeable rows. onCreateViewHolder inflates the row
 * layout and looks up each required child view. It wraps them in an ItemNotificationBinding held
 * by a NotificationViewHolder, and throws if any view is missing. onBindViewHolder fills a row
 * from the model at its position: text, unread dot, a date or time label, a recent/earlier section
 * header that depends on the previous item, and accessibility descriptions.
 * NotificationServiceHandler reaches the activity and listener fields through the holder.
 */
package notification.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemNotificationBinding;
import app.notifications.NotificationHistoryListener;
import app.util4.FlightDateFormatter;
import app.views.ViewLookup;
import app.work.WorkUtils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.weldaro.copaAirlines.domainLayer.models.notification.Notification;
import com.mttnow.android.copa.production.R;

import java.util.Date;
import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter
{
	/**
	 * Raw list whose items are cast to Notification on bind; its order decides the section
	 * headers, since each row compares itself with the item one position earlier.
	 */
	public final List notifications;
	/**
	 * Used as the Context for every string lookup while binding; the service handler also builds
	 * its unavailable-notification dialog on it.
	 */
	public final Activity activity;
	/**
	 * Not read here; the service handler casts it to NotificationHistoryFragment to reach the
	 * presenter after a delete.
	 */
	public final NotificationHistoryListener listener;

	public NotificationAdapter(List notifications, FragmentActivity activity, NotificationHistoryListener listener)
	{
		this.notifications = notifications;
		this.activity      = activity;
		this.listener      = listener;
	}

	@Override
	public final int getItemCount()
	{
		return this.notifications.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
	{
		// The cast holds because onCreateViewHolder only returns NotificationViewHolder; the
		// holder is the click handler for both the remove area and the card.
		NotificationViewHolder host = (NotificationViewHolder) viewHolder;
		Notification           model   = (Notification) this.notifications.get(position);
		ItemNotificationBinding binding = host.binding;
		((LinearLayout) binding.remove).setOnClickListener(host);
		((ConstraintLayout) binding.card).setOnClickListener(host);
		((TextView) binding.subtitle).setText(model.getSubtitle());
		((TextView) binding.body).setText(model.getBody());
		View      view = (View) binding.unreadIndicator;
		// The unread dot is hidden once the notification
		// is read.
		int              i    = model.getWasRead() ? View.GONE : View.VISIBLE;
		view.setVisibility(i);
		((TextView) binding.date).setText(
				FlightDateFormatter.INSTANCE.getDayMonthFullYear().format(new Date(((long) model.getTimestamp()) * 1000)));
		// Timestamps are in seconds; older than one day counts as "earlier"
		long currentTimeMillis = (System.currentTimeMillis() - 86400000) / 1000;
		// The cutoff is now minus 86,400,000 ms, converted to seconds. At now = 1,000,000,000,000
		// ms it is 999,913,600, so a timestamp of 999,900,000 gives isEarlier = 1 and one of
		// 999,950,000 gives 0.
		int isEarlier = ((long) model.getTimestamp()) < currentTimeMillis ? 1 : 0;
		TextView timestamp = (TextView) binding.date;
		// Earlier items get the full date and recent ones the time of day passed through
		// normalizeDisplay. Seconds are widened to long before multiplying by 1000, since an int
		// product overflows past about 2.1 million seconds. This replaces the date text set above.
		var      text      = isEarlier != 0 ?
								   FlightDateFormatter.INSTANCE.getDayMonthFullYear().format(
										   new Date(((long) model.getTimestamp()) * 1000)) :
								   FlightDateFormatter.normalizeDisplay(
										   FlightDateFormatter.INSTANCE.getTime().format(
												   new Date(((long) model.getTimestamp()) * 1000)));
		timestamp.setText(text);
		TextView view2 = (TextView) binding.earlyOrRecent;
		int str;
		Context  context;
		if (isEarlier != 0)
		{
			context = host.adapter.activity;
			str = R.string.notifications_earlier;
		}
		else
		{
			context = host.adapter.activity;
			str = R.string.notifications_recent;
		}

		text    = context.getString(str);
		view2.setText(text);
		// When host.getBindingAdapterPosition() is 0 the header shows only for a recent item. Otherwise it shows when this
		// item's group differs from the item before it. For recent, recent, earlier, headers
		// appear at positions 0 and 2.
		view    = (TextView) binding.earlyOrRecent;
		// The section header is shown only where the recent/earlier group changes
		if (host.getBindingAdapterPosition() == 0 ?
				isEarlier == 0 :
				(((long) ((Notification) host.adapter.notifications.get(host.getBindingAdapterPosition() - 1)).getTimestamp()) <
				currentTimeMillis ? 1 : 0) != isEarlier)
		{
			// 0 is View.VISIBLE.
			i = 0;
		}
		else
		{
			// 8 is View.GONE.
			i = 8;
		}
		// The divider copies the header's visibility, so it must be set after this line.
		view.setVisibility(i);
		((View) binding.earlyOrRecentDivider).setVisibility(((TextView) binding.earlyOrRecent).getVisibility());
		View  contentDescription = (TextView) binding.earlyOrRecent;
		var   context2            = host.adapter.activity;
		if (isEarlier != 0)
		{
			str = R.string.cd_notification_center_subtitle_earlier;
		}
		else
		{
			str = R.string.cd_notification_center_subtitle_recent;
		}
		text = context2.getString(str);
		// The card description that follows reads the date text back from the view, so it depends
		// on the timestamp set above; read and unread items use different format strings filled
		// with subtitle, date and body.
		contentDescription.setContentDescription(text);
		((ConstraintLayout) binding.card).setContentDescription(model.getWasRead() ?
				host.adapter.activity.getString(R.string.cd_notification_center_card_read,
						model.getSubtitle(),
						((TextView) binding.date).getText().toString(),
						model.getBody()) :
				host.adapter.activity.getString(R.string.cd_notification_center_card_unread,
						model.getSubtitle(),
						((TextView) binding.date).getText().toString(),
						model.getBody()));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType)
	{
		// The inflated root is cast to LinearLayout and passed twice to the binding.
		View    inflated = WorkUtils.inflateLayout(parent, R.layout.item_notification, parent, false);
		LinearLayout binding  = (LinearLayout) inflated;
		// Each lookup first stores its ID in id, so when one returns null the nested checks fall
		// through with id naming the missing view.
		int             id       = R.id.body;
		TextView    body     = (TextView) ViewLookup.findChildViewById(inflated, id);
		if (body != null)
		{
			id = R.id.card;
			ConstraintLayout    card         = (ConstraintLayout) ViewLookup.findChildViewById(inflated, id);
			if (card != null)
			{
				id = R.id.date;
				TextView date = (TextView) ViewLookup.findChildViewById(inflated, id);
				if (date != null)
				{
					id = R.id.earlyOrRecent;
					TextView earlyOrRecent = (TextView) ViewLookup.findChildViewById(inflated, id);
					if (earlyOrRecent != null)
					{
						id = R.id.earlyOrRecent_div;
						android.view.View earlyOrRecentDiv = ViewLookup.findChildViewById(inflated, id);
						if (earlyOrRecentDiv != null)
						{
							id = R.id.isUnRead;
							android.view.View isUnread = ViewLookup.findChildViewById(inflated, id);
							if (isUnread != null)
							{
								id = R.id.remove;
								LinearLayout remove       = (LinearLayout) ViewLookup.findChildViewById(inflated, id);
								if (remove != null)
								{
									id = R.id.subtitle;
									TextView    subtitle     = (TextView) ViewLookup.findChildViewById(inflated, id);
									if (subtitle != null)
									{
										id = R.id.swipe;
										SwipeRevealLayout   swipeRevealLayout = (SwipeRevealLayout) ViewLookup.findChildViewById(inflated, id);
										if (swipeRevealLayout != null)
										{
											// Reached only when all nine child views are found.
											return new NotificationViewHolder(this,
													new ItemNotificationBinding(binding,
															binding, body, card,
															date, earlyOrRecent,
															earlyOrRecentDiv,
															isUnread, remove, subtitle, swipeRevealLayout, 2));
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Example: if the card lookup fails, id still holds R.id.card and the exception carries
		// that resource's name.
		String  missingId = inflated.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: " + missingId);
	}
}
