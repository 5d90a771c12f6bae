package overriding;

import kotlin.jvm.functions.Function2;

/** Containers that are callables are equivalent only when they are the same declaration. */
public final class CallableEquivalence implements Function2<Object, Object, Object> {
    public static final CallableEquivalence INSTANCE = new CallableEquivalence();

    @Override
    public Object invoke(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }
}
