package app.data.tasks; // Hands a stream's values (or its error) to a Kotlin function, as a mapper or a consumer; kind tells the call sites apart.

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class ErrorHandler implements Consumer, Function {
    public final int kind;
    public final Function1 function;

    public ErrorHandler(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    /** As a mapper: what the function makes of the value. */
    @Override
    public Object apply(Object value) {
        return this.function.invoke(value);
    }

    /** As a consumer: the function gets the value (or the error) and its result is dropped. */
    @Override
    public void accept(Object value) {
        this.function.invoke(value);
    }
}
