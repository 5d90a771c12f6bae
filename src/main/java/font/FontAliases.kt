// Compose's font types under the short names the text code imports.
package font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
typealias FontFamily = androidx.compose.ui.text.font.FontFamily
typealias FontStyle = androidx.compose.ui.text.font.FontStyle
typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
typealias FontFamilyResolver = androidx.compose.ui.text.font.FontFamily.Resolver
