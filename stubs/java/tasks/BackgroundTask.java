// Stand-in for the document reader SDK's background task (the vendor's reader, a device-side engine with a vendor service, is not
// served): run when the screen turns; it has nothing to do here.
package tasks;

public final class BackgroundTask implements Runnable {
    public BackgroundTask(int kind) {
    }

    @Override
    public void run() {
    }
}
