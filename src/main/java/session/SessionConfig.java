// The session part of SettingsConfig: the most custom exception events, and two fixed counts.
package session;

public class SessionConfig {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;
    public final int maxLogs;

    public SessionConfig(int maxCustomExceptionEvents, int maxCompleteSessionsCount, int maxLogs) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
        this.maxLogs = maxLogs;
    }
}
