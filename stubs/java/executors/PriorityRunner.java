// Stand-in for the Firebase executors' thread factory settings (the library is not in the pom): the priority and the
// StrictMode policy its threads run with.
package executors;

import android.os.StrictMode;

public class PriorityRunner {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public PriorityRunner(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
