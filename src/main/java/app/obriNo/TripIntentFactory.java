/*
 * Builds Intents for the trip, stand-by and upgrade screens, resolves module handles, supplies a
 * fixed SettingsConfig, logs failed settings fetches and lists profile fields by category. As in
 * ExtrasIntentFactory, the public kind field (19 by default) picks the branch in openModule and
 * standByOrUpgradeIntent. The static methods, parse and onResult do not read kind. parse returns
 * the same values that ExtrasIntentFactory.parse uses when the keys are absent.
 */
package app.obriNo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity;
import com.weldaro.copaAirlines.mvvm.standByList.StandByListActivity;
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity;
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListActivity;

import features.FeatureFlags;

import logging.Logger;

import app.prinevex.ui.ModuleProvider;
import app.prinevex.ui.ModuleResolver;

import app.profile.edit.FieldCategory;
import app.profile.edit.ProfileField;

import handles.ModuleHandle;

import session.SessionConfig;

import settings.SettingsConfig;
import settings.SettingsParser;

import tasks.Continuation;
import tasks.ResponseHandler;

import java.util.ArrayList;

import org.json.JSONObject;

public final class TripIntentFactory implements ModuleProvider, ResponseHandler, SettingsParser {
    public int kind;

    public TripIntentFactory() {
        kind = 19;
    }

    public TripIntentFactory(int kind) {
        this.kind = kind;
    }

    // The second argument is not used.
    public TripIntentFactory(int kind, int marker) {
        this.kind = kind;
    }

    // Each set bit of mask replaces the matching optional argument with its default.
    public static Intent tripDetailsIntent(String pnr, String surname, Context context, boolean needToRefresh, boolean showBannerUpdate, String flightKey, Bundle bundle, int mask) {
        // Bits 8, 32, 64 and 128 reset needToRefresh, showBannerUpdate, flightKey and bundle, and
        // other bits are ignored. For mask 40 (8 + 32) both flags become false while flightKey and
        // bundle are kept.
        if ((mask & 8) != 0) {
            needToRefresh = false;
        }
        if ((mask & 32) != 0) {
            showBannerUpdate = false;
        }
        if ((mask & 64) != 0) {
            flightKey = null;
        }
        if ((mask & 128) != 0) {
            bundle = null;
        }
        // force_update is always sent as false.
        Intent putExtra = new Intent(context, (Class<?>) TripDetailsActivity.class).putExtra("pnr", pnr).putExtra("surname", surname).putExtra("need_to_refresh", needToRefresh).putExtra("force_update", false).putExtra("show_banner_update_sc", showBannerUpdate).putExtra("flightKey", flightKey);
        // The bundle's extras are copied last, so a bundle key such as pnr replaces the value set
        // above.
        if (bundle != null) {
            putExtra.putExtras(bundle);
        }
        return putExtra;
    }

    @Override
    public final ModuleHandle openModule(Context context, String moduleName, ModuleResolver moduleResolver) {
        switch (this.kind) {
            // Kind 20 calls findModule first: a nonzero found gives 1 and version is never read.
            // Only when found is zero can a nonzero version give -1.
            case 20:
                ModuleHandle moduleHandle = new ModuleHandle();
                if ((moduleHandle.found = moduleResolver.findModule(context, moduleName, true)) != 0) {
                    moduleHandle.status = 1;
                } else if ((moduleHandle.version = moduleResolver.getModuleVersion(context, moduleName)) != 0) {
                    moduleHandle.status = -1;
                }
                return moduleHandle;
            case 21:
                ModuleHandle moduleHandle2 = new ModuleHandle();
                moduleHandle2.version = moduleResolver.getModuleVersion(context, moduleName);
                // Kind 21 always passes flag true to findModule, unlike the default branch, and
                // ties go to -1: version 4 with found 4 gives -1.
                int findModule2 = moduleResolver.findModule(context, moduleName, true);
                moduleHandle2.found = findModule2;
                int version2 = moduleHandle2.version;
                if (version2 == 0) {
                    if (findModule2 == 0) {
                        moduleHandle2.status = 0;
                        return moduleHandle2;
                    }
                }
                if (version2 >= findModule2) {
                    moduleHandle2.status = -1;
                    return moduleHandle2;
                }
                moduleHandle2.status = 1;
                return moduleHandle2;
            default:
                ModuleHandle moduleHandle3 = new ModuleHandle();
                moduleHandle3.version = moduleResolver.getModuleVersion(context, moduleName);
                int version = moduleHandle3.version;
                int findModule3 = version != 0 ? moduleResolver.findModule(context, moduleName, false) : moduleResolver.findModule(context, moduleName, true);
                moduleHandle3.found = findModule3;
                int version3 = moduleHandle3.version;
                if (version3 == 0) {
                    if (findModule3 == 0) {
                        moduleHandle3.status = 0;
                        return moduleHandle3;
                    }
                }
                // The default branch breaks ties the other way from kind 21 and
                // ExtrasIntentFactory: version 4 with found 4 gives 1 here, and version 5 with
                // found 3 gives -1.
                if (findModule3 >= version3) {
                    moduleHandle3.status = 1;
                    return moduleHandle3;
                }
                moduleHandle3.status = -1;
                return moduleHandle3;
        }
    }

