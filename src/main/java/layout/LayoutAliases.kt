// Compose's layout types under the short names the decompiled layout code imports.
package layout

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias WindowInsets = androidx.compose.foundation.layout.WindowInsets
