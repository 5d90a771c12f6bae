package app.prinevex.ui

import android.os.Trace
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.typography.CopaTypography
import app.ui.components.ButtonColorDefaults
import app.ui.components.PrimaryButton
import app.ui.modifiers.thenIf
import app.ui.theme.AppColors
import app.ui5.DimensionTokens
import app.util.BuildVersion
import com.mttnow.android.copa.production.R
import java.io.File

@JvmField
val easingNames = arrayOf("standard", "accelerate", "decelerate", "linear")

@JvmField
val chromaticAdaptationMatrix = arrayOf(
  floatArrayOf(0.401288f, 0.650173f, -0.051461f),
  floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
  floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
)

@JvmField
@Volatile
var classLoader: ClassLoader? = null

@JvmField
@Volatile
var cachedThread: Thread? = null

@Composable
fun AirlineSelectionContent(
  modifier: Modifier = Modifier,
  showBoardingPass: Boolean = false,
  showPayReservation: Boolean = false,
  showCheckIn: Boolean = false,
  showSelectSeats: Boolean = false,
  isPrineVex: Boolean = false,
  isCheckInRestricted: Boolean = false,
  passengerName: String = "",
  onBoardingPassClick: () -> Unit = {},
  onCheckInClick: () -> Unit = {},
  onPayReservationClick: () -> Unit = {},
  onSelectSeatsClick: () -> Unit = {},
) {
  // The caller's modifier comes after the white background, so any padding it adds is painted
  // white too.
  Column(modifier = Modifier.background(AppColors.paletteColorWhite).then(modifier)) {
    DividerLine()

    if (isPrineVex) {
      DelayQueueWarning(
        Modifier.padding(
          start = DimensionTokens.padding,
          top = DimensionTokens.padding,
          end = DimensionTokens.padding,
        ),
      )
    }

    Column(
      // The warning above takes the top spacing over when it is shown.
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = DimensionTokens.padding,
          top = if (isPrineVex) DimensionTokens.topPaddingWithWarning else DimensionTokens.padding,
          end = DimensionTokens.padding,
          bottom = DimensionTokens.padding,
        ),
    ) {
      // Pay reservation takes priority: while it shows, the boarding pass and check-in buttons are
      // hidden.
      if (showPayReservation) {
        val payReservationDescription = stringResource(R.string.cd_trip_details_pay_reservation_button)
        PrimaryButton(
          text = stringResource(R.string.flight_details_pay_reservation),
          textColor = AppColors.paletteColorA,
          colors = ButtonColorDefaults.colors(),
          modifier = Modifier
            .height(54.dp)
            .fillMaxWidth()
            .semantics { contentDescription = payReservationDescription },
          onClick = onPayReservationClick,
        )
      }
      if (showBoardingPass && !showPayReservation) {
        // stringResource is composable and cannot be called inside the semantics block, so each
        // description is resolved beforehand.
        val boardingPassDescription = stringResource(R.string.cd_home_trip_card_boarding_pass, passengerName)
        PrimaryButton(
          text = stringResource(R.string.flight_details_boarding_pass),
          textColor = AppColors.paletteColorA,
          colors = ButtonColorDefaults.colors(),
          modifier = Modifier
            .thenIf(showBoardingPass) { padding(bottom = DimensionTokens.padding / 2) }
            .height(54.dp)
            .fillMaxWidth()
            .semantics { contentDescription = boardingPassDescription },
          onClick = onBoardingPassClick,
        )
      }
      if (showCheckIn && !showPayReservation) {
        val checkInDescription = stringResource(R.string.cd_home_trip_card_check_In, passengerName)
        val modifierChoice = Modifier
          .fillMaxWidth()
          .semantics { contentDescription = checkInDescription }

        // The club button is used only for club trips whose check-in is not restricted; otherwise
        // the regular button is used.
        if (isPrineVex && !isCheckInRestricted) {
          PrineVexButton(
            text = stringResource(R.string.home_check_in),
            modifier = modifierChoice,
            height = 54.dp,
            textColor = AppColors.paletteColorA,
            textStyle = CopaTypography.BUTTON_TITLE_LARGE.style,
            onClick = onCheckInClick,
          )
        } else {
          PrimaryButton(
            text = stringResource(R.string.home_check_in),
            textColor = AppColors.paletteColorA,
            colors = ButtonColorDefaults.colors(),
            modifier = Modifier
              .thenIf(showBoardingPass) { padding(top = DimensionTokens.padding / 2) }
              .height(54.dp)
              .then(modifierChoice),
            onClick = onCheckInClick,
          )
        }
      }
      // Select seats appears only when no other action is offered.
      if (showSelectSeats && !showBoardingPass && !showPayReservation && !showCheckIn) {
        val selectSeatsDescription = stringResource(R.string.cd_trip_details_select_seats)
        PrimaryButton(
          text = stringResource(R.string.trip_details_select_seats),
          textColor = AppColors.paletteColorA,
          colors = ButtonColorDefaults.colors(),
          modifier = Modifier
            .height(54.dp)
            .fillMaxWidth()
            .semantics { contentDescription = selectSeatsDescription },
          onClick = onSelectSeatsClick,
        )
      }
    }
  }
}

fun deleteRecursively(file: File): Boolean {
  if (file.isDirectory) {
    // listFiles() returns null when the directory cannot be listed; the method then reports
    // failure without touching any child.
    val files = file.listFiles() ?: return false
    var delete = true
    // Every child is visited, even after one of them failed.
    for (child in files) {
      // The recursive call sits left of && so that short-circuiting never skips it once delete is
      // already false.
      delete = deleteRecursively(child) && delete
    }
    return delete
  }
  file.delete()
  return true
}

@Composable
fun ContinueButton(
  enabled: Boolean,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
) {
  Column(modifier = Modifier.background(AppColors.paletteColorWhite).then(modifier)) {
    DividerLine()
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(DimensionTokens.padding),
    ) {
      PrimaryButton(
        text = stringResource(R.string.copa_club_cta_continue),
        textColor = AppColors.paletteColorA,
        colors = ButtonColorDefaults.colors(),
        modifier = Modifier
          .weight(1.0f)
          .semantics { },
        enabled = enabled,
        onClick = onClick,
      )
    }
  }
}

/**
 * Trace only exists from API 18 on, so on older devices this does nothing instead of failing. It
 * has to end a section begun on the same thread.
 */
fun endTraceSafely() {
  if (BuildVersion.sdkInt >= 18) Trace.endSection()
}
