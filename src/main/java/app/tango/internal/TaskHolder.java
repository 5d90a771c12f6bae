/*
 * Pairs a wrapped Future of a Report with a release hook.
 */
package app.tango.internal;

import java.util.concurrent.Future;

public interface TaskHolder {
    com.welrorel.protection.functional.isSubclassErrorHandlingOn<Future<Report>> future();

    void release();
}
