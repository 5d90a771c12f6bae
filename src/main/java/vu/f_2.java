package vu; // RxJava 2's ConsumerSingleObserver under its short name: rxsingle.CallbackObserver

import io.reactivex.functions.Consumer;

public final class f_2 extends rxsingle.CallbackObserver {
    public f_2(Consumer onSuccess, int variant, Consumer onError) {
        super(onSuccess, variant, onError);
    }
}
