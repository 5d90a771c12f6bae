/*
 * Reads the stopover flags from the hosting activity's intent and writes matching origin and
 * destination airport arrays, as JSON, back into that same intent. The activity intent is the
 * state shared with StopoverSectionHolder: it sets the flags first and then calls
 * applyBookingExtras to rebuild the arrays. With the stopover off, both arrays are empty; with it
 * on, the default airport sits at a leg boundary whose position depends on the direction flag.
 * onConfigLoaded replaces the static country code list in BookingDefaults.
 */
package app.booking.stopover;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import com.weldaro.copaAirlines.domainLayer.models.entities.AirportBooking;

import app.booking3.BookingDefaults;
import lazy.LazyValue;
import app.providers.ProviderFactory;
import app.obrino.RemoteConfig;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.RemoteConfig.RemoteConfigInfo;
import app.util4.JsonHelper;

public final class MultiCityIntentHelper {
    public final Activity activity;
    public final LazyValue bookingRepository;
    public final StopoverSectionView owner;
    public final RemoteConfig remoteConfig;

    public MultiCityIntentHelper(StopoverSectionView owner, Activity activity, RemoteConfig remoteConfig) {
        this.owner = owner;
        this.activity = activity;
        this.remoteConfig = remoteConfig;
        this.bookingRepository = new LazyValue(ProviderFactory.cacheProvider0);
    }

    public final void applyBookingExtras() {
        Activity activity = this.activity;
        Intent intent = activity.getIntent();
        boolean stopoverEnabled = false;
        if (intent != null) {
            BaseBundle extras = intent.getExtras();
            if (extras != null) {
                // getBoolean without a default yields false, so a missing extra leaves the
                // stopover off.
                stopoverEnabled = extras.getBoolean("STOP_OVER_MULTI_CITY");
            }
        }
        AirportBooking[] origins;
        AirportBooking[] destinations;
        if (!stopoverEnabled) {
            origins = new AirportBooking[0];
            destinations = new AirportBooking[0];
        } else {
            Intent currentIntent = activity.getIntent();
            boolean isGoing = true;
            if (currentIntent != null) {
                BaseBundle currentExtras = currentIntent.getExtras();
                if (currentExtras != null) {
                    // Defaults to true, so a missing direction extra is treated as the going
                    // layout.
                    isGoing = currentExtras.getBoolean("STOP_MULTI_CITY_IS_GOING", true);
                }
            }
            // The stopover airport is the destination of one leg and the origin of the following one
            if (isGoing) {
                BookingDefaults.INSTANCE.getClass();
                // Going layout has two legs: leg 0 ends at the default airport and leg 1 starts
                // there; null entries leave those ends unset.
                origins = new AirportBooking[]{null, BookingDefaults.defaultAirport};
                destinations = new AirportBooking[]{BookingDefaults.defaultAirport, null};
            } else {
                BookingDefaults.INSTANCE.getClass();
                // Return layout has three legs, with the default airport ending leg 1 and starting
                // leg 2; legs 0 and 2 keep null ends.
                origins = new AirportBooking[]{null, null, BookingDefaults.defaultAirport};
                destinations = new AirportBooking[]{null, BookingDefaults.defaultAirport, null};
            }
        }
        // The same two arrays go under both the stopover keys and the general ORIGINS/DESTINATIONS
        // keys, so with the stopover off, empty arrays overwrite any earlier legs.
        activity.getIntent().putExtra("ORIGINS_STOP_OVER_MULTI_CITY", JsonHelper.toJsonString(origins));
        activity.getIntent().putExtra("DESTINATIONS_STOP_OVER_MULTI_CITY", JsonHelper.toJsonString(destinations));
        activity.getIntent().putExtra("ORIGINS", JsonHelper.toJsonString(origins));
        activity.getIntent().putExtra("DESTINATIONS", JsonHelper.toJsonString(destinations));
    }

    /**
     * The remote config the stopover section fetched (MultiCityAdapter): its extra stopover storefronts are the
     * countries with the larger passenger limit (BookingDefaults.countryPassengerLimit), as the booking panel keeps them.
     */
    public final void onConfigLoaded(RemoteConfigInfo config) {
        // Static assignment, so every later reader of BookingDefaults.countryCodes sees this
        // storefront list.
        BookingDefaults.countryCodes = config.getExtraStopoverStorefronts();
    }

    /** Without a config the storefront list already held stays in use. */
    public final void onConfigError() {
    }
}
