/*
 * Draws a reminder list from four LiveData values of the view model: title, subtitle, items and a
 * loading flag. Each is observed as Any? and turned into its final form where it is drawn. The
 * screen keeps no state of its own and redraws whenever the view model posts. Items appear as
 * read-only checkboxes beside their text.
 */
package com.weldaro.copaAirlines.mvvm.personalList

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.travel.TalviRexViewModel
import com.weldaro.copaAirlines.domainLayer.models.entities.PersonalListItem

/**
 * A personal travel reminder list: its title and subtitle, then each item with its done mark, as the
 * view model loads them from the reminders database.
 */
@Composable
fun PersonalList(viewModel: TalviRexViewModel) {
    // Each LiveData is cast to LiveData<Any?> so that one observeAsState shape fits all four. The
    // initial values ("", an empty list, false) are what show before the first post.
    val title by (viewModel.titleLive as LiveData<Any?>).observeAsState("")
    val subtitle by (viewModel.subtitleLive as LiveData<Any?>).observeAsState("")
    val items by (viewModel.itemsLive as LiveData<Any?>).observeAsState(emptyList<PersonalListItem>())
    val loading by (viewModel.loadingLive as LiveData<Any?>).observeAsState(false)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = title.toString(), style = MaterialTheme.typography.titleLarge)
        Text(text = subtitle.toString(), style = MaterialTheme.typography.bodyMedium)
        // The value is compared with true because it is Any?; anything other than a Boolean true
        // hides the spinner. The list is drawn under the spinner either way.
        if (loading == true) {
            CircularProgressIndicator(modifier = Modifier.padding(16.dp))
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // A null or non-list value gives an empty list, and entries that are not
            // PersonalListItem are dropped, so an unexpected post draws no rows.
            items((items as? List<*>).orEmpty().filterIsInstance<PersonalListItem>()) { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null onCheckedChange makes the box display-only: tapping it changes
                    // nothing.
                    Checkbox(checked = item.completed, onCheckedChange = null)
                    Text(text = item.text)
                }
            }
        }
    }
}
