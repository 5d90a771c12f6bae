package overriding;

import functions.SuspendAction;

/** Type parameters whose containers are callables never match across two different callables. */
public final class TypeParameterEquivalence implements SuspendAction {
    public static final TypeParameterEquivalence INSTANCE = new TypeParameterEquivalence();

    @Override
    public Object invoke(Object first, Object second) {
        return Boolean.FALSE;
    }
}
