// Owner of HandlerTasks: the handler their release runs on and the tasks not yet released.
package app.dispatch3;

import android.os.Handler;
import android.os.Looper;

import media.Format;

import java.util.HashSet;
import java.util.Set;

public class ConnectMilesViewModel {
    public final Handler handler;
    public final Set<HandlerTask> pending = new HashSet<>();

    // Users that prepared the owner and have not released it yet; sessions are acquired only while there are some.
    public int activeCount;
    // The playback looper sessions are acquired on.
    public Looper looper;
    // Sessions acquired and not yet released.
    public int openSessions;

    public ConnectMilesViewModel(Handler handler) {
        this.handler = handler;
    }

    // Acquires a session for the format; releasing it (delivering the listener) closes it again.
    public SessionHandle acquire(Looper looper, UiState listener, Format format, boolean placeholder) {
        openSessions++;
        return released -> openSessions--;
    }
}
