package types

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

/** A type argument: a star projection of a type parameter, or a type with a variance; handed on to kotlin-reflect. */
class TypeProjectionImpl private constructor(projection: TypeProjection) : TypeProjection by projection {
    constructor(typeParameter: TypeParameterDescriptor) : this(StarProjectionImpl(typeParameter))

    constructor(type: KotlinType, variance: Variance) : this(kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(variance, type))

    constructor(type: KotlinType) : this(kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(type))
}
