// The position of the boarding pass pager: the page (pass) that is shown.
package app.util

interface LayerItemView {
    fun getCurrentIndex(): Int

    /** The shown page, under the short name the compiled screen code reads. */
    fun j(): Int = getCurrentIndex()

    /** The shown page, as the add-to-wallet action reads it. */
    val value: Int?
        get() = getCurrentIndex()
}
