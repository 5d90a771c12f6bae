package mappers; // An RxJava 2 Function handing each value to a Kotlin function; kind only tells call sites apart

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class MapperFunction implements Function {
    public final int kind;
    public final Function1 function;

    public MapperFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return this.function.invoke(value);
    }
}
