// The trip extras page content (RalteMexView shows it): the extras grouped into the seats, additional baggage and
// others sections, then the total. The Kotlin form of app/pelnotro/contract/RalteMexPageKt.ExtrasList.
package raltemex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mttnow.android.copa.production.R
import trip.pages.ItemTripExtraPageModel

@Composable
fun ExtrasList(totalPrice: String, extras: List<ItemTripExtraPageModel>) {
    // An empty list shows nothing, not even the total.
    if (extras.isEmpty()) return
    // Grouped by section title, shown in a fixed order whatever order the extras arrived in.
    val groups = extras.groupBy { it.extraType.titleRes }
    Column(Modifier.fillMaxSize().padding(top = 16.dp)) {
        for (title in listOf(
            R.string.trip_extra_page_seats_section,
            R.string.trip_extra_page_additional_baggage_section,
            R.string.trip_extra_page_others_section
        )) {
            val section = groups[title]
            if (!section.isNullOrEmpty()) ExtraSection(stringResource(title), section)
        }
        // An empty price leaves out the total row.
        if (totalPrice.isNotEmpty()) TotalPrice(totalPrice)
    }
}

@Composable
fun ExtraSection(title: String, extras: List<ItemTripExtraPageModel>) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(title)
        for (extra in extras) {
            Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(extra.name)
                    Text(extra.path)
                }
                Text(extra.price)
            }
        }
    }
}

@Composable
fun TotalPrice(totalPrice: String) {
    Row(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.trip_extra_page_total), Modifier.weight(1f))
        Text(totalPrice)
    }
}
