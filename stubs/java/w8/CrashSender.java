// Stand-in for the crash reporter's report sender (Firebase Crashlytics is not served): its controller and the task
// that completes once sending may go on.
package w8;

import com.google.android.gms.tasks.Task;

public final class CrashSender {
    public final Object controller;
    public final Task continuation;

    public CrashSender(Object controller, Task continuation) {
        this.controller = controller;
        this.continuation = continuation;
    }
}
