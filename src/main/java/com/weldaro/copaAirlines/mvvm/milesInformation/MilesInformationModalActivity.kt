package com.weldaro.copaAirlines.mvvm.milesInformation

import android.os.Bundle

import androidx.activity.ComponentActivity

import e.a_2
import app.ui.theme.AppTheme as CopaAppTheme

class MilesInformationModalActivity : ComponentActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Compose content for the activity
        a_2.a(this) {
            CopaAppTheme {

                MilesInfoDialog {
                    // Dismissing the dialog finishes the activity, so the modal closes together
                    // with it.
                    finish()
                }


            }
        }
    }
}
