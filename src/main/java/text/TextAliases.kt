// Compose's text style types under the short names the text code imports.
package text

typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias TextAlign = androidx.compose.ui.text.style.TextAlign
