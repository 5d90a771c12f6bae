/*
 * Hosts the ButtonText composable inside a classic View so layouts inflated from XML can use it.
 * Every property is Compose state, so setting the text, enablement, description or click handler
 * from view code recomposes the button without an invalidate call.
 */
package com.weldaro.copaAirlines.composable.shared

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import buttons.ButtonText

class BorderedButton(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {
    var text by mutableStateOf("")
    var buttonContentDescription by mutableStateOf("")
    var buttonEnabled by mutableStateOf(true)
    var onClick by mutableStateOf<() -> Unit>({})

    @Composable
    override fun Content() {
        ButtonText(
            text = text,
            isEnabled = buttonEnabled,
            contentDescription = buttonContentDescription,
            onClick = onClick,
        )
    }
}
