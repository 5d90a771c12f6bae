package overriding;

import kotlin.jvm.functions.Function2;

/** Type parameters whose containers are callables never match across two different callables. */
public final class TypeParameterEquivalence implements Function2<Object, Object, Object> {
    public static final TypeParameterEquivalence INSTANCE = new TypeParameterEquivalence();

    @Override
    public Object invoke(Object first, Object second) {
        return Boolean.FALSE;
    }
}
