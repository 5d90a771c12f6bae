package foundation

import spec.Spec

/** The foundation spec set (missing from the tree). */
object FoundationSpecs {
    @JvmField
    val SPEC = Spec("foundation")
}
