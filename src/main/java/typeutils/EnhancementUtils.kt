package typeutils

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/** Keeps a type's enhancement on a type made from it, handed on to kotlin-reflect. */
object EnhancementUtils {
    @JvmStatic
    fun inheritEnhancement(type: UnwrappedType, origin: KotlinType): UnwrappedType = TypeWithEnhancementKt.inheritEnhancement(type, origin)
}
