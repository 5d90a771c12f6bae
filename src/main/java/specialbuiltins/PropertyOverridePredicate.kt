/*
 * A shared predicate that maps an accessor to its property, then asks kotlin-reflect's table
 * whether that property's name is a builtin special one.
 */
package specialbuiltins

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** Matches an overridden builtin property whose JVM getter has a special name. */
class PropertyOverridePredicate private constructor() : (CallableMemberDescriptor) -> Boolean {
    /**
     * Mapping the accessor first lets a getter descriptor match as its property does; other
     * descriptors are checked as they are.
     */
    override fun invoke(descriptor: CallableMemberDescriptor): Boolean =
        ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(DescriptorUtilsKt.getPropertyIfAccessor(descriptor))

    companion object {
        @JvmField
        val INSTANCE = PropertyOverridePredicate()
    }
}
