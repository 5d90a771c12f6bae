/*
 * Shows a send-receipt screen for one booking. onCreate reads pnr and surname and hands them to
 * SendReceiptContent, which gets a NotificationBannerViewModel for those values and lays out the
 * receipt dialog, a result banner, an address input and a send button. The view model's LiveData
 * drives the UI: result holds the typed address, isFailure is read as the loading flag, isSuccess
 * marks the address as valid, and state carries the banner. Input changes go through
 * ReceiptResultHandler and presses through SendReceiptClickAction, both wrapping the same view
 * model.
 */
package com.weldaro.copaAirlines.mvvm.sendReceipt

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.colorOf
import app.notification.NotificationBannerState
import app.notification.NotificationBannerType
import app.notification.NotificationBannerViewModel
import app.notification.NotificationBannerViewModelFactory
import app.notification.ReceiptResultHandler
import app.notification.SendReceiptButton
import app.notification.SendReceiptClickAction
import app.prinevex.ui.ClubPassengerCards
import app.ui.theme.AppColors
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.MyApplication
import shapes.ButtonShape

import androidx.activity.compose.setContent

class SendReceiptActivity : ComponentActivity() {

    companion object {
        /** Opens the receipt screen for one booking; onCreate reads the same two extras. */
        fun newIntent(context: Context, pnr: String, surname: String): Intent =
            Intent(context, SendReceiptActivity::class.java).putExtra("pnr", pnr).putExtra("surname", surname)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras become empty strings. newIntent always sets both.
        val pnr = intent.getStringExtra("pnr") ?: ""
        val surName = intent.getStringExtra("surname") ?: ""


        // Compose content for the activity
        setContent {

                // The Scaffold's inner padding is applied to the outer column, so the content is
                // inset by whatever space the Scaffold reserves.
                Scaffold {    innerpadding: androidx.compose.foundation.layout.PaddingValues ->
                    Column(modifier = Modifier
                        .fillMaxSize()
                        .padding(innerpadding) )
                    {
                        SendReceiptContent(pnr, surName) { finish() }
                    }

                }

        }
    }

    @Composable
    fun SendReceiptContent(
        pnr: String,
        surname: String,
        onDismiss: () -> Unit,
    ) {
        // The context comes from the MyApplication singleton, not the activity, so the factory is
        // given no reference to this activity.
        val applicationContext = MyApplication.instance.applicationContext
        // viewModel() scopes the instance to the nearest ViewModelStoreOwner, here the activity.
        // The factory runs only when no instance exists yet, so the first pnr and surname stay in
        // effect across recompositions and configuration changes.
        val viewModel: NotificationBannerViewModel = viewModel(
            factory = NotificationBannerViewModelFactory(applicationContext, pnr, surname),
        )
        // observeAsState recomposes this function when the LiveData changes. Before the first
        // value is posted, the delegated value is null.
        val email by viewModel.result.observeAsState()
        val isLoading by viewModel.isFailure.observeAsState()
        // The cast throws unless state's current value is a NotificationBannerState.
        val banner = viewModel.state.value as NotificationBannerState
        // A null result means nothing has been typed yet. The error flag and the enabled check
        // both treat null as empty text.
        val input = email as TextFieldValue?

        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Dismissing the dialog calls onDismiss, which onCreate binds to finish(). Dismissing
            // the banner instead only calls dismissBanner on the view model.
            ClubPassengerCards.SendReceiptDialog({ onDismiss() }, currentComposer, 0)
            AnimatedVisibility(visible = banner.visible) {
                // Any banner type other than SUCCESS shows the error message and its content
                // description.
                val success = banner.type == NotificationBannerType.SUCCESS
                ClubPassengerCards.MessageBanner(
                    stringResource(if (success) R.string.send_receipt_success_msg else R.string.send_receipt_error_msg),
                    stringResource(if (success) R.string.cd_send_receipt_success_msg else R.string.cd_send_receipt_error_msg),
                    banner.type, { viewModel.dismissBanner() }, currentComposer, 0, 0,
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeight(1.dp),
                color = colorOf(AppColors.divider),
            )
            // Each input change builds a new ReceiptResultHandler around the view model and
            // invokes it with the new value.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .height(100.dp),
            ) {
                // The error state is shown only for a non-empty address that is not valid.
                ClubPassengerCards.ReceiptInputField(
                    Modifier.align(Alignment.Center),
                    input,
                    { ReceiptResultHandler(viewModel, 0)(it) },
                    viewModel.isSuccess.value != true && !input?.text.isNullOrEmpty(),
                )
            }
            val description = stringResource(R.string.cd_send_receipt_send_cta)
            Button(
                onClick = { if (isLoading != true) SendReceiptClickAction(viewModel, 1)() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .semantics { contentDescription = description },
                enabled = viewModel.isSuccess.value == true && !input?.text.isNullOrEmpty(),
                shape = ButtonShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorOf(AppColors.buttonBackground),
                    disabledBackgroundColor = colorOf(AppColors.buttonDisabledBackground),
                ),
            ) {
                // The button content is rendered from the loading flag, so its look follows
                // isFailure.
                with(SendReceiptButton(0, isLoading == true, false)) { renderButton() }
            }
        }
    }

}
