/*
 * Composable that passes its text, style, description, enabled flag, action and icon unchanged and
 * in order to j_2.g.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable

@Composable
fun ActionButtonContent(
    text: String,
    style: Int,
    contentDescription: String,
    isEnabled: Boolean,
    onAction: () -> Unit,
    icon: @Composable () -> Unit,
)= kotlin.jvm.internal.j_2.g(
    text,
    style,
    contentDescription,
    isEnabled,
    onAction,
    icon
)
