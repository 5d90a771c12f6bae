// Stand-in for the measurement SDK's consent settings (play-services-measurement is not served): granted (true),
// denied (false) or unset (null) per consent type.
package app.core;

import java.util.EnumMap;
import java.util.Map;

public final class ConsentSettings {
    public final int source;
    public final Map<ConsentType, Boolean> consents = new EnumMap<>(ConsentType.class);

    public ConsentSettings(int source) {
        this.source = source;
    }

    /** Settings written as "key=granted;key=denied" (keys as ConsentType.key); null or empty gives none set. */
    public static ConsentSettings create(int source, String text) {
        ConsentSettings settings = new ConsentSettings(source);
        if (text != null) {
            for (String part : text.split(";")) {
                String[] pair = part.split("=", 2);
                for (ConsentType type : ConsentType.values()) {
                    if (pair.length == 2 && type.key.equals(pair[0].trim())) {
                        settings.consents.put(type, "granted".equals(pair[1].trim()));
                    }
                }
            }
        }
        return settings;
    }

    /** Analytics storage may be used: it is not denied. */
    public boolean isGranted() {
        return !Boolean.FALSE.equals(consents.get(ConsentType.ANALYTICS_STORAGE));
    }
}
