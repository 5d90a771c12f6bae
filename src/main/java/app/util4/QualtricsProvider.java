package app.util4;

/* What gives the survey code its context (ActivityContextHolder). */
public interface QualtricsProvider {
}
