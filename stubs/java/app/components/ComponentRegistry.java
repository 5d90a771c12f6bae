package app.components;

import app.remoteconfig.ComponentProvider;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the Firebase app's component registry (Firebase is not served): the one app instance and the components
 * it hands out by type; the remote config component is registered from the start.
 */
public final class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry() {
        components.put(ComponentProvider.class, new ComponentProvider());
    }

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    /** The component registered for type, or null. */
    public synchronized Object getComponent(Class<?> type) {
        return components.get(type);
    }
}
