// Stand-in for the measurement SDK's resolved consents (play-services-measurement is not served).
package app.core;

import java.util.EnumMap;
import java.util.Map;

public final class ConsentResult {
    public final Map<ConsentType, Boolean> consents = new EnumMap<>(ConsentType.class);
    public Boolean isDmaRegion;
    public String cpsDisplayStr;
}
