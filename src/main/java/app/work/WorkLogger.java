package app.work;

/* WorkManager's logger under the name the app's work helpers use: hands on to androidx.work.Logger. */
public final class WorkLogger {
    private WorkLogger() {
    }

    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
