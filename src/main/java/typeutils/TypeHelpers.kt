/*
 * Three stateless bridges into kotlin-reflect's internal type code, each mapping to one library
 * function: capturing substitution, annotation replacement in type attributes, and argument
 * replacement on a simple type.
 */
package typeutils

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt

/** Type substitution helpers, handed on to kotlin-reflect. */
object TypeHelpers {
    /**
     * The library's second argument is fixed to true here, so callers cannot turn it off.
     */
    @JvmStatic
    fun wrapWithCapturingSubstitution(substitution: TypeSubstitution): TypeSubstitution =
        CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true)

    @JvmStatic
    fun replaceAnnotations(attributes: TypeAttributes, annotations: Annotations): TypeAttributes =
        TypeAttributesKt.replaceAnnotations(attributes, annotations)

    /**
     * The type's own attributes are passed back in, so only the argument list changes.
     */
    @JvmStatic
    fun replaceArguments(type: SimpleType, arguments: List<TypeProjection>): SimpleType =
        TypeSubstitutionKt.replace(type, arguments, type.attributes)
}
