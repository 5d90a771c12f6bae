package metrics;

import android.util.Log;

import app.tasks2.RequestMetric;

/* Reports a request's metric. Performance monitoring sends nothing here (Firebase Performance is not served): it goes to the log. */
public final class MetricReporter {
    private MetricReporter() {
    }

    public static void report(RequestMetric metric) {
        if (metric != null) {
            Log.d("MetricReporter", "Request completed after " + metric.endTime + " us");
        }
    }
}
