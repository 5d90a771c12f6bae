/*
 * Shows the miles-information dialog in the app theme and calls finish() when the dialog's
 * trailing lambda fires, so dismissing the dialog ends the modal.
 */
package com.weldaro.copaAirlines.mvvm.milesInformation

import android.os.Bundle

import androidx.activity.ComponentActivity

import androidx.activity.compose.setContent
import app.ui.theme.AppTheme as CopaAppTheme

class MilesInformationModalActivity : ComponentActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Compose content for the activity
        setContent {
            CopaAppTheme {

                MilesInfoDialog {
                    finish()
                }


            }
        }
    }
}
