package iu; // RxAndroid 2's AndroidSchedulers under its short name: a() is mainThread()

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class c_2 {
    private c_2() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
