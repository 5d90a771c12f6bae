package app.peltedor.layer

// Leaves the class descriptor without any elements.
object DescriptorInitializer : (wy.a_2) -> Unit {
    /**
     * The body is empty, so calling this never changes the descriptor.
     */
    override fun invoke(descriptor: wy.a_2) {
    }
}
