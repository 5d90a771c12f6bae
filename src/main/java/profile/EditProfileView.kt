// What EditProfileViewModel hands the edit profile screen (EditProfileFragment): the catalogs its pickers offer.
package profile

import android.text.SpannableString
import com.weldaro.copaAirlines.domainLayer.models.entities.USState

interface EditProfileView {
    fun updateCountryNames(names: List<String>)

    fun updatePhoneCodeList(codes: List<SpannableString>)

    fun updateDocumentTypeNames(names: List<String>)

    fun updateTitleNames(names: List<String>)

    fun updateStateList(states: List<USState>)
}
