// The trip widget's two faces: the current trip over its image (destination, description, time left) and the no-trip prompt.
package app.widget

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.mvvm.widget.WidgetRedirectType
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity

/** A tap opens the main screen, which hands redirect to the home tab under WIDGET_DESTINATION_KEY. */
fun GlanceModifier.opens(redirect: WidgetRedirectType) = clickable(
    actionStartActivity<MainActivity>(actionParametersOf(ActionParameters.Key<WidgetRedirectType>("WIDGET_DESTINATION_KEY") to redirect))
)

@Composable
fun TripWidgetContent(imageProvider: ImageProvider, trip: CurrentTripWidgetData, size: WidgetSizeType) {
    Box(GlanceModifier.fillMaxSize().opens(trip.redirectType)) {
        Image(imageProvider, trip.destination, GlanceModifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Column(GlanceModifier.fillMaxSize().padding(16.dp)) {
            Text(trip.destination, style = TextStyle(fontWeight = FontWeight.Bold))
            // The two-row sizes have room for the description; a ticker shows the destination only.
            if (size.rows > 1) Text(trip.description)
            if (size != WidgetSizeType.TICKER) {
                Text(LocalContext.current.getString(R.string.widget_countdown, trip.days, trip.hours))
            }
        }
    }
}

@Composable
fun NoTripWidgetContent(size: WidgetSizeType) {
    Box(GlanceModifier.fillMaxSize().padding(16.dp).opens(WidgetRedirectType.AddTrip)) {
        Text(LocalContext.current.getString(R.string.widget_no_trip))
    }
}
