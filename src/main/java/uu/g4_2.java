package uu; // RxJava 2's SingleOnErrorReturn under its short name: after an error, the value that the function maps the error to

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

public final class g4_2 extends io.reactivex.Single<Object> {
    public final SingleOnErrorReturn<Object> stage;

    public g4_2(SingleSource source, Function valueSupplier, Object value) {
        this.stage = new SingleOnErrorReturn<Object>(source, valueSupplier, value);
    }

    @Override
    protected void subscribeActual(io.reactivex.SingleObserver<? super Object> observer) {
        stage.subscribe(observer);
    }
}
