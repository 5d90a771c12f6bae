package app.tasks2;

/* A network request's timing for performance monitoring: microseconds from its start until its response completed. */
public final class RequestMetric {
    public long endTime;

    public void setEndTime(long micros) {
        endTime = micros;
    }
}
