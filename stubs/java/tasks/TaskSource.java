// Stand-in for a Play services task source with its task in view (the library keeps it private): completed with a
// result or an exception.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskSource {
    public final TaskCompletionSource<Object> task = new TaskCompletionSource<>();

    public void setResult(Object result) {
        task.setResult(result);
    }
}
