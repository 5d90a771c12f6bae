// The trip type screen's content: round trip, one way or multi-city; the choice is handed to the handler and the
// screen closes with RESULT_OK so the booking panel redraws its forms.
package app.booking.compose

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.flow.SessionResetHandler
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.presentationLayer.booking.selectTypeTrip.SelectTypeTripActivity

@Composable
fun SelectTypeTripScreen(activity: SelectTypeTripActivity, presenter: SessionResetHandler) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.booking_trip_type), style = MaterialTheme.typography.titleLarge)
        // The position in this list is the trip type the booking forms use: 0, 1 and 2.
        listOf(R.string.booking_trip_type_round_trip, R.string.booking_trip_type_one_way, R.string.booking_trip_type_multi_city)
            .forEachIndexed { state, label ->
                Text(
                    text = stringResource(label),
                    modifier = Modifier.fillMaxWidth().clickable {
                        presenter.applyState(state)
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }.padding(vertical = 16.dp),
                )
            }
    }
}
