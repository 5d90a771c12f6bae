package app.databinding;

import java.lang.reflect.Method;

/* The Class methods for sealed classes and records, each null where the runtime has none (AppHelper.getReflectionCache). */
public final class AirFareItemBinding {
    public final Method isSealed;
    public final Method getPermittedSubclasses;
    public final Method isRecord;
    public final Method getRecordComponents;
    public final int kind;

    public AirFareItemBinding(Method isSealed, Method getPermittedSubclasses, Method isRecord, Method getRecordComponents, int kind) {
        this.isSealed = isSealed;
        this.getPermittedSubclasses = getPermittedSubclasses;
        this.isRecord = isRecord;
        this.getRecordComponents = getRecordComponents;
        this.kind = kind;
    }
}
