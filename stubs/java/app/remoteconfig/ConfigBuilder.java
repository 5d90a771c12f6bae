package app.remoteconfig;

/* Stand-in for Firebase Remote Config's settings builder as ProviderFactory makes it (Firebase is not served). */
public final class ConfigBuilder extends tr.RemoteConfigBuilder {
}
