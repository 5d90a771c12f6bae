// The edit profile screen: EditProfileViewModel (ActionLambda kind 26) loads the profile and its catalogs and validates the form.
package com.weldaro.copaAirlines.presentationLayer.account.editProfile

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dispatch2.ActionLambda
import app.fonts.TypedWrapper
import app.prinevex.ui.ClubPassengerCards
import profile.EditProfileView
import app.profile.edit.EditProfileViewModel
import app.profile.edit.SentinelValue
import app.rendering.KeyboardVisibilityListener
import app.ui7.BookingFormBinding
import app.ui7.EditProfileBinding
import com.mttnow.android.copa.production.R
import com.weldaro.copaAirlines.domainLayer.models.entities.USState

class EditProfileFragment : Fragment(), EditProfileView {

    // The form's views (inputs, their layouts, the save label); the view model, TypedWrapper and the
    // keyboard listener read it.
    @JvmField
    var binding: BookingFormBinding? = null

    lateinit var viewModel: EditProfileViewModel

    private var keyboardListener: KeyboardVisibilityListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_edit_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding comes first: the view model navigates from its root.
        val form = EditProfileBinding(view).also { binding = it }
        viewModel = ActionLambda(26, this).invoke() as EditProfileViewModel
        form.controller = viewModel
        // Hides the bottom navigation while the keyboard is up.
        keyboardListener = KeyboardVisibilityListener(1, this).also { view.viewTreeObserver.addOnGlobalLayoutListener(it) }
        val loader = view.findViewById<View>(R.id.pageLoader)
        val error = view.findViewById<View>(R.id.error)
        // UNSET while the profile or a catalog loads, BLANK when they failed, EMPTY once the form can be edited.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            loader?.visibility = if (state == SentinelValue.UNSET) View.VISIBLE else View.GONE
            error?.visibility = if (state == SentinelValue.BLANK) View.VISIBLE else View.GONE
        }
        val name = view.findViewById<TextView>(R.id.title)
        viewModel.profileLiveData.observe(viewLifecycleOwner) { model ->
            name?.text = model?.let { "${it.givenName} ${it.surname}" }
            form.bind(model)
        }
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window it was added to.
        keyboardListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardListener = null
        super.onDestroyView()
    }

    override fun onStop() {
        viewModel.onStop()
        super.onStop()
    }

    // A pick goes to TypedWrapper.setFieldValue under the form's field id; a country typed in full is taken when the
    // input loses focus (TypedWrapper.updateAddressField under typedId).
    private fun offer(dropdown: AutoCompleteTextView?, items: List<CharSequence>, pickedId: Int, typedId: Int = -1) {
        val form = binding ?: return
        dropdown ?: return
        if (typedId < 0) ClubPassengerCards.bindDropdown(dropdown, items, TypedWrapper(pickedId, form, 0))
        else ClubPassengerCards.bindDropdownWithFocus(dropdown, items, TypedWrapper(pickedId, form, 0), TypedWrapper(typedId, form, 0))
    }

    override fun updateCountryNames(names: List<String>) {
        val form = binding ?: return
        // Nationality, passport, document and address countries.
        offer(form.eleventhDropdown, names, 8, 7)
        offer(form.twelfthDropdown, names, 11, 10)
        offer(form.thirdDropdown, names, 18, 17)
        offer(form.fourthDropdown, names, 20, 21)
    }

    override fun updatePhoneCodeList(codes: List<SpannableString>) {
        offer(binding?.secondDropdown, codes, 5)
    }

    override fun updateDocumentTypeNames(names: List<String>) {
        offer(binding?.eighthDropdown, names, 15)
    }

    override fun updateTitleNames(names: List<String>) {
        offer(binding?.seventhDropdown, names, 2)
    }

    override fun updateStateList(states: List<USState>) {
        offer(binding?.tenthDropdown, states.map { it.name }, 23)
    }
}
