/*
 * Runs decoding on a worker thread that shares one lock with the client-facing calls. The client
 * takes a free input buffer with dequeueInputBuffer, fills it, and hands it back through
 * queueInputBuffer, which queues it and wakes the waiting worker. Each runDecodeLoop call pairs
 * the oldest queued input with a free output buffer and calls the subclass's decode outside the
 * lock. It then queues the filled output for dequeueOutputBuffer. A decode failure is stored and
 * rethrown by the next client call. flush returns inputs to the free pool and recycles ready
 * outputs, and release stops the worker and waits for its thread.
 */
package app.decoder;

import app.prinevex.ui.ClubPassengerCards;
import app.output.DecodeLoopTask;
import app.playback.DecodeThread;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * Base class for {@link SeekableDecoder} implementations that use an internal decode thread.
 */
public abstract class BufferedDecoder
        implements SeekableDecoder, app.codec.Decoder {

    /**
     * Free input buffers are kept as a stack: slots [0, availableInputCount) hold the free ones,
     * and the top sits at availableInputCount - 1.
     */
    public final app.codec.InputBuffer[] availableInputBuffers;
    public final app.codec.OutputBuffer[] availableOutputBuffers;
    public final DecodeThread decodeThread;
    /**
     * Guards every mutable field below and serves as the monitor the worker waits on and the
     * client notifies.
     */
    public final Object lock;
    /**
     * FIFO of inputs the client has filled and queued, waiting for the worker; decoded outputs
     * keep the same order in queuedOutputBuffers.
     */
    public final ArrayDeque queuedInputBuffers;
    public final ArrayDeque queuedOutputBuffers;

    /**
     * The one buffer handed out by dequeueInputBuffer and not yet queued; a second dequeue while
     * it is set fails the state check.
     */
    public app.codec.InputBuffer pendingInput;

    public int availableInputCount;
    public int availableOutputCount;

    /**
     * The first decode failure; once set, dequeueInputBuffer, queueInputBuffer and
     * dequeueOutputBuffer all rethrow it.
     */
    public DecodeException exception;
    /**
     * Set by flush; the worker reads and clears it to pass reset = true to decode for the first
     * buffer after a flush, and rechecks it after decoding to drop output made across a flush.
     */
    public boolean flushed;
    /**
     * Once true, the worker's wait loop exits and runDecodeLoop returns false.
     */
    public boolean released;

    public BufferedDecoder() {
        lock = new Object();
        queuedInputBuffers = new ArrayDeque<>();
        queuedOutputBuffers = new ArrayDeque<>();
        int i;
        InputBuffer inputBuffers[] = new InputBuffer[2];
        availableInputBuffers = inputBuffers;
        availableInputCount = 2;
        for (i = 0; i < availableInputCount; i++) {
            availableInputBuffers[i] = new InputBuffer();
        }

        OutputBuffer outputBuffers[] = new OutputBuffer[2];
        availableOutputBuffers = outputBuffers;
        availableOutputCount = 2;
        for (i = 0; i < availableOutputCount; i++) {
            availableOutputBuffers[i] = new DecodeLoopTask(this, 1);
        }

        decodeThread = new DecodeThread(1, this);
        decodeThread.start();
        boolean flag;
        // All input buffers were just created and pushed, so the count equals the array length
        // here and the check passes.
        if (availableInputCount == availableInputBuffers.length) {
            flag = true;
        } else {
            flag = false;
        }
        ClubPassengerCards.checkState(flag);
        for (app.codec.InputBuffer inputbuffer : availableInputBuffers) {
            inputbuffer.ensureCapacity(1024);
        }

    }

    /**
     * Subclasses parse the first length bytes of data into a FrameIndex, and reset is true for the
     * first buffer decoded after a flush. A thrown DecodeException is stored and fails all later
     * client calls.
     */
    public abstract FrameIndex decode(byte data[], int length, boolean reset)
            throws DecodeException;

    /**
     * Does nothing.
     */
    @Override
    public final void seekTo(long timeUs) {
    }

    @Override
    public final Object dequeueInputBuffer() {
        app.codec.InputBuffer e;
        synchronized (lock) {
            if (exception != null) {
                throw rethrow(exception);
            }
            ClubPassengerCards.checkState(pendingInput == null);
            // Returns null when both input buffers are out; pendingInput then stays null, so the
            // client may retry later. Otherwise it pops the top, e.g. count 2 hands out slot 1 and
            // leaves count 1.
            if (availableInputCount == 0) {
                e = null;
            } else {
                app.codec.InputBuffer ainputbuffer[] = availableInputBuffers;
                int i = availableInputCount - 1;
                availableInputCount = i;
                e = ainputbuffer[i];
            }
            pendingInput = e;
        }
        return e;
    }

    @Override
    public final void queueInputBuffer(InputBuffer inputbuffer) {
        boolean flag;
        synchronized (lock) {
            if (exception != null) {
                throw rethrow(exception);
            }
            // Only the buffer returned by the last dequeueInputBuffer may be queued; any other
            // fails the argument check.
            ClubPassengerCards.checkArgument(inputbuffer == pendingInput);
            queuedInputBuffers.addLast(inputbuffer);
            // The queue is never empty after addLast, so the worker is notified only when a free
            // output buffer exists; without one it would just wait again.
            if (queuedInputBuffers.isEmpty() || availableOutputCount <= 0) {
                flag = false;
            } else {
                flag = true;
            }
            if (flag) {
                lock.notify();
            }
            pendingInput = null;
            return;
        }
    }

    @Override
    public final Object dequeueOutputBuffer() {
        app.codec.OutputBuffer outputbuffer;
        synchronized (lock) {
            if (exception != null) {
                throw rethrow(exception);
            }
            // Returns null when no decoded output is ready.
            if (queuedOutputBuffers.isEmpty()) {
                outputbuffer = null;
            } else {
                outputbuffer = (app.codec.OutputBuffer) queuedOutputBuffers.removeFirst();
            }
        }
        return outputbuffer;
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            // Set before draining so a worker that is decoding right now sees it afterwards and
            // recycles its result.
            flushed = true;
            // A buffer the client dequeued but never queued is reclaimed too, so the client must
            // dequeue again after a flush.
            if (pendingInput != null) {
                pendingInput.release();
                app.codec.InputBuffer ainputbuffer[] = availableInputBuffers;
                int i = availableInputCount;
                availableInputCount = i + 1;
                ainputbuffer[i] = pendingInput;
                pendingInput = null;
            }
            // Every queued input is released and pushed back onto the free stack; because there
            // are only two buffers, the count cannot exceed the array length.
            do {
                if (queuedInputBuffers.isEmpty()) {
                    break;
                }
                app.codec.InputBuffer inputbuffer = (app.codec.InputBuffer) queuedInputBuffers.removeFirst();
                inputbuffer.release();
                app.codec.InputBuffer ainputbuffer1[] = availableInputBuffers;
                int j = availableInputCount;
                availableInputCount = j + 1;
                ainputbuffer1[j] = inputbuffer;
            } while (true);
            do {
                if (queuedOutputBuffers.isEmpty()) {
                    break;
                }
                app.codec.OutputBuffer outputbuffer = (app.codec.OutputBuffer) queuedOutputBuffers.removeFirst();
                outputbuffer.recycle();
            } while (true);
        }
    }

    @Override
    public final void release() {
        synchronized (lock) {
            // The flag is set and the monitor notified under the lock, so a worker blocked in wait
            // wakes, sees released and returns false.
            released = true;
            lock.notify();
        }
        try {
            // Blocks until the worker thread ends; if interrupted, it restores the interrupt flag
            // and returns without waiting further.
            decodeThread.join();
        } catch (InterruptedException interruptedexception) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Decodes the input's whole backing array up to its limit and fills the output with the sample
     * time, the index, and the input's timeUs offset. A DecodeException is returned instead of
     * thrown so runDecodeLoop can store it.
     */
    public final DecodeException decodeInputBuffer(
            app.codec.InputBuffer inputbuffer,
            app.codec.OutputBuffer outputbuffer,
            boolean reset) {
        InputBuffer inputbuffer1 = (InputBuffer) inputbuffer;
        OutputBuffer outputbuffer1 = (OutputBuffer) outputbuffer;
        ByteBuffer bytebuffer;
        FrameIndex subtitle;
        DecodeException decodeexception;
        try {
            bytebuffer = inputbuffer1.data;
            // Fails with a NullPointerException when data is null; runDecodeLoop turns that into a
            // DecodeException.
            bytebuffer.getClass();
            // array() needs a heap buffer with an accessible array; bytes are read from array
            // index 0 up to limit.
            subtitle = decode(bytebuffer.array(), bytebuffer.limit(), reset);
            outputbuffer1.init(inputbuffer1.sampleTimeUs, subtitle, inputbuffer1.timeUs);
            outputbuffer1.markReady();
            decodeexception = null;
        } catch (DecodeException decodeexception2) {
            decodeexception = decodeexception2;
        }
        return decodeexception;
    }

    /**
     * Handles at most one input per call: it returns true after a buffer is processed, and false
     * when released or after a decode error is stored.
     */
    public final boolean runDecodeLoop() {
        app.codec.InputBuffer inputbuffer;
        app.codec.OutputBuffer outputbuffer;
        boolean flag;
        synchronized (lock) {
            // The loop re-checks its condition after every wakeup, so spurious or early
            // notifications just cause another wait.
            while (!released && (queuedInputBuffers.isEmpty() || availableOutputCount <= 0)) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    throw rethrow(e);
                }
            }
            if (released) {
                return false;
            }
            inputbuffer = (app.codec.InputBuffer) queuedInputBuffers.removeFirst();
            app.codec.OutputBuffer ap[] = availableOutputBuffers;
            int i = availableOutputCount - 1;
            availableOutputCount = i;
            outputbuffer = ap[i];
            // The flag is read and cleared together under the lock, so the reset applies to
            // exactly this one input.
            flag = flushed;
            flushed = false;
        }
        // End-of-stream input is not decoded; the output only gets flag 4 and is queued like any
        // other.
        if (inputbuffer.isEndOfStream()) {
            outputbuffer.addFlag(4);
        } else {
            if (inputbuffer.isDecodeOnly()) {
                outputbuffer.addFlag(0x80000000);
            }
            boolean flag1 = false;
            // Both branches test the same flag, so the mode value does not change the outcome.
            switch (inputbuffer.mode) {
                default:
                    flag1 = inputbuffer.hasFlag(0x8000000);
                    break;
                case 0:
                    flag1 = inputbuffer.hasFlag(0x8000000);
                    break;
            }
            if (flag1) {
                outputbuffer.addFlag(0x8000000);
            }
            DecodeException decodeException = null;
            try {
                decodeException = decodeInputBuffer(inputbuffer, outputbuffer, flag);
            } catch (RuntimeException e) {
                decodeException = new DecodeException("Unexpected decode error", e);
            } catch (OutOfMemoryError e) {
                decodeException = new DecodeException("Unexpected decode error", e);
            }

            if (decodeException != null) {
                synchronized (lock) {
                    exception = decodeException;
                }
                return false;
            }
        }
        synchronized (lock) {
            // If a flush happened while decoding, or the output is decode-only, the output is
            // recycled instead of being handed to the client.
            if (flushed) {
                outputbuffer.recycle();
            } else if (outputbuffer.isDecodeOnly()) {
                outputbuffer.recycle();
            } else {
                queuedOutputBuffers.addLast(outputbuffer);
            }

            // The input always returns to the free stack after a successful pass, so the client
            // can dequeue it again.
            inputbuffer.release();
            app.codec.InputBuffer ainputbuffer[] = availableInputBuffers;
            int j = availableInputCount;
            availableInputCount = j + 1;
            ainputbuffer[j] = inputbuffer;
        }

        return true;
    }

    /** Throws the given throwable without requiring it to be declared. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because generics are erased, the cast does nothing at runtime and the original
        // throwable, checked or not, is thrown. The RuntimeException return type only lets callers
        // write throw rethrow(e); the method never returns.
        throw (T) thrown;
    }
}
