// The upgrade info modal: how upgrades work on the route, with the hub note when the route touches the hub; closing finishes the activity.
package com.weldaro.copaAirlines.mvvm.upgradeInfoModal

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.RouteViewModel
import app.ui.theme.AppTheme
import com.mttnow.android.copa.production.R

@Composable
fun UpgradeInfoModalScreen(activity: UpgradeInfoModalActivity, viewModel: RouteViewModel) {
    AppTheme {
        AlertDialog(
            onDismissRequest = { activity.finish() },
            title = { Text(stringResource(R.string.upgrade_info_title)) },
            text = {
                Text(
                    stringResource(R.string.upgrade_info_message) +
                        if (viewModel.hubRoute) "\n\n" + stringResource(R.string.upgrade_info_hub_message) else ""
                )
            },
            confirmButton = { TextButton(onClick = { activity.finish() }) { Text(stringResource(R.string.boarding_pass_close)) } },
        )
    }
}
