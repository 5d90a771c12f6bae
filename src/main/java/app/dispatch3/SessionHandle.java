// The session a HandlerTask holds; TaskRunnable kind 1 delivers the task's listener to it on release.
package app.dispatch3;

public interface SessionHandle {
    void deliver(UiState listener);
}
