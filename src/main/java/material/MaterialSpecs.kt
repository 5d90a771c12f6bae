package material

import spec.Spec

/** The material spec set (missing from the tree). */
object MaterialSpecs {
    @JvmField
    val SPEC = Spec("material")
}
