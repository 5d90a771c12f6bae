package common

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt

/** The JVM signature of a member, handed on to kotlin-reflect. */
object SignatureUtils {
    @JvmStatic
    fun computeJvmSignature(descriptor: CallableDescriptor): String? = MethodSignatureMappingKt.computeJvmSignature(descriptor)
}
