package rxops;

import rx.Completable;

/** The Completable that completes at once. */
public final class CompleteSignal {
    public static final Completable INSTANCE = Completable.completed();

    private CompleteSignal() {
    }
}
