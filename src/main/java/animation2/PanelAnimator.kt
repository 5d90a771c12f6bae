// The boarding pass screen's content: a close button, the flights as tabs, the chosen flight's passes in a pager.
package animation2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.boardingpass.AddToWalletLambda
import app.boardingpass.CarrierType
import app.boardingpass.RefreshBoardingPassRef
import app.boardingpass.SetCurrentFlightRef
import app.ui.theme.AppTheme
import app.util.OffsetDelegate
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity

/**
 * Used as a raw content block: a caller passes a composer and change flags to invoke, and Screen
 * reads the activity's view model and calls back into the activity; width and kind are not read by
 * the code below.
 */
class PanelAnimator(
    @JvmField val width: Int,
    @JvmField val activity: BoardingPassActivity,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Wraps Screen in a composable lambda and calls it with the composer and flags it was given,
     * so Screen joins the caller's composition instead of starting its own.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Screen() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Screen() {
        val viewModel = activity.viewModel
        // Each observeAsState subscribes to one LiveData, and any new value recomposes Screen; the
        // values are null until the first emission.
        val flights = viewModel.flightsState.observeAsState().value
        val current = viewModel.passengersState.observeAsState().value
        // With false as the initial value, the screen counts as not loading until loadingState
        // first emits.
        val loading = viewModel.loadingState.observeAsState(false).value
        val error = viewModel.errorState.observeAsState().value
        val barcode = viewModel.barcodeState.observeAsState().value
        AppTheme {
            Column(Modifier.fillMaxSize()) {
                IconButton(onClick = { activity.finish() }) {
                    Icon(painterResource(R.drawable.ic_close), stringResource(R.string.boarding_pass_close))
                }
                // The tab row appears only with two or more flights; with null or a single flight
                // there is nothing to switch between.
                if (flights != null && flights.size > 1) {
                    // indexOf gives -1 when current is not in the list (for example null before
                    // passengers arrive), and maxOf turns that into tab 0, so the row always gets
                    // a valid index.
                    ScrollableTabRow(selectedTabIndex = maxOf(0, flights.indexOf(current))) {
                        flights.forEach { flight ->
                            Tab(
                                selected = flight == current,
                                onClick = { SetCurrentFlightRef(viewModel).invoke(flight.flightDetails.flightNumber) },
                                text = { Text(flight.flightDetails.flightNumber) },
                            )
                        }
                    }
                }
                // A null current gives an empty list, so the branches below show the spinner or
                // the message.
                val passes = current?.boardingPasses.orEmpty()
                // The order of the cases matters: passes that are already shown stay on screen
                // while loading, and the spinner appears only when there is nothing to show.
                when {
                    loading && passes.isEmpty() -> CircularProgressIndicator(Modifier.padding(24.dp))
                    passes.isEmpty() -> Column(Modifier.padding(24.dp)) {
                        // The error text is used only for GENERIC or CARRIER; a null or any other
                        // error value gives the empty text.
                        Text(stringResource(if (error == CarrierType.GENERIC || error == CarrierType.CARRIER) R.string.boarding_pass_error else R.string.boarding_pass_empty))
                        TextButton(onClick = { RefreshBoardingPassRef(viewModel).invoke() }) {
                            Text(stringResource(R.string.boarding_pass_retry))
                        }
                    }
                    else -> {
                        // The page count is read through a lambda, so a new passes list changes
                        // the number of pages without a new pager state.
                        val pagerState = rememberPagerState { passes.size }
                        // The activity reads the shown pass (for the face-down barcode) through resultHandler.
                        LaunchedEffect(pagerState.currentPage) {
                            (activity.resultHandler as? OffsetDelegate)?.index?.intValue = pagerState.currentPage
                        }
                        // page always runs from 0 to passes.size - 1, so passes[page] stays in
                        // range.
                        HorizontalPager(pagerState, Modifier.fillMaxSize()) { page ->
                            val pass = passes[page]
                            Column(Modifier.padding(24.dp)) {
                                Text(pass.name + " " + pass.lastName)
                                // The airline code and flight number are joined with no space, so
                                // "AB" and "123" print as "AB123".
                                Text(stringResource(R.string.boarding_pass_flight, pass.operatingAirline + pass.operatingFlightNumber, pass.originCode, pass.destinyCode))
                                Text(stringResource(R.string.boarding_pass_seat, pass.seat, pass.gate, pass.boardingGroup))
                                // When barcodeState holds a value, it replaces each page's own
                                // barcode, so every page shows that same value.
                                Text(stringResource(R.string.boarding_pass_barcode, barcode ?: pass.barcode))
                                // A real pass can be downloaded as a .pkpass; the activity opens the file in a wallet app.
                                if (!pass.dummy) {
                                    TextButton(onClick = { AddToWalletLambda(activity, 0).invoke() }) {
                                        Text(stringResource(R.string.boarding_pass_add_to_wallet))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
