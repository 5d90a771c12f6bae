package app.functions;

/* A callback run when an Rx stream completes (RxJava's Action under the name the first commit's IndexedRunnable implements). */
public interface Action extends io.reactivex.functions.Action {
}
