package specialbuiltins;

import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** Builtin members that have another name on the JVM, handed on to kotlin-reflect's tables. */
public final class SpecialSignatures {
    public static final List<Name> shortNames = SpecialGenericSignatures.Companion.getORIGINAL_SHORT_NAMES();

    public static final Map<String, Name> signatureToName = SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME();

    private SpecialSignatures() {
    }
}
