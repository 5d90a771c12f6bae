package analytics2; // What the view models record analytics through (AnalyticsTracker implements it)

import java.util.Map;

public interface AnalyticsRecorder {
    void trackEvent(String eventName, Map props);

    void trackExpireMilesModal(String loyaltyLevel, String option);
}
