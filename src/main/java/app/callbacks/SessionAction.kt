// The end of the home tab's session load (missing from the first commit; loadSession passes it as its completion).
package app.callbacks

import app.home.HomeViewModel
import io.reactivex.functions.Action

class SessionAction(private val viewModel: HomeViewModel, private val kind: Int) : Action {
    override fun run() {
        // The session and its trips are in: the load that loadSession raised is over.
        viewModel.sessionLoading.setValue(false)
    }
}
