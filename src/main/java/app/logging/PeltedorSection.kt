// One story hub section: a story group's title text, shown in its group's style.
package app.logging

data class PeltedorSection(val style: PeltedorStyle, val text: String, val groupName: String)
