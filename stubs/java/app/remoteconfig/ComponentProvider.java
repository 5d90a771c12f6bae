package app.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/* Stand-in for Firebase Remote Config's component (Firebase is not served): one config instance per namespace. */
public final class ComponentProvider {
    private final Map<String, ConfigInstance> instances = new HashMap<>();

    /** The config instance of the namespace, made on first use with no values of its own. */
    public synchronized ConfigInstance getInstance(String namespace) {
        ConfigInstance instance = instances.get(namespace);
        if (instance == null) {
            instance = new ConfigInstance(new HashMap<String, String>());
            instances.put(namespace, instance);
        }
        return instance;
    }
}
