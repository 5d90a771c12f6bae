package vu; // RxJava 2's Single.never() under its short name: a is the one instance

import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class i_2 extends hu.a0_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.never().subscribe(observer);
    }
}
