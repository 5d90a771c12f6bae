package app.boardingpass.ui


/**
 * One Function3 that dispatches on kind. arg1 and arg2 mean something different for each kind and
 * are cast where they are used, so each kind must be built with the types its branch casts to, or
 * a ClassCastException is thrown.
 */
class BoardingPassLambda(
    @JvmField val arg1: Any?,
    @JvmField val kind: Int,
    @JvmField val arg2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            6 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed and the composer may skip this group
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val items = arg2 as List<*>
                wj.e_2.E(null, null, null, false, null, null, null, false, v.c_2(items, 9), composer, 0, 255)
                // A null value is treated like false.
                val showExtra = arg1 as Boolean?
                if (showExtra != null && showExtra) {
                    j6.l0.j(composer, 0)
                }
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }
}
