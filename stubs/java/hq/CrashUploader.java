// Stand-in for the crash report uploader (Firebase Crashlytics is not served): there is no crash server, so each
// request is kept in memory on this device and the upload completes at once.
package hq;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.labels.UploadRequest;

public final class CrashUploader {
    public final List<UploadRequest> requests = Collections.synchronizedList(new ArrayList<>());

    public static Task upload(CrashUploader uploader, UploadRequest request) {
        uploader.requests.add(request);
        return Tasks.forResult(request);
    }
}
