/*
 * Binds two fixed ints into a one-argument function. apply casts its input to HandleTokenData and
 * returns what TokenHandling.handle gives for both ints and that data.
 */
package app.tango.o;

import com.welrorel.protection.functional.Function;
import com.welrorel.protection.model.HandleTokenData;

final class IntPairFunction implements Function {
    private final int first;
    private final int second;

    public IntPairFunction(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object apply(Object obj) {
        return TokenHandling.handle(this.first, this.second, (HandleTokenData) obj);
    }
}
