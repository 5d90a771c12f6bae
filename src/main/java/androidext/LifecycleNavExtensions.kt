package androidext

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The lifecycle and navigation lookups the app calls, each handed on to AndroidX. */
object LifecycleNavExtensions {
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun findNavController(view: View): NavController = Navigation.findNavController(view)
}
