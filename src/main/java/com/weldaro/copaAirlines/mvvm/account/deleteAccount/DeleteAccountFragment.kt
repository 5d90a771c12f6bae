/*
 * Hosts the account-deletion screen as Compose content inside a fragment: onCreateView returns a
 * ComposeView that renders DeleteAccountContent, passing it this fragment and the value 2.
 */
package com.weldaro.copaAirlines.mvvm.account.deleteAccount

import account.delete.ui.DeleteAccountContent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

class DeleteAccountFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, so it
            // never outlives the view it draws into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DeleteAccountContent(this@DeleteAccountFragment, 2)
            }
        }
    }
}
