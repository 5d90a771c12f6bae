package rxsingle;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * A Single that follows another through a function, as RxJava 2's operators do: variant 0 flat-maps the
 * value into the next SingleSource, 1 maps the value, 2 resumes after an error with the SingleSource
 * the function makes from it.
 */
public class Maybe extends hu.a0_2 {
    public final SingleSource source;
    public final Function mapper;
    public final int variant;

    public Maybe(SingleSource source, Function mapper, int variant) {
        this.source = source;
        this.mapper = mapper;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single single = Single.wrap(this.source);
        switch (this.variant) {
            case 1:
                single.map(this.mapper).subscribe(observer);
                return;
            case 2:
                single.onErrorResumeNext(this.mapper).subscribe(observer);
                return;
            default:
                single.flatMap(this.mapper).subscribe(observer);
        }
    }
}
