package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

/** The superclass of a class descriptor, handed on to kotlin-reflect. */
object SuperClassLookup {
    @JvmStatic
    fun getSuperClassDescriptor(descriptor: ClassDescriptor): ClassDescriptor? = DescriptorUtils.getSuperClassDescriptor(descriptor)
}
