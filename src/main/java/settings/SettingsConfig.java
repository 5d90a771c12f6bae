// Parsed settings: expiry time, session and feature values, and the on-demand upload rate and backoff.
package settings;

import features.FeatureFlags;
import session.SessionConfig;

/**
 * Every field is final and set once by the constructor, which checks nothing: a null sessionConfig
 * or featureFlags, or a negative rate, is stored as given.
 */
public class SettingsConfig {
    public final long expiresAtMillis;
    public final SessionConfig sessionConfig;
    public final FeatureFlags featureFlags;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    /**
     * Arguments are stored in the order passed, so swapping the two doubles still compiles but
     * mixes up rate and backoff base.
     */
    public SettingsConfig(long expiresAtMillis, SessionConfig sessionConfig, FeatureFlags featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionConfig = sessionConfig;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
