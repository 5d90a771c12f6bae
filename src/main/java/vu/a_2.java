package vu; // RxJava 2's SingleCreate emitter under its short name: a() is isDisposed, b(error) onError, c(value) onSuccess

import io.reactivex.SingleEmitter;

public final class a_2 implements hu.b0_2 {
    public final SingleEmitter emitter;

    public a_2(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    public boolean a() {
        return emitter.isDisposed();
    }

    public void b(Throwable error) {
        emitter.onError(error);
    }

    public void c(Object value) {
        emitter.onSuccess(value);
    }
}
