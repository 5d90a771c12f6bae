package app.story

import com.appsamurai.peltedor.PeltedorView

/**
 * Passes [DataType.PeltedorData] to [PeltedorView.c] on the given view.
 */
object PeltedorDataBinder : (PeltedorView) -> Unit {
    /**
     * Every call passes the same constant, DataType.PeltedorData.
     */
    override fun invoke(peltedorView: PeltedorView) {
        peltedorView.c(DataType.PeltedorData)
    }
}
