package text

import spec.Spec

/** The text spec set (missing from the tree). */
object TextSpecs {
    @JvmField
    val SPEC = Spec("text")
}
