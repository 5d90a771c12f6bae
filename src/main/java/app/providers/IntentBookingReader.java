/*
 * Reads the origin and destination airports from the hosting activity's intent. Each one arrives
 * as a JSON array of AirportBooking under the "ORIGINS" or "DESTINATIONS" extra, and only its
 * first entry is used. updateCityText turns the origin into a "City (CODE)" label and sets the
 * attached panel's footer visibility and counter gravity to match whether that label is empty. The
 * panel, activity, remote config and business logic come from the caller. The state holder wraps
 * ProviderFactory.cacheProvider5 in a LazyValue.
 */
package app.providers;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import android.view.View;
import collections.CollectionUtils;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;

import app.obrino.RemoteConfig;

import app.util4.JsonHelper;

import lazy.LazyValue;

import app.booking.rules.BusinessLogic;


public final class IntentBookingReader {
    public final Activity activity;
    public final BusinessLogic businessLogic;
    /**
     * May be null. Every use checks it first and casts it to StopoverViewHolder.
     */
    public final PanelListener panel;
    public final RemoteConfig remoteConfig;
    public final LazyValue stateHolder;

    public IntentBookingReader(PanelListener panelListener, Activity activity, RemoteConfig remoteConfig, BusinessLogic businessLogic) {
        this.panel = panelListener;
        this.activity = activity;
        this.remoteConfig = remoteConfig;
        this.businessLogic = businessLogic;
        this.stateHolder = new LazyValue(ProviderFactory.cacheProvider5);
    }

    public final AirportBooking getDestinationBooking() {
        AirportBooking airportBooking = null;
        Intent intent = this.activity.getIntent();
        BaseBundle extras;
        String destinations;
        // A missing intent or missing extras leaves the JSON text null, and that null is handed to
        // the parser as is.
        if (intent != null && (extras = intent.getExtras()) != null) {
            destinations = extras.getString("DESTINATIONS");
        } else {
            destinations = null;
        }
        AirportBooking[] airportBookingArr = JsonHelper.fromJson(AirportBooking[].class, destinations);
        // Only a non-null parsed array is searched, and only its first element is returned;
        // further destinations are ignored.
        if (airportBookingArr != null) {
            airportBooking = (AirportBooking) CollectionUtils.firstOrNull(airportBookingArr);
        }
        return airportBooking;
    }

    /**
     * Works like getDestinationBooking but reads the "ORIGINS" extra.
     */
    public final AirportBooking getOriginBooking() {
        AirportBooking airportBooking = null;
        Intent intent = this.activity.getIntent();
        BaseBundle extras;
        String origins;
        if (intent != null && (extras = intent.getExtras()) != null) {
            origins = extras.getString("ORIGINS");
        } else {
            origins = null;
        }
        AirportBooking[] airportBookingArr = JsonHelper.fromJson(AirportBooking[].class, origins);
        if (airportBookingArr != null) {
            airportBooking = (AirportBooking) CollectionUtils.firstOrNull(airportBookingArr);
        }
        return airportBooking;
    }

    public final String updateCityText() {
        AirportBooking originBooking = getOriginBooking();
        String cityText;
        // Falls back to empty text when there is no origin or it has no city. For example, city
        // Panama with code PTY gives "Panama (PTY)".
        if (originBooking == null || originBooking.getCity() == null
                || (cityText = originBooking.getCity() + " (" + originBooking.getCode() + ")") == null) {
            cityText = "";
        }
        PanelListener panelListener = this.panel;
        if (panelListener != null) {
            StopoverViewHolder stopoverViewHolder = (StopoverViewHolder) panelListener;
            // The city line shows only for non-empty text.
            stopoverViewHolder.getBinding().footer.setVisibility(cityText.length() > 0 ? View.VISIBLE : View.GONE);
        }
        if (panelListener != null) {
            StopoverViewHolder stopoverViewHolder2 = (StopoverViewHolder) panelListener;
            // Uses one gravity value when a city line is shown and another when it is hidden,
            // keeping the counter in step with the footer set just above.
            stopoverViewHolder2.getBinding().secondCounter.setGravity(cityText.length() > 0 ? 80 : 16);
        }
        // Returns the same text that decided the layout, so a caller can display it.
        return cityText;
    }
}
