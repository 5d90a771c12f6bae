// The upgrade eligibility modal's content: ScreenLambda's kind 1 body, which observes the activity's view model.
package com.weldaro.copaAirlines.mvvm.upgradeListEligibility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.callbacks.ScreenLambda

@Composable
fun UpgradeEligibilityModalScreen(activity: UpgradeEligibilityModalActivity) {
    ScreenLambda(1, activity).Content(currentComposer, 0)
}
