/*
 * Thread whose behaviour is fixed by which constructor ran. Mode 0 drops to the lowest Android
 * priority and stays blocked in wait() until interrupted. Mode 1 is a daemon loop that takes the
 * value of lz.b_2.a() while holding the lock from lz.e_2. It ends when that value is the head, and
 * otherwise calls timedOut() on it after releasing the lock.
 */
package app.prinevex.ui;

import java.util.concurrent.locks.Lock;

public final class WatchdogThread extends Thread {
    // 0: idle low-priority thread, 1: timeout watchdog
    public final int mode;

    public WatchdogThread(ThreadGroup group) {
        super(group, "GmsDynamite");
        mode = 0;
    }

    public WatchdogThread() {
        super("Okio Watchdog");
        mode = 1;
        // As a daemon it does not keep the JVM running once all other threads finish.
        setDaemon(true);
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                android.os.Process.setThreadPriority(19);
                // Parks the thread until it is interrupted
                synchronized (this) {
                    try {
                        while (true) {
                            // wait() sits in an endless loop, so a spurious wakeup or notify just
                            // waits again and only interruption leaves.
                            wait();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            default:
                while (true) {
                    try {
                        lz.e_2.Companion.getClass();
                        Lock lock = lz.e_2.access$getLock$cp();
                        lock.lock();
                        lz.e_2 timeout;
                        try {
                            timeout = lz.b_2.a();
                            // Reaching the head again means no timeouts are pending, so the watchdog stops
                            if (timeout == lz.e_2.access$getHead$cp()) {
                                lz.e_2.access$setHead$cp(null);
                                return;
                            }
                        } finally {
                            // Unlocking in finally releases the lock on the early return and on
                            // exceptions too.
                            lock.unlock();
                        }
                        if (timeout != null) {
                            // timedOut() runs outside the lock, and a null value just starts the
                            // next pass.
                            timeout.timedOut();
                        }
                    } catch (InterruptedException unused) {
                    }
                }
        }
    }
}
