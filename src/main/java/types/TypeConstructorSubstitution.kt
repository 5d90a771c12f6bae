package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

/** The substitution that maps a type's constructor parameters to its arguments, handed on to kotlin-reflect. */
object TypeConstructorSubstitution {
    @JvmStatic
    fun create(type: KotlinType): TypeSubstitution = kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution.create(type.constructor, type.arguments)
}
