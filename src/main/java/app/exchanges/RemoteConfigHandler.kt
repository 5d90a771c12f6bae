package app.exchanges

// variant 0 handles the loaded remote config, any other value a failure; both refresh the session
class RemoteConfigHandler(
    private val viewModel: ExchangesViewModel,
    private val variant: Int,
) : (Any) -> Unit {
    /**
     * The result is ignored; both branches refresh using the stored pnr and lastname.
     */
    override fun invoke(result: Any) {
        when (variant) {
            0 -> viewModel.refreshSession(viewModel.pnr, viewModel.lastname)
            else -> viewModel.refreshSession(viewModel.pnr, viewModel.lastname)
        }
    }
}
