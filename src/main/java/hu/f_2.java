package hu; // RxJava 2's Flowable under its short name: a is its default buffer size

import io.reactivex.Flowable;

public final class f_2 {
    public static final int a = Flowable.bufferSize();

    private f_2() {
    }
}
