package rxops;

import hu.b_2;
import io.reactivex.Completable;

/** The Completable that completes at once. */
public final class CompleteSignal {
    public static final b_2 INSTANCE = new qu.e_2(0, Completable.complete());

    private CompleteSignal() {
    }
}