    public final Intent standByOrUpgradeIntent(FlightDetailsActivity context, String pnr, String surname, String flightNumber, String date, String departureCode, String arrivalCode, String airlineCode, String imageUrl) {
        switch (this.kind) {
            case 3:
                // Kind 3 targets the stand-by list and any other kind the upgrade list. The extras
                // are the same in both, with the airline code stored under the key arlineCode,
                // which the receiving activity must read with that exact spelling.
                Intent putExtra = new Intent(context, (Class<?>) StandByListActivity.class).putExtra("pnr", pnr).putExtra("surname", surname).putExtra("flightNumber", flightNumber).putExtra("date", date).putExtra("departureCode", departureCode).putExtra("arrivalCode", arrivalCode).putExtra("arlineCode", airlineCode).putExtra("imageUrl", imageUrl);
                return putExtra;
            default:
                Intent putExtra2 = new Intent(context, (Class<?>) UpgradeListActivity.class).putExtra("pnr", pnr).putExtra("surname", surname).putExtra("flightNumber", flightNumber).putExtra("date", date).putExtra("departureCode", departureCode).putExtra("arrivalCode", arrivalCode).putExtra("arlineCode", airlineCode).putExtra("imageUrl", imageUrl);
                return putExtra2;
        }
    }

    @Override
    public final SettingsConfig parse(TripIntentFactory tripIntentFactory, JSONObject json) {
        // Returns the fixed configuration whatever the JSON holds.
        SettingsConfig createTripConfig = createTripConfig(tripIntentFactory);
        return createTripConfig;
    }

    public static SettingsConfig createTripConfig(TripIntentFactory factory) {
        SessionConfig sessionConfig = new SessionConfig(8, 4, 8);
        FeatureFlags flags = new FeatureFlags(true, false, false);
        long expiresAtMillis;
        // Expiry is one hour from now: 3,600,000 ms matches the 3600-second cache_duration default
        // in ExtrasIntentFactory.parse.
        expiresAtMillis = System.currentTimeMillis() + 3600000;
        return new SettingsConfig(expiresAtMillis, sessionConfig, flags, 10.0d, 1.2d, 60);
    }

    @Override
    public final Object onResult(Continuation continuation) {
        // Both paths return null; a failed continuation is also logged with its exception.
        if (!continuation.isSuccessful()) {
            Logger.DEFAULT.logError("Error fetching settings.", continuation.getException());
            return null;
        }
        return null;
    }

    public static ArrayList filterByGroup(FieldCategory group) {
        ArrayList arrayList = new ArrayList();
        // Fields are added in ProfileField declaration order and compared by identity. A group
        // with no match yields an empty list, and a null group matches fields whose category is
        // null.
        for (ProfileField profileField : ProfileField.values()) {
            if (profileField.category == group) {
                arrayList.add(profileField);
            }
        }
        return arrayList;
    }

}
