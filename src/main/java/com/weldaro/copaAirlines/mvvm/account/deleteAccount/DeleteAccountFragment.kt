package com.weldaro.copaAirlines.mvvm.account.deleteAccount

import account.delete.ui.DeleteAccountContent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.c0_2
import app.compose.tokens.ComponentToken
import app.platform.PlatformHooks
import androidx.compose.ui.platform.ComposeView as ComposeContentView

class DeleteAccountFragment : c0_2() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext() throws IllegalStateException if this runs while the fragment is not
        // attached, so the view is only built once attached.
        val context = requireContext()
        // The view is built in code, so inflater and container go unused.
        return ComposeContentView(context).apply {
            setViewCompositionStrategy(PlatformHooks.compositionStrategy)
            setContent(
                ComponentToken(DeleteAccountContent(this@DeleteAccountFragment, 2), true, 1455258809)
            )
        }
    }
}
