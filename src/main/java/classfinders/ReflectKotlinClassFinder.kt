/*
 * Wraps kotlin-reflect's class-loader-based finder and delegates every KotlinClassFinder call to
 * it; findClass narrows a lookup to the Kotlin-class result alone.
 */
package classfinders

import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** Finds Kotlin classes through a class loader, handed on to kotlin-reflect's finder. */
class ReflectKotlinClassFinder private constructor(
    private val finder: kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder,
) : KotlinClassFinder by finder {
    constructor(classLoader: ClassLoader) : this(kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder(classLoader))

    /** A found Kotlin class file. */
    class Found(val binaryClass: KotlinJvmBinaryClass)

    /**
     * A lookup that yields only class file content, or nothing, gives null; the current
     * JvmMetadataVersion is the version requested.
     */
    fun findClass(classId: ClassId): Found? =
        (finder.findKotlinClassOrContent(classId, JvmMetadataVersion.INSTANCE) as? KotlinClassFinder.Result.KotlinClass)
            ?.let { Found(it.kotlinJvmBinaryClass) }
}
