// WorkManager's processor state that the labels tasks read (DeferredAction kind 0, DatabaseTask kind 0): its database,
// the lock its listeners are called under, and those execution listeners.
package app.labels;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class Reflection {
    public final WorkDatabase workDatabase;
    public final Object lock = new Object();
    public final ArrayList executionListeners = new ArrayList();

    public Reflection(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
