package dv; // RxKotlin 2's pairing combiners under their short name: b and c join two values into a kotlin.Pair

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class a_2 implements BiFunction {
    public static final a_2 b = new a_2(0);
    public static final a_2 c = new a_2(1);

    public final int variant;

    private a_2(int variant) {
        this.variant = variant;
    }

    @Override
    public Object apply(Object first, Object second) {
        return new Pair(first, second);
    }
}
