// The lounge amenities modal (ComposeContentLambda kind 15): the chosen club's details, its amenities and a button that picks it.
package app.teltano.ui

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.callComposable
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.PrineVexAmenity
import com.weldaro.copaAirlines.mvvm.prineVexAmenities.PrineVexAmenitiesActivity

/**
 * The states are PrineVexViewModel's LiveData as observed by kind 15. [amenities] holds the club cards (a list of
 * PrineVexAmenity, or one card); the one whose id is the view model's clubId is shown. Text states show when they hold
 * text, list states as one line per entry. Choosing the club returns flightKey and prineVexId to PrineVexActivity
 * (request 101).
 */
class AmenityModalContent(
    private val summary: State<*>,
    private val amenities: State<*>,
    private val details: State<*>,
    private val items: State<*>,
    private val footer: State<*>,
    private val loading: State<*>,
    private val categories: State<*>,
    private val activity: PrineVexAmenitiesActivity
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        composer.callComposable { Content() }
    }

    @Composable
    private fun Content() {
        if (loading.value == true) {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) { CircularProgressIndicator() }
            return
        }
        val clubId = activity.viewModel.clubId
        val amenity = when (val cards = amenities.value) {
            is PrineVexAmenity -> cards
            is List<*> -> cards.filterIsInstance<PrineVexAmenity>().firstOrNull { it.id == clubId }
            else -> null
        }
        LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            (summary.value as? String)?.let { item { Text(it, style = MaterialTheme.typography.titleLarge) } }
            if (amenity != null) {
                amenity.location?.let { item { Text(it, style = MaterialTheme.typography.titleMedium) } }
                amenity.schedule?.let { item { Text(it, style = MaterialTheme.typography.bodyMedium) } }
                amenity.description?.let { item { Text(it, style = MaterialTheme.typography.bodyMedium) } }
                items(amenity.amenityItems.orEmpty().mapNotNull { it.name }) { Text(it) }
                amenity.otherAmenitiesText?.let { item { Text(it, style = MaterialTheme.typography.bodySmall) } }
                amenity.termsAndConditions?.let { item { Text(it, style = MaterialTheme.typography.bodySmall) } }
            }
            (details.value as? String)?.let { item { Text(it, style = MaterialTheme.typography.bodyMedium) } }
            items((categories.value as? List<*>).orEmpty() + (items.value as? List<*>).orEmpty()) { Text(it.toString()) }
            (footer.value as? String)?.let { item { Text(it, style = MaterialTheme.typography.bodySmall) } }
            item {
                Button(
                    onClick = {
                        activity.setResult(
                            -1,
                            Intent().putExtra("flightKey", activity.intent.getStringExtra("flightKey") ?: "")
                                .putExtra("prineVexId", clubId)
                        )
                        activity.finish()
                    },
                    modifier = Modifier.fillMaxWidth()
                ) { Text(amenity?.ctaLabel ?: stringResource(R.string.copa_club_select_cta)) }
            }
        }
    }
}
