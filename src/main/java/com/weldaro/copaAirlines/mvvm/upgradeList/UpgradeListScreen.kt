// The upgrade list page's content: ScreenLambda's kind 0 body, which observes the fragment's view model.
package com.weldaro.copaAirlines.mvvm.upgradeList

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.callbacks.ScreenLambda
import app.ui.callbacks.TripUpgradeViewModel

@Composable
fun UpgradeListScreen(viewModel: TripUpgradeViewModel, fragment: UpgradeListFragment) {
    ScreenLambda(0, fragment).Content(currentComposer, 0)
}
