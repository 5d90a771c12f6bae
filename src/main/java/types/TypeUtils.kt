package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/** Nullability changes of a type, handed on to kotlin-reflect's TypeUtils. */
object TypeUtils {
    @JvmStatic
    fun makeNullableAsSpecified(type: KotlinType, nullable: Boolean): UnwrappedType =
        kotlin.reflect.jvm.internal.impl.types.TypeUtils.makeNullableAsSpecified(type, nullable).unwrap()
}
