package com.weldaro.copaAirlines.mvvm.sendReceipt

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier

import e.a_2

class SendReceiptActivity : ComponentActivity() {

    companion object {
        /** Opens the receipt screen for one booking; onCreate reads the same two extras. */
        fun newIntent(context: Context, pnr: String, surname: String): Intent =
            Intent(context, SendReceiptActivity::class.java).putExtra("pnr", pnr).putExtra("surname", surname)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pnr = intent.getStringExtra("pnr") ?: ""
        val surName = intent.getStringExtra("surname") ?: ""


        // Compose content for the activity
        a_2.a(this) {

                // The scaffold's inner padding is applied to the Column so that content stays
                // clear of the scaffold's reserved areas.
                Scaffold {    innerpadding: androidx.compose.foundation.layout.PaddingValues ->
                    Column(modifier = Modifier
                        .fillMaxSize()
                        .padding(innerpadding) )
                    {
                    }

                }

        }
    }



}
