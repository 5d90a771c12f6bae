// The trip extras page as its presenter (app.pelnotro.contract.RalteMexPresenter) sees it.
package raltemex

import app.coroutines.ResultCallback

interface RalteMexContract : ResultCallback {
    /** Hides the loader and shows the empty-state title when [noExtras], else the error title. */
    fun showErrorState(noExtras: Boolean)
}
