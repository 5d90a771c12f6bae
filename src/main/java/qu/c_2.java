package qu; // RxJava 2's SingleFlatMapCompletable under its short name: the Single's value is mapped to the CompletableSource that runs next

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class c_2 extends hu.b_2 {
    public final SingleSource source;
    public final int variant;
    public final Function mapper;

    public c_2(SingleSource source, int variant, Function mapper) {
        this.source = source;
        this.variant = variant;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Single.wrap(this.source).flatMapCompletable(this.mapper).subscribe(observer);
    }
}
