package concurrency; // RxJava 2's schedulers under the short name that screens read as fields: background is io()

import io.reactivex.Scheduler;

public final class Schedulers {
    /** RxJava's io scheduler, for database and network work off the main thread. */
    public static final Scheduler background = io.reactivex.schedulers.Schedulers.io();

    private Schedulers() {
    }
}
