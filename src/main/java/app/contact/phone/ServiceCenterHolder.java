/*
 * RecyclerView row holder for one contact phone entry that also handles taps on the phone label: a
 * tap logs an analytics event and opens the dialer with the displayed number.
 */
package app.contact.phone;

import app.service.ErrorReport;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import common.ColorSchemeBuilder;

import logging.ErrorLogger;

public final class ServiceCenterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final PhoneNumberAdapter adapter;
    public final ColorSchemeBuilder binding;

    public ServiceCenterHolder(PhoneNumberAdapter adapter, ColorSchemeBuilder colorSchemeBuilder) {
        // The binding's third view, the row's root LinearLayout, becomes this holder's itemView.
        super((LinearLayout) colorSchemeBuilder.third);
        this.adapter = adapter;
        this.binding = colorSchemeBuilder;
    }

    @Override
    public final void onClick(View view) {
        // A null view gives a null id, which fails the check below, so the tap does nothing.
        Integer num = view != null ? Integer.valueOf(view.getId()) : null;
        ColorSchemeBuilder colorSchemeBuilder = this.binding;
        if (num != null && num.intValue() == ((TextView) colorSchemeBuilder.second).getId()) {
            PhoneNumberAdapter phoneNumberAdapter = this.adapter;
            phoneNumberAdapter.tracker.trackEvent("Home_ServiceCenter_Call", null);
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + ((TextView) colorSchemeBuilder.second).getText()));
            try {
                phoneNumberAdapter.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ErrorLogger.instance.report(new ErrorReport(15, e, null, null, null, null, null, null, null, 1020));
            }
        }
    }
}
