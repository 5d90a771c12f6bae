package specialbuiltins

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature
import kotlin.reflect.jvm.internal.impl.name.Name

/** Builtin methods whose value parameters are erased on the JVM, handed on to kotlin-reflect's table. */
object SpecialGenericMethods {
    @JvmStatic
    fun isSpecialName(name: Name): Boolean = BuiltinMethodsWithSpecialGenericSignature.INSTANCE.getSameAsBuiltinMethodWithErasedValueParameters(name)
}
