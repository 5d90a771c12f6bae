// The app's top bar: a title on the brand colour with a navigation icon (back arrow by default) that runs the given action.
// The first form takes the compiled argument list (the Composer and changed flags passed by hand).
package components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.compose.callComposable
import app.compose.colorOf
import app.typography.CopaTypography
import app.ui.theme.AppColors
import com.mttnow.android.copa.production.R

fun TopBar(title: String, iconRes: Int = R.drawable.ic_back, onNavigationClick: () -> Unit, composer: Composer, changed: Int) {
    composer.callComposable { TopBar(title, onNavigationClick, iconRes) }
}

@Composable
fun TopBar(title: String, onNavigationClick: () -> Unit, iconRes: Int = R.drawable.ic_back) {
    TopAppBar(
        title = { Text(text = title, color = Color.White, style = CopaTypography.SUB_HEAD_LINE_LARGE.textStyle()) },
        navigationIcon = {
            IconButton(onClick = onNavigationClick) {
                Icon(painter = painterResource(iconRes), contentDescription = null, tint = Color.White)
            }
        },
        backgroundColor = colorOf(AppColors.paletteColorA),
    )
}
