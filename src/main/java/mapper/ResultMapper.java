package mapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/**
 * Maps a loaded value through a function into the Single of the next step; a null result fails that
 * Single. variant only tells call sites apart.
 */
public final class ResultMapper implements Function {
    public final int variant;
    public final Function1 mapping;

    public ResultMapper(int variant, Function1 mapping) {
        this.variant = variant;
        this.mapping = mapping;
    }

    @Override
    public Object apply(Object value) {
        Object result = this.mapping.invoke(value);
        return result == null ? Single.error(new NoSuchElementException()) : Single.just(result);
    }
}
