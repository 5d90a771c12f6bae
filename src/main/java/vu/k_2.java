package vu; // RxJava 2's SingleObserveOn/SingleSubscribeOn under their short name: rxsingle.SingleStage (0 observeOn, 1 subscribeOn)

import io.reactivex.Scheduler;
import io.reactivex.SingleSource;

public final class k_2 extends rxsingle.SingleStage {
    public k_2(SingleSource source, Scheduler scheduler, int variant) {
        super(source, scheduler, variant);
    }
}
