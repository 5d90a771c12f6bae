/*
 * Its one static method passes both bounds unchanged to KotlinTypeFactory.flexibleType and returns
 * the result.
 */
package typefactory

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

/** Makes flexible types, handed on to kotlin-reflect. */
object TypeFactory {
    @JvmStatic
    fun flexibleType(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType = KotlinTypeFactory.flexibleType(lowerBound, upperBound)
}
