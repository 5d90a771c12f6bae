// Stand-in for the measurement SDK's stored consent settings per app id (play-services-measurement is not served).
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class ConsentSettingsStore {
    public final Map<String, ConsentSettings> entries = new HashMap<>();

    public synchronized ConsentSettings findEntry(String appId) {
        return entries.get(appId);
    }

    /** Whether the stored settings of appId do not deny type. */
    public synchronized boolean hasConsent(String appId, ConsentType type) {
        ConsentSettings settings = entries.get(appId);
        return settings == null || !Boolean.FALSE.equals(settings.consents.get(type));
    }
}
