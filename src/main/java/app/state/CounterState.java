/*
 * Adds a mutable long count to an InputBuffer built with argument 1.
 */
package app.state;

import buffers.InputBuffer;

public final class CounterState extends InputBuffer {
    public long count;

    public CounterState() {
        super(1);
    }
}
