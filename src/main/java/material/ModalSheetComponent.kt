// Material Scaffold with the compiled argument list (slots as (Composer, Int) blocks, colours as packed longs, the
// Composer and masks passed by hand): the top bar and content slots hand on to the library's Scaffold; slots passed
// as null keep their defaults.
package material

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.compose.asComposable
import app.compose.callComposable
import app.compose.colorOf

object ModalSheetComponent {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Scaffold(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerGesturesEnabled: Boolean, drawerShape: Shape?, drawerElevation: Float,
        drawerBackgroundColor: Long, drawerContentColor: Long, drawerScrimColor: Long, backgroundColor: Long, contentColor: Long,
        content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val top = (topBar as ((Composer, Int) -> Unit)?)?.asComposable() ?: {}
        val bottom = (bottomBar as ((Composer, Int) -> Unit)?)?.asComposable() ?: {}
        // A composable lambda (composableLambda's wrapper) is called through its own interface: Kotlin's checked
        // cast to a three-argument function refuses it.
        val body: (PaddingValues, Composer, Int) -> Unit =
            if (content is ComposableLambda) { padding, c, mask -> content.invoke(padding, c, mask) }
            else content as (PaddingValues, Composer, Int) -> Unit
        composer.callComposable {
            Scaffold(
                modifier = modifier ?: Modifier,
                scaffoldState = scaffoldState ?: rememberScaffoldState(),
                topBar = top,
                bottomBar = bottom,
                floatingActionButtonPosition = if (floatingActionButtonPosition == 1) FabPosition.Center else FabPosition.End,
                isFloatingActionButtonDocked = isFloatingActionButtonDocked,
                backgroundColor = if (defaults and (1 shl 15) != 0) MaterialTheme.colors.background else colorOf(backgroundColor),
            ) { padding -> body(padding, currentComposer, 0) }
        }
    }
}
