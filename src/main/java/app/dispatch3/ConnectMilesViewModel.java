// Owner of HandlerTasks: the handler their release runs on and the tasks not yet released.
package app.dispatch3;

import android.os.Handler;

import java.util.HashSet;
import java.util.Set;

public class ConnectMilesViewModel {
    public final Handler handler;
    public final Set<HandlerTask> pending = new HashSet<>();

    public ConnectMilesViewModel(Handler handler) {
        this.handler = handler;
    }
}
