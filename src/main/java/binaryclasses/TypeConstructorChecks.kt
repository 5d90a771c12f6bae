package binaryclasses

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** Equality of type constructors, as the type-checking procedure's default callbacks decide it. */
object TypeConstructorChecks {
    @JvmStatic
    fun areEqual(first: TypeConstructor, second: TypeConstructor): Boolean = first == second
}
