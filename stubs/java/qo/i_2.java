package qo;

/* Stand-in for a finished Play services task (the tasks library is not served), as the remote config stand-in returns it. */
public class i_2 {
    public final boolean successful;
    public final Object result;

    public i_2(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    /** Whether the task succeeded. */
    public boolean i() {
        return this.successful;
    }

    /** The task's result. */
    public Object g() {
        return this.result;
    }

    /** Calls the listener with this task; the task is already complete. */
    public i_2 l(d_2 listener) {
        listener.onComplete(this);
        return this;
    }
}
