// The app's filled call-to-action button (the CTA colours, brand-blue label) and its default colours.
package app.ui.components

import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.callComposable
import androidx.compose.ui.Modifier
import app.compose.colorOf
import app.typography.CopaTypography
import app.ui.theme.AppColors
import shapes.ButtonShape

@Composable
fun PrimaryButton(
    text: String,
    textColor: Long,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = ButtonShape, colors = colors) {
        Text(text = text, color = colorOf(textColor), style = CopaTypography.BUTTON_TITLE_NORMAL.textStyle())
    }
}

/** The same button with the compiled argument list (its fill colour as a packed long, the Composer passed by hand). */
fun PrimaryButton(text: String, modifier: Modifier, color: Long, onClick: () -> Unit, composer: Composer, changed: Int) {
    composer.callComposable {
        PrimaryButton(
            text = text,
            textColor = AppColors.paletteColorA,
            colors = ButtonDefaults.buttonColors(backgroundColor = colorOf(color)),
            modifier = modifier,
            onClick = onClick,
        )
    }
}

object ButtonColorDefaults {
    /** The CTA yellow, grey when disabled. */
    @Composable
    fun colors(): ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = colorOf(AppColors.paletteColorP),
        disabledBackgroundColor = colorOf(AppColors.paletteColorW),
    )
}
