/*
 * Two static bridges to kotlin-reflect's descriptor utilities, where @JvmStatic lets Java call
 * them without INSTANCE. firstOverridden passes its predicate unchanged, fixes the second argument
 * at false and may return null.
 */
package descriptorutils

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** Walks of overridden members, handed on to kotlin-reflect's descriptor utilities. */
object OverrideUtils {
    @JvmStatic
    fun getPropertyIfAccessor(descriptor: CallableMemberDescriptor): CallableMemberDescriptor = DescriptorUtilsKt.getPropertyIfAccessor(descriptor)

    @JvmStatic
    fun firstOverridden(descriptor: CallableMemberDescriptor, predicate: (CallableMemberDescriptor) -> Boolean): CallableMemberDescriptor? =
        DescriptorUtilsKt.firstOverridden(descriptor, false, predicate)
}
