// Stand-in for a crash report upload request (Firebase Crashlytics is not served): the report file to send.
package app.labels;

import java.io.File;

public final class UploadRequest {
    public final File report;

    public UploadRequest(File report) {
        this.report = report;
    }
}
