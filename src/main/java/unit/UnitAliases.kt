// Compose's unit types under the short names the layout code imports.
package unit

typealias Density = androidx.compose.ui.unit.Density
typealias IntSize = androidx.compose.ui.unit.IntSize
typealias Constraints = androidx.compose.ui.unit.Constraints
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
