/*
 * A shared predicate that is true for builtin members that kotlin-reflect holds special generic
 * signature info for, that is, members with erased value parameters on the JVM.
 */
package specialbuiltins

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature

/** Matches an overridden builtin method whose value parameters are erased on the JVM. */
class SpecialMethodOverridePredicate private constructor() : (CallableMemberDescriptor) -> Boolean {
    /**
     * The builtin check runs first, so members declared outside the builtins never reach the
     * signature lookup.
     */
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean =
        KotlinBuiltIns.isBuiltIn(descriptor) && BuiltinMethodsWithSpecialGenericSignature.getSpecialSignatureInfo(descriptor) != null

    companion object {
        @JvmField
        val INSTANCE = SpecialMethodOverridePredicate()
    }
}
