package app.remoteconfig;

import app.settings.ConfigSettings;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/*
 * Stand-in for a Firebase Remote Config instance (Firebase is not served): the values of tr.b_2, the executor its tasks
 * run on, and the settings applied to it.
 */
public final class ConfigInstance extends tr.b_2 {
    public final Executor handle = Executors.newSingleThreadExecutor();
    public volatile ConfigSettings settings;

    public ConfigInstance(Map<String, String> defaults) {
        super(defaults);
    }

    public void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }
}
