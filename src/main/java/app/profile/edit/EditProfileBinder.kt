/*
 * Casts the result of h4.e_2.a.b, called with the view and the fragment_edit_profile layout id, to
 * FragmentEditProfileBinding, so any other result throws ClassCastException.
 */
package app.profile.edit

import android.view.View
import com.weldaro.copaAirlines.databinding.FragmentEditProfileBinding
import com.mttnow.android.copa.production.R

// Binds an inflated fragment_edit_profile view to its data binding.
object EditProfileBinder : Function1<View, FragmentEditProfileBinding> {
    override fun invoke(p1: View): FragmentEditProfileBinding {
        val dataBinderMapper2 = h4.e_2.a
        return dataBinderMapper2.b(p1, R.layout.fragment_edit_profile) as FragmentEditProfileBinding
    }
}
