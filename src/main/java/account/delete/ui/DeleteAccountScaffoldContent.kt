// Body of the delete-account screen: how a member asks for the account to be deleted.
package account.delete.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.ScreenContentLambda
import com.mttnow.android.copa.production.R
import util.StringResources

object DeleteAccountScaffoldContent {
    /**
     * The scaffold's inner padding is applied first and the extra 16 dp second, so the text keeps
     * clear of the bars and gains a margin on every side.
     */
    val content: @Composable (PaddingValues) -> Unit = { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            Text(text = StringResources.stringResource(R.string.delete_account_description))
            // The email content comes below the description in the same Column and is drawn with
            // the composer that is current here.
            ScreenContentLambda.deleteAccountEmail.renderContent(currentComposer, 0)
        }
    }
}
