package ev; // RxJava 2's Schedulers under its short name: c is io()

import io.reactivex.Scheduler;

public final class e_2 {
    public static final Scheduler c = rxschedulers.Schedulers.io;

    private e_2() {
    }
}
