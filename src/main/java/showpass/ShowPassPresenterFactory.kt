package showpass

import android.view.View
import databinding.ShowPassBinding

/** Binds the show-pass screen's views once the fragment's view exists. */
class ShowPassPresenterFactory : (View) -> ShowPassBinding {
    override fun invoke(view: View): ShowPassBinding = ShowPassBinding.bind(view)

    companion object {
        @JvmField
        val instance = ShowPassPresenterFactory()
    }
}
