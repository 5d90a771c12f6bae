package vu; // RxJava 2's Single operators that follow a function under their short name: rxsingle.Maybe (0 flatMap, 1 map, 2 resume after an error)

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class g_2 extends rxsingle.Maybe {
    public g_2(SingleSource source, Function mapper, int variant) {
        super(source, mapper, variant);
    }
}
