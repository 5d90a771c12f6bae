package navigation // The navigation loading flag the booking pipeline clears once a request has failed (BookingPipelineFunction.reportFailure)

object NavigationState {
    @JvmField
    var isLoading = false
}
