// The promo code screen as its presenter answers it.
package promocode

import com.weldaro.copaAirlines.domainLayer.models.entities.Promotion

interface PromoCodeHost {
    fun showLoader(show: Boolean)

    // The code's promotion, or null when the code has none.
    fun returnResult(promotion: Promotion?)

    fun showError(message: String?)
}
