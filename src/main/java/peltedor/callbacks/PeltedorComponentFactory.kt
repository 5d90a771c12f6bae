/*
 * Builds, by index, either a data loader wired back to the view or a content view; any index other
 * than 0 gives the content view. The loader's three callbacks are set before it is returned, so
 * loaded data, updates and load failures all reach the view.
 */
package peltedor.callbacks

import android.content.Context

import com.appsamurai.peltedor.PeltedorView

import common.ViewCallback

import loader.PeltedorDataLoader

import flightstatus.PeltedorContentView

class PeltedorComponentFactory(
    val context: Context,
    val view: PeltedorView,
    val index: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val loader = PeltedorDataLoader(context, view.peltedorInit, PeltedorView.i(view))
                loader.onDataLoaded = PeltedorEventHandler(view, 3)
                loader.onDataUpdated = ViewCallback(4, view)
                // Index 4 reaches that handler's else branch, so the failure value passed in must
                // be a String.
                loader.onLoadFailed = PeltedorCallbackHandler(view, 4)
                loader
            }
            else -> PeltedorContentView(context, PeltedorViewAction(0, view), PeltedorViewListener(view))
        }
    }
}
