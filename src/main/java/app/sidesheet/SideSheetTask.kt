// Settling step of a side sheet that TaskRunnable runs for any tag past 27: it carries the sheet on to its target state.
package app.sidesheet

import com.google.android.material.sidesheet.SideSheetBehavior

class SideSheetTask(val sheet: SideSheetBehavior<*>, var settleTarget: Int) {
    var pending = false

    fun continueSettling(state: Int) {
        settleTarget = state
        sheet.setState(state)
    }
}
