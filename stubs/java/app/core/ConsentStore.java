// Stand-in for the measurement SDK's ad settings per app id (play-services-measurement is not served).
package app.core;

import java.util.HashSet;
import java.util.Set;

public final class ConsentStore {
    public final Set<String> adsDisabled = new HashSet<>();

    public synchronized boolean shouldSkipAds(String appId) {
        return adsDisabled.contains(appId);
    }
}
