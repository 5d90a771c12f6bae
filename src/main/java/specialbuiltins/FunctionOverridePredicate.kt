/*
 * A shared predicate that is true only for simple functions that kotlin-reflect's table marks as
 * builtins with another JVM name.
 */
package specialbuiltins

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName

/** Matches an overridden builtin function that has another name on the JVM. */
class FunctionOverridePredicate private constructor() : (CallableMemberDescriptor) -> Boolean {
    /**
     * Other descriptor kinds fail the type check first and never reach the table.
     */
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean =
        descriptor is SimpleFunctionDescriptor && BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm(descriptor)

    companion object {
        @JvmField
        val INSTANCE = FunctionOverridePredicate()
    }
}
