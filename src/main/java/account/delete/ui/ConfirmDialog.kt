// Top bar of the delete-account screen: a back button and the title.
package account.delete.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mttnow.android.copa.production.R

/**
 * [button1Description] is read out for the title, [button2Description] for the back button, which
 * runs [cancel].
 */
@Composable
fun ConfirmDialog(
    title: String,
    button1Description: String,
    button2Description: String,
    cancel: () -> Any?
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = { cancel() }) {
            Icon(painterResource(R.drawable.ic_close), contentDescription = button2Description)
        }
        Text(
            text = title,
            fontSize = 20.sp,
            modifier = Modifier.semantics { contentDescription = button1Description }
        )
    }
}
