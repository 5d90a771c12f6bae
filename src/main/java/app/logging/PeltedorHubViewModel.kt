// The story hub screen's view model, with the members its users read: the sections it shows (set from the story
// titles and their styles, DispatchingLambda 28) and the crash report manager its error handler reports to.
package app.logging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.l0

class PeltedorHubViewModel(@JvmField val crashReportManager: Any?) : ViewModel() {
    val liveData = l0<List<PeltedorSection>>()
}
