package qu; // RxJava 2's Completable.complete() under its short name: a is the one instance

import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class d_2 extends hu.b_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
