// Stand-in for the measurement service (play-services-measurement is not served): consent settings, stored state,
// user properties and app instance ids kept in memory on this device; nothing is sent.
package app.core;

import android.util.Log;

import com.google.android.gms.measurement.internal.AppInfoParcel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import dc.ConsentMapper;

public final class AnalyticsService {
    public final ConsentSettingsStore consentSettingsStore = new ConsentSettingsStore();
    public final ConsentStore consentStore = new ConsentStore();
    public final EventStore eventStore = new EventStore();
    private final Map<String, String> storedStates = new HashMap<>();
    private final Map<String, AppInstance> instances = new HashMap<>();
    private final Scheduler scheduler = new Scheduler();
    private final Logger logger = new Logger();

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void checkReady() {
    }

    public void checkInitialized() {
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Logger getLogger() {
        return logger;
    }

    /** The stored consent settings of appId; none set when there is no entry. */
    public ConsentSettings getConsentSettings(String appId) {
        ConsentSettings settings = consentSettingsStore.findEntry(appId);
        return settings != null ? settings : new ConsentSettings(100);
    }

    /** The consent string last stored for appId, or null. */
    public synchronized String getStoredState(String appId) {
        return storedStates.get(appId);
    }

    /** The settings, with the types the stored state sets and the settings leave unset filled in. */
    public ConsentResult resolveConsent(String appId, String storedState, ConsentSettings settings, ConsentMapper mapper) {
        ConsentResult result = new ConsentResult();
        result.consents.putAll(ConsentSettings.create(settings.source, storedState).consents);
        for (Map.Entry<ConsentType, Boolean> entry : settings.consents.entrySet()) {
            if (entry.getValue() != null) {
                result.consents.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    public synchronized AppInstance buildInstance(AppInfoParcel param) {
        AppInstance instance = instances.get(param.appId);
        if (instance == null) {
            instance = new AppInstance(UUID.randomUUID().toString().replace("-", ""));
            instances.put(param.appId, instance);
        }
        return instance;
    }

    /** Checks that work runs off the main thread. */
    public static final class Scheduler {
        public void checkOnWorkerThread() {
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }

    public static final class AppInstance {
        private final String appInstanceId;

        AppInstance(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }

    public static final class Logger {
        public final Level warning = new Level(Log.WARN);
    }

    public static final class Level {
        public final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }
    }
}
