package capturedtypes

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.ApproximationBounds
import kotlin.reflect.jvm.internal.impl.types.typesApproximation.CapturedTypeApproximationKt

/** Lower and upper approximations of a type that contains captured types, handed on to kotlin-reflect. */
object CapturedTypeApproximation {
    @JvmStatic
    fun approximateCapturedTypes(type: KotlinType): ApproximationBounds<KotlinType> = CapturedTypeApproximationKt.approximateCapturedTypes(type)
}
