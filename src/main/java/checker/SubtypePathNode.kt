package checker

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** One step of a breadth-first walk over supertypes: the type reached and the step it came from. */
class SubtypePathNode(val type: KotlinType, val previous: SubtypePathNode?)
