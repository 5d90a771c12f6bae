package rxschedulers;

import static io.reactivex.schedulers.Schedulers.io;

import io.reactivex.Scheduler;

/**
 * The RxJava 2 schedulers that the request code reads as fields; each is the library's own scheduler.
 */
public final class Schedulers {
    /** RxJava's io scheduler, for blocking work such as network calls. */
    public static final Scheduler io = io();

    private Schedulers() {
    }
}
