/*
 * Error handler that logs each Throwable it receives through the view model's crash report
 * manager, wrapped in an ErrorReport with 0 as its first argument.
 */
package app.managebooking

import app.service.ErrorReport

internal class ErrorLogAction(
    val viewModel: PnrLookupViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(exception: Throwable) {
        viewModel.crashReportManager.log(ErrorReport(0, exception))
    }
}
