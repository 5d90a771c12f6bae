/*
 * Function that builds a FragmentPastTripDetailBinding for a view by delegating to the binding's
 * bind method.
 */
package app.pasttrips2

import android.view.View
import app.ui7.FragmentPastTripDetailBinding

object PastTripDetailBindingFactory : (View) -> FragmentPastTripDetailBinding {
    override fun invoke(view: View): FragmentPastTripDetailBinding {
        return FragmentPastTripDetailBinding.bind(view)
    }
}
