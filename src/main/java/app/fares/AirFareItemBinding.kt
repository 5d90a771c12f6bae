// Binding of the content row that TaskRunnable kind 14 shows.
package app.fares

import android.view.View
import androidx.viewbinding.ViewBinding

class AirFareItemBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
