// Stand-in for the measurement service's binder (play-services-measurement is not served): the service it reaches.
package app.core;

public final class AnalyticsBinder {
    public final AnalyticsService service;

    public AnalyticsBinder(AnalyticsService service) {
        this.service = service;
    }
}
