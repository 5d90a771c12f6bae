/*
 * Pairs a ConnectMilesViewModel owner with a UiState listener, and post() wraps itself in a task
 * runnable that Platform.postOrRun sends to the owner's handler.
 */
package app.dispatch3;

import android.os.Handler;

import app.tasks.TaskRunnable;
import util.Platform;

public final class HandlerTask implements CacheManager {

    public final ConnectMilesViewModel owner;

    public final UiState listener;

    public boolean active;

    public SessionHandle handle;

    public HandlerTask(ConnectMilesViewModel owner, UiState listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void post() {
        final Handler handler = owner.handler;
        Platform.postOrRun(handler, new TaskRunnable(1, this));
    }
}
