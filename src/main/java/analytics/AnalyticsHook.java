package analytics;

/** A hook that holds resources until released. */
public interface AnalyticsHook {
    void release();
}
