/*
 * Adapts ScheduledWork.perform to Runnable, and INSTANCE lets callers reuse one shared object.
 */
package app.tango.o;

final class ScheduledWorkRunnable implements Runnable {
    public static final ScheduledWorkRunnable INSTANCE = new ScheduledWorkRunnable();

    public ScheduledWorkRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScheduledWork.perform();
    }
}
