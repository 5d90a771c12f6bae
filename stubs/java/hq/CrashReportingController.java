// Stand-in for the crash reporter's controller (Firebase Crashlytics is not served): its crash directory, file store,
// open session and executor on this device. Nothing is sent anywhere.
package hq;

import java.io.File;
import java.util.concurrent.Executor;

import lq.CrashFileUtil;

public final class CrashReportingController {
    public static final CrashFileFilter crashFileFilter = new CrashFileFilter();

    /** The crash directory (a File). */
    public final ValueHolder crashDirectoryHolder;

    /** The report file store (an lq.CrashFileUtil). */
    public final ValueHolder fileStoreHolder;

    /** The id of the open session, or null. */
    public final ValueHolder sessionHolder = new ValueHolder(null);

    public final DataCollectionConfig dataCollectionConfig = new DataCollectionConfig();

    public final ExecutorHolder executorHolder;

    public CrashReportingController(File root, Executor executor) {
        this.crashDirectoryHolder = new ValueHolder(root);
        this.fileStoreHolder = new ValueHolder(new CrashFileUtil(root));
        this.executorHolder = new ExecutorHolder(executor);
    }

    /** Ends the session sessionId when it is the open one. */
    public static void handleSession(CrashReportingController controller, String sessionId, Boolean fatal) {
        if (sessionId != null && sessionId.equals(controller.sessionHolder.value)) {
            controller.sessionHolder.clear(null);
        }
    }
}
