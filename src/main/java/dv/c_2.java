package dv; // RxKotlin 2's Observables object under its short name: a is its instance, a(first, second) its combineLatest into pairs

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public static Observable a(ObservableSource first, ObservableSource second) {
        return Observable.combineLatest(first, second, a_2.c);
    }
}
