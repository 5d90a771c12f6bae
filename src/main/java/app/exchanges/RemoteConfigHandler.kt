package app.exchanges

// variant 0 handles the loaded remote config, any other value a failure; both fetch the session
class RemoteConfigHandler(
    private val viewModel: ExchangesViewModel,
    private val variant: Int,
) : (Any) -> Unit {
    /**
     * The result is ignored; both branches fetch the session with the stored pnr and last name.
     */
    override fun invoke(result: Any) {
        when (variant) {
            0 -> viewModel.fetchSession(viewModel.pnr, viewModel.lastName)
            else -> viewModel.fetchSession(viewModel.pnr, viewModel.lastName)
        }
    }
}
