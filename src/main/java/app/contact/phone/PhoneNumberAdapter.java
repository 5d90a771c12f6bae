/*
 * Gives a RecyclerView one row per PhoneCity, showing the city and its telephone number.
 * onCreateViewHolder inflates the row layout, checks that its country and phone TextViews exist
 * and wraps them in a ServiceCenterHolder. onBindViewHolder then fills those views from the list
 * entry at the given position. The adapter keeps the host activity and an AnalyticsTracker built
 * from it, and the holder uses both when a phone number is tapped.
 */
package app.contact.phone;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.domainLayer.models.entities.PhoneCity;
import com.mttnow.android.copa.production.R;

import app.work.WorkUtils;

import java.util.List;

import analytics2.AnalyticsTracker;

import app.views.ViewLookup;
import common.ColorSchemeBuilder;

public final class PhoneNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored exactly as passed, without a copy, and getItemCount reports its size
     * directly.
     */
    public final List cities;
    public final Activity activity;
    public final AnalyticsTracker tracker;

    public PhoneNumberAdapter(FragmentActivity fragmentActivity, List<PhoneCity> items) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        this.cities = items;
        Activity activity = fragmentActivity;
        this.activity = activity;
        this.tracker = new AnalyticsTracker(activity);
    }

    @Override
    public final int getItemCount() {
        return this.cities.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a ServiceCenterHolder on every path
        // that returns.
        ServiceCenterHolder serviceCenterHolder = (ServiceCenterHolder) holder;
        PhoneCity phoneCity = (PhoneCity) this.cities.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneCity, "model");
        // The holder is set as click listener on the phone label (second), so its onClick receives
        // that view. The city label (first) gets the city name. The row root (third) gets an
        // accessibility description built from city and telephone through cd_contact_us_row.
        ColorSchemeBuilder colorSchemeBuilder = serviceCenterHolder.binding;
        ((TextView) colorSchemeBuilder.second).setOnClickListener(serviceCenterHolder);
        ((TextView) colorSchemeBuilder.first).setText(phoneCity.getCity());
        ((TextView) colorSchemeBuilder.second).setText(phoneCity.getTelephone());
        ((LinearLayout) colorSchemeBuilder.third).setContentDescription(serviceCenterHolder.adapter.activity.getString(R.string.cd_contact_us_row, phoneCity.getCity(), phoneCity.getTelephone()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = WorkUtils.inflateLayout(recyclerView, R.layout.item_contact_number, recyclerView, false);
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the exception names the first view that was absent.
        int missingId = R.id.country;
        TextView textView = (TextView) ViewLookup.findView(view, R.id.country);
        if (textView != null) {
            missingId = R.id.phone;
            TextView textView2 = (TextView) ViewLookup.findView(view, R.id.phone);
            if (textView2 != null) {
                // The inflated root is the row LinearLayout, and ServiceCenterHolder later uses
                // the binding's third view as its itemView.
                return new ServiceCenterHolder(this, new ColorSchemeBuilder((LinearLayout) view, textView, textView2, (LinearLayout) view, 13));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
