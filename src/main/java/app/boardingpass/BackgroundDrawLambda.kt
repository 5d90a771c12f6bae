/*
 * Calls j1.g_2.W on obj with AppColors.paletteColorP, two w8.f_2.E values and a stroke width of
 * four times obj.a().
 */
package app.boardingpass

import app.ui.theme.AppColors

object BackgroundDrawLambda : Function1<j1.g_2, Unit> {
    override fun invoke(obj: j1.g_2) {
        val strokeWidth = obj.a() * 4

        j1.g_2.W(
            obj,
            AppColors.paletteColorP,
            w8.f_2.E(0f, 0f),
            w8.f_2.E(
                g1.f_2.d(obj.g()),
                0f
            ),
            strokeWidth
        )
    }
}
