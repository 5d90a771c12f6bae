// Stand-in for the measurement SDK's stored user properties per app id (play-services-measurement is not served).
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventStore {
    public final Map<String, List<EventParam>> userProperties = new HashMap<>();

    public synchronized EventParam getEventParam(String appId, String name) {
        for (EventParam param : getUserProperties(appId)) {
            if (param.name.equals(name)) {
                return param;
            }
        }
        return null;
    }

    public synchronized List<EventParam> getUserProperties(String appId) {
        List<EventParam> list = userProperties.get(appId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
