// A named sink that timed events are recorded to and flushed from (implemented by app.obriNo.ExtrasIntentFactory).
package reporting;

public interface EventSink {
    void flush();

    String getName();

    void record(String event, long value);
}
