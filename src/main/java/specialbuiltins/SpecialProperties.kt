package specialbuiltins

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.name.Name

/** Builtin properties whose JVM getter has a special name, handed on to kotlin-reflect's table. */
object SpecialProperties {
    @JvmStatic
    val shortNames: Set<Name>
        get() = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()
}
