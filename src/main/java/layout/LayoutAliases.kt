// Compose's layout types under the short names the layout code imports.
package layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias WindowInsets = androidx.compose.foundation.layout.WindowInsets
