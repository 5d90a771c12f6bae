/*
 * Holds a horizontal and a vertical int and compares by value. Two instances are equal only when
 * both fields match. The hash is 31 times horizontal plus vertical, so TopStart (0,0) hashes to 0
 * and BottomEnd (1,1) to 32. The default constants have the same values as BottomEnd.
 */
package app.ui.layout

class Alignment(val horizontal: Int, val vertical: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Alignment

        if (horizontal != other.horizontal) return false
        return vertical == other.vertical
    }

    override fun hashCode(): Int {
        return 31 * horizontal + vertical
    }

    override fun toString(): String {
        return "Alignment(horizontal=${horizontalToString(horizontal)}, vertical=${verticalToString(vertical)})"
    }

    companion object {
        val TopStart: Alignment = Alignment(0, 0)
        val BottomEnd: Alignment = Alignment(1, 1)

        const val DEFAULT_HORIZONTAL: Int = 1
        const val DEFAULT_VERTICAL: Int = 1
    }
}
