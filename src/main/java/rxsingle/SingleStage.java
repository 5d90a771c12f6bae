package rxsingle;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * A Single moved to a scheduler, as RxJava 2's operators do: variant 0 delivers the result on the
 * scheduler (observeOn), 1 subscribes to the source on it (subscribeOn).
 */
public class SingleStage extends hu.a0_2 {
    public final SingleSource source;
    public final Scheduler scheduler;
    public final int variant;

    public SingleStage(SingleSource source, Scheduler scheduler, int variant) {
        this.source = source;
        this.scheduler = scheduler;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single single = Single.wrap(this.source);
        if (this.variant == 1) {
            single.subscribeOn(this.scheduler).subscribe(observer);
        } else {
            single.observeOn(this.scheduler).subscribe(observer);
        }
    }
}
