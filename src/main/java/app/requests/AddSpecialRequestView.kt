// The add-special-request screen as SpecialRequestPresenter drives it.
package app.requests

import app.ui7.RowLayoutBinding

/**
 * The presenter reaches the screen's widgets through getBinding and reports each kind of failure
 * through its own show method.
 */
interface AddSpecialRequestView {
    fun getBinding(): RowLayoutBinding
    fun showGenericError()
    fun showAvailabilityError()
    fun showServiceTypeError()
    fun disableSubmitButton()
    fun enableSubmitButton()
    /**
     * The option labels arrive as an ArrayList of display strings, passed together with the
     * isWillChair flag.
     */
    fun setupOptionsDropdown(serviceStrings: ArrayList<String>, isWillChair: Boolean)
}
