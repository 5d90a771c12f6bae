package app.settings;

import tr.RemoteConfigBuilder;

/* Stand-in for Firebase Remote Config's settings (Firebase is not served): what the builder held when they were made. */
public final class ConfigSettings {
    public final long minimumFetchIntervalInSeconds;
    public final int flags;

    public ConfigSettings(RemoteConfigBuilder builder, int flags) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
        this.flags = flags;
    }
}
