package app.peltedor.layer

// Leaves the class descriptor without any elements.
object DescriptorInitializer : (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Unit {
    /**
     * The body is empty, so calling this never changes the descriptor.
     */
    override fun invoke(descriptor: kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) {
    }
}
