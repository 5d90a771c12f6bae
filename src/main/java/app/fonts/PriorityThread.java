/*
 * Thread that applies a stored Android priority to itself at the start of run, because
 * setThreadPriority affects only the calling thread.
 */
package app.fonts;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String str, int i) {
        super(runnable, str);
        this.priority = i;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
