// Short name (a merged class of Compose runtime calls) that the layout bodies call: the applier check's
// failure. Each member hands on to the runtime.
package sk

object b_2 {
    /** The runtime's invalidApplier(): a node was emitted under an applier of another type. */
    @JvmStatic
    fun D() = ancillary.ComposeErrors.invalidApplier()
}
