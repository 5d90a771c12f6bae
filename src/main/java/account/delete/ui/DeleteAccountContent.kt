/*
 * Renders the delete-account screen by calling this one composable recursively. The outer call
 * wraps the scaffold in a Surface. The scaffold call builds its top bar by recursing with flow 0,
 * and flow 0 draws the ConfirmDialog with localized title and button descriptions.
 */
package account.delete.ui

import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dispatch2.ActionLambda
import com.weldaro.copaAirlines.mvvm.account.deleteAccount.DeleteAccountFragment
import com.mttnow.android.copa.production.R
import util.StringResources

// Flow 0 is the top bar, 1 the scaffold around it, anything else the outer wrapper around the scaffold.
@Composable
fun DeleteAccountContent(
    viewModel: DeleteAccountFragment, flow: Int
): Unit = when (flow) {
    // The cancel action is remembered with viewModel as its key, so the same ActionLambda instance
    // is kept across recompositions until the view model changes.
    0 -> ConfirmDialog(
        title = StringResources.stringResource(id = R.string.delete_account_title),
        button1Description = StringResources.stringResource(R.string.cd_delete_account_title),
        button2Description = StringResources.stringResource(R.string.cd_delete_account_back_button),
        cancel = remember(viewModel) { ActionLambda(4, viewModel) }
    )

    // Only the top bar recurses into this function; the body comes from the shared
    // DeleteAccountScaffoldContent.content value.
    1 -> Scaffold(
        topBar = { DeleteAccountContent(viewModel, 0) },
        content = DeleteAccountScaffoldContent.content
    )

    else -> Surface(
        content = { DeleteAccountContent(viewModel, 1) }
    )
}
