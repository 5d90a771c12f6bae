/*
 * Builds Intents and module handles, and parses settings JSON. The public kind field set by the
 * constructor picks the behavior: 24 by default, 25 for the Object form, or the given number.
 * openModule, ralteMexOrRenameIntent and talviRexOrBaggageIntent switch on kind, so two instances
 * can give different results for the same arguments. parse does not read kind; it turns a settings
 * object into a SettingsConfig and fills in defaults for absent keys.
 */
package app.obriNo;

import android.content.Context;
import android.content.Intent;

import com.weldaro.copaAirlines.mvvm.talvirex.TalviRexActivity;
import com.weldaro.copaAirlines.presentationLayer.baggageAllowance.BaggageAllowanceActivity;
import com.weldaro.copaAirlines.presentationLayer.myTrips.rename.RenameActivity;
import com.weldaro.copaAirlines.presentationLayer.ralteMex.RalteMexActivity;

import features.FeatureFlags;

import app.prinevex.ui.ModuleProvider;
import app.prinevex.ui.ModuleResolver;

import reporting.EventSink;

import handles.ModuleHandle;

import session.SessionConfig;

import settings.SettingsConfig;
import settings.SettingsParser;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExtrasIntentFactory implements  ModuleProvider, EventSink , SettingsParser {

    public ExtrasIntentFactory() {
        kind = 24;
    }

    @Override
    public final void flush  (){

    }

    @Override
    public final ModuleHandle openModule(Context context, String moduleName, ModuleResolver moduleResolver) {
        // Only kind 20 takes the first branch; every other kind, including the default 24, uses
        // the comparing branch.
        switch (this.kind) {
            case 20:
                ModuleHandle moduleHandle = new ModuleHandle();
                int moduleVersion = moduleResolver.getModuleVersion(context, moduleName);
                moduleHandle.version = moduleVersion;
                // In kind 20 a nonzero version ends the decision at -1 without calling findModule,
                // so found keeps the value ModuleHandle starts with.
                if (moduleVersion != 0) {
                    moduleHandle.status = -1;
                } else {
                    int findModule = moduleResolver.findModule(context, moduleName, true);
                    moduleHandle.found = findModule;
                    if (findModule != 0) {
                        moduleHandle.status = 1;
                    }
                }
                return moduleHandle;
            default:
                ModuleHandle moduleHandle1 = new ModuleHandle();
                moduleHandle1.version = moduleResolver.getModuleVersion(context, moduleName);
                int version = moduleHandle1.version;
                // findModule gets flag false when a version exists and flag true when the version
                // is zero.
                int findModule1 = version != 0 ? moduleResolver.findModule(context, moduleName, false) : moduleResolver.findModule(context, moduleName, true);
                moduleHandle1.found = findModule1;
                int version1 = moduleHandle1.version;
                if (version1 == 0) {
                    if (findModule1 == 0) {
                        moduleHandle1.status = 0;
                        return moduleHandle1;
                    }
                }
                // Ties go to -1: version 3 with found 3 gives -1, version 3 with found 5 gives 1,
                // and version 0 with found 2 gives 1.
                if (version1 >= findModule1) {
                    moduleHandle1.status = -1;
                    return moduleHandle1;
                }
                moduleHandle1.status = 1;
                return moduleHandle1;
        }
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final void record(String event, long value) {

    }

    @Override
    public final SettingsConfig parse(TripIntentFactory tripIntentFactory, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // Each opt call falls back to the shown default when its key is absent, so a missing
        // cache_duration means 3600 seconds.
        int optInt = json.optInt("cache_duration", 3600);
        double optDouble = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = json.optDouble("on_demand_backoff_base", 1.2d);
        int optInt2 = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionConfig sessionConfig;
        if (json.has("session")) {
            JSONObject sessionJson = json.getJSONObject("session");
            // Only max_custom_exception_events is read from the session object, and the other two
            // SessionConfig arguments are always 4 and 8. When session is absent, the empty object
            // yields the default 8.
            sessionConfig = new SessionConfig(sessionJson.optInt("max_custom_exception_events", 8), 4, 8);
        } else {
            JSONObject emptyJson = new JSONObject();
            sessionConfig = new SessionConfig(emptyJson.optInt("max_custom_exception_events", 8), 4, 8);
        }
        // features is required: getJSONObject throws JSONException when the key is missing, so
        // parse fails instead of using defaults.
        JSONObject featuresJson = json.getJSONObject("features");
        boolean collectReports = featuresJson.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresJson.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresJson.optBoolean("collect_build_ids", false);
        FeatureFlags flags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
        // Widening to long before the multiplication below keeps the millisecond value from
        // overflowing int for large durations.
        long cacheDuration = optInt;
        long expiresAtMillis;
        if (json.has("expires_at")) {
            expiresAtMillis = json.optLong("expires_at");
        } else {
            // Without expires_at the expiry is relative to now, so a cache_duration of 3600 gives
            // now plus 3,600,000 ms.
            expiresAtMillis = cacheDuration * 1000L + System.currentTimeMillis();
        }
        return new SettingsConfig(expiresAtMillis, sessionConfig, flags, optDouble, optDouble2, optInt2);
    }

    public ExtrasIntentFactory(int kind) {
        this.kind = kind;
    }

    // The second argument is not used.
    public ExtrasIntentFactory(int kind, int marker) {
        this.kind = kind;
    }

    public ExtrasIntentFactory(Object marker) {
        kind = 25;
    }

    /**
     * The switch statements read this field. It is public and not final, so changing it after
     * construction changes later results.
     */
    public int kind;

    public final Intent ralteMexOrRenameIntent(Context context, String pnr) {
        switch (this.kind) {
            // Kind 14 opens RenameActivity and any other kind opens RalteMexActivity; both carry
            // the same pnr extra.
            case 14:
                Intent putExtra = new Intent(context, (Class<?>) RenameActivity.class).putExtra("pnr", pnr);
                return putExtra;
            default:
                Intent putExtra2 = new Intent(context, (Class<?>) RalteMexActivity.class).putExtra("pnr", pnr);
                return putExtra2;
        }
    }

    public final Intent talviRexOrBaggageIntent(Context context, String pnr, String value) {
        switch (this.kind) {
            // The third argument is stored under surname for kind 5 but under flightKey otherwise,
            // so callers must pass the value that matches the kind.
            case 5:
                Intent putExtra = new Intent(context, (Class<?>) TalviRexActivity.class).putExtra("pnr", pnr).putExtra("surname", value);
                return putExtra;
            default:
                Intent putExtra2 = new Intent(context, (Class<?>) BaggageAllowanceActivity.class).putExtra("pnr", pnr).putExtra("flightKey", value);
                return putExtra2;
        }
    }
}
