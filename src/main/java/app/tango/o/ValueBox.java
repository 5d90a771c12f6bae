/*
 * A one-slot holder whose BuildConfig blocks callers until accept stores a value. Both methods
 * synchronize on the box, so wait and notifyAll share one monitor.
 */
package app.tango.o;

public final class ValueBox<T> implements com.welrorel.protection.functional.Receiver<T>,
        com.welrorel.protection.functional.lambdacreateDefaultErrorHandlerMap6<T> {

    /**
     * Starts as the empty Protection() value; protection() on it stays true until accept replaces
     * it.
     */
    private com.welrorel.protection.functional.isSubclassErrorHandlingOn<T> value =
            com.welrorel.protection.functional.isSubclassErrorHandlingOn.Protection();

    @Override
    public final synchronized T BuildConfig() {
        // Blocks until accept() has supplied a value.
        while (value.protection()) {
            try {
                wait();
            } catch (InterruptedException ignored){
                // keep waiting
            }
        }
        return value.getToken();
    }

    @Override
    public final synchronized void accept(T t) {
        // A later accept overwrites the earlier value, and notifyAll wakes every waiting reader,
        // not just one.
        value = com.welrorel.protection.functional.isSubclassErrorHandlingOn.protection(t);
        notifyAll();
    }
}
