// The empty click handlers ClubPassengerCards' composables fall back to when the caller leaves a click at its default.
package home

object RowClickNoOp : () -> Unit {
    override fun invoke() {}
}

object OptionClickNoOp : () -> Unit {
    override fun invoke() {}
}

object SurfaceFirstNoOp : () -> Unit {
    override fun invoke() {}
}

object SurfaceSecondNoOp : () -> Unit {
    override fun invoke() {}
}

object SurfaceThirdNoOp : () -> Unit {
    override fun invoke() {}
}
