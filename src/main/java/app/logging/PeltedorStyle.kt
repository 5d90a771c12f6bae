// How a story hub section is drawn; LONG sections get the long skeleton while loading, any other style the fixed one.
package app.logging

enum class PeltedorStyle {
    LONG,
}
