/*
 * Builds a PassengerFormBinding from an already inflated passenger form view. It looks up each
 * child by resource id, casts it to the expected widget class, and passes the results to the
 * binding's constructor. The lookups run in a fixed sequence inside a run block, and the first one
 * that returns null ends the block early. Control then falls through to code that turns the id of
 * that failed lookup into a resource name and throws. The local id variable is the only state
 * shared between the lookup sequence and that error path, so each id must be assigned before its
 * lookup.
 */
package app.teltavik

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.mttnow.android.copa.production.R
import app.ui7.PassengerFormBinding
import common.PageLoaderBinding
import views.ViewFinder

/**
 * Implements the function type (View) -> PassengerFormBinding, so it can be called as
 * TeltaVikBinder(view) or passed wherever such a function is expected. It holds no fields, and id
 * is local to each call, so separate calls share no state.
 */
public object TeltaVikBinder : (View) -> PassengerFormBinding {
  /**
   * Preconditions: view must be a FrameLayout and must contain every id below with a matching
   * class. The only normal exit is the return inside run. Because run is inline, that return
   * leaves invoke itself, not just the lambda.
   */
  public override fun invoke(view: View): PassengerFormBinding {
    // Starts at the first id looked up, so even the very first failure is reported by name.
    var id = R.id.addressForAllTravelersCheck
    // A missing view leaves this block with id still naming it.
    run {
      // The as cast binds tighter than the elvis operator, so a null lookup becomes null and
      // triggers return@run, which leaves only the lambda. A view that is found but has another
      // class throws ClassCastException here instead of reaching the missing-view message. Only
      // the first missing id is ever reported, because later lookups never run.
      val addressForAllTravelersCheck = ViewFinder.findChild(view, id) as CheckBox? ?: return@run
      id = R.id.appbar
      // Only the presence of the app bar is checked. The found view is not kept or passed to the
      // constructor, but a missing app bar still aborts binding.
      ViewFinder.findChild(view, id) as AppBarLayout? ?: return@run
      id = R.id.back
      val back = ViewFinder.findChild(view, id) as ImageView? ?: return@run
      id = R.id.blockInteractions
      // Casting to View? accepts any view class, so only the id's presence is enforced here. The
      // same applies to the other plain View lookups.
      val blockInteractions = ViewFinder.findChild(view, id) as View? ?: return@run
      id = R.id.cardNumber
      // Text inputs come in pairs: the edit text, then its MyTextInputLayout wrapper under the
      // matching Field id. Each half is a separate required lookup.
      val cardNumber = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.cardNumberField
      val cardNumberField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.catchClicksOutSideComboBox
      val catchClicksOutSideComboBox = ViewFinder.findChild(view, id) as View? ?: return@run
      id = R.id.city
      val city = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.cityField
      val cityField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.cmEmailForAllUsersCheck
      val cmEmailForAllUsersCheck = ViewFinder.findChild(view, id) as CheckBox? ?: return@run
      id = R.id.cmProfileCheck
      val cmProfileCheck = ViewFinder.findChild(view, id) as CheckBox? ?: return@run
      id = R.id.cmProfileCheckContent
      val cmProfileCheckContent = ViewFinder.findChild(view, id) as LinearLayout? ?: return@run
      id = R.id.collapsing
      val collapsing = ViewFinder.findChild(view, id) as ConstraintLayout? ?: return@run
      id = R.id.content
      val content = ViewFinder.findChild(view, id) as LinearLayout? ?: return@run
      id = R.id.countryCode
      // The country, nationality, state and programme pickers are AutoCompleteTextView rather than
      // TextInputEditText. A layout change that swaps these classes would fail the cast at
      // runtime.
      val countryCode = ViewFinder.findChild(view, id) as AutoCompleteTextView? ?: return@run
      id = R.id.countryCodeField
      val countryCodeField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.countryOfIssue
      val countryOfIssue = ViewFinder.findChild(view, id) as AutoCompleteTextView? ?: return@run
      id = R.id.countryOfIssueField
      val countryOfIssueField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.countryOfResidence
      val countryOfResidence = ViewFinder.findChild(view, id) as AutoCompleteTextView? ?: return@run
      id = R.id.countryOfResidenceField
      val countryOfResidenceField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.cta
      val cta = ViewFinder.findChild(view, id) as TextView? ?: return@run
      id = R.id.dateOfBirth
      val dateOfBirth = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.dateOfBirthField
      val dateOfBirthField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.email
      val email = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.emailField
      val emailField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.emergencyContactContent
      val emergencyContactContent = ViewFinder.findChild(view, id) as LinearLayout? ?: return@run
      id = R.id.emergencyContactName
      val emergencyContactName = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.emergencyContactNameField
      val emergencyContactNameField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.enterManualTitle
      val enterManualTitle = ViewFinder.findChild(view, id) as TextView? ?: return@run
      id = R.id.expirationDate
      val expirationDate = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.expirationDateCard
      val expirationDateCard = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.expirationDateCardField
      val expirationDateCardField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.expirationDateField
      val expirationDateField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.extendApiResidenceCard
      val extendApiResidenceCard = ViewFinder.findChild(view, id) as LinearLayout? ?: return@run
      id = R.id.extendApiResidenceCardTitle
      val extendApiResidenceCardTitle = ViewFinder.findChild(view, id) as TextView? ?: return@run
      id = R.id.extendApiWhereToStay
      val extendApiWhereToStay = ViewFinder.findChild(view, id) as LinearLayout? ?: return@run
      id = R.id.extendApiWhereToStayTitle
      val extendApiWhereToStayTitle = ViewFinder.findChild(view, id) as TextView? ?: return@run
      id = R.id.femaleCheck
      val femaleCheck = ViewFinder.findChild(view, id) as CheckBox? ?: return@run
      id = R.id.ffn
      val ffn = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.ffnField
      val ffnField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.ffp
      val ffp = ViewFinder.findChild(view, id) as AutoCompleteTextView? ?: return@run
      id = R.id.ffpField
      val ffpField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.firstName
      val firstName = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.firstNameField
      val firstNameField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.headerDisclaimer
      val headerDisclaimer = ViewFinder.findChild(view, id) as TextView? ?: return@run
      id = R.id.inTransit
      val inTransit = ViewFinder.findChild(view, id) as CheckBox? ?: return@run
      id = R.id.ktn
      val ktn = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.ktnField
      val ktnField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.lastName
      val lastName = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.lastNameField
      val lastNameField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.maleCheck
      val maleCheck = ViewFinder.findChild(view, id) as CheckBox? ?: return@run
      id = R.id.nationality
      val nationality = ViewFinder.findChild(view, id) as AutoCompleteTextView? ?: return@run
      id = R.id.nationalityField
      val nationalityField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.optionalInformationContent
      val optionalInformationContent = ViewFinder.findChild(view, id) as LinearLayout? ?: return@run
      id = R.id.pageLoader
      val pageLoader = ViewFinder.findChild(view, id) as View? ?: return@run
      // The binding receives the nested PageLoaderBinding built from this view, not the raw view.
      // bind runs before the next lookup, so any exception it throws surfaces before the remaining
      // ids are checked.
      val pageLoaderBinding = PageLoaderBinding.bind(pageLoader)
      id = R.id.passportInformationContent
      val passportInformationContent = ViewFinder.findChild(view, id) as LinearLayout? ?: return@run
      id = R.id.passportInformationTitle
      val passportInformationTitle = ViewFinder.findChild(view, id) as TextView? ?: return@run
      id = R.id.passportNumber
      val passportNumber = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.passportNumberField
      val passportNumberField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.phoneNumber
      val phoneNumber = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.phoneNumberField
      val phoneNumberField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.redressNumber
      val redressNumber = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.redressNumberField
      val redressNumberField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      // Not a lookup, so id is left unchanged. The unchecked cast throws ClassCastException if the
      // passed view is not a FrameLayout. Because this cast sits in the middle of the sequence,
      // any missing id after this point would not be reported in that case.
      val rootView: FrameLayout = view as FrameLayout
      id = R.id.scroll
      // Like every other lookup, this searches from the passed view, not from the view found just
      // before it.
      val scroll = ViewFinder.findChild(view, id) as NestedScrollView? ?: return@run
      id = R.id.sectionOptionalTitle
      val sectionOptionalTitle = ViewFinder.findChild(view, id) as TextView? ?: return@run
      id = R.id.selectPassport
      val selectPassport = ViewFinder.findChild(view, id) as AutoCompleteTextView? ?: return@run
      id = R.id.selectPassportContent
      val selectPassportContent = ViewFinder.findChild(view, id) as LinearLayout? ?: return@run
      id = R.id.selectPassportContentDiv
      val selectPassportContentDiv = ViewFinder.findChild(view, id) as View? ?: return@run
      id = R.id.selectPassportField
      // Presence-only check, like the app bar. The select-passport wrapper must exist but is not
      // handed to the binding.
      ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.selectProfile
      val selectProfile = ViewFinder.findChild(view, id) as AutoCompleteTextView? ?: return@run
      id = R.id.selectProfileContent
      val selectProfileContent = ViewFinder.findChild(view, id) as LinearLayout? ?: return@run
      id = R.id.selectProfileContentDiv
      val selectProfileContentDiv = ViewFinder.findChild(view, id) as View? ?: return@run
      id = R.id.selectProfileDisclaimer
      val selectProfileDisclaimer = ViewFinder.findChild(view, id) as TextView? ?: return@run
      id = R.id.selectProfileDisclaimerDiv
      val selectProfileDisclaimerDiv = ViewFinder.findChild(view, id) as View? ?: return@run
      id = R.id.selectProfileField
      // Presence-only check for the select-profile wrapper, which is also left out of the
      // constructor call.
      ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.state
      val state = ViewFinder.findChild(view, id) as AutoCompleteTextView? ?: return@run
      id = R.id.stateField
      val stateField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.streetAddress
      val streetAddress = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.streetAddressField
      val streetAddressField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      id = R.id.titleName
      val titleName = ViewFinder.findChild(view, id) as TextView? ?: return@run
      id = R.id.tsa
      val tsa = ViewFinder.findChild(view, id) as ImageView? ?: return@run
      id = R.id.zipCode
      val zipCode = ViewFinder.findChild(view, id) as TextInputEditText? ?: return@run
      id = R.id.zipCodeField
      val zipCodeField = ViewFinder.findChild(view, id) as MyTextInputLayout? ?: return@run
      // Arguments are matched by position, and many share a class (TextInputEditText,
      // MyTextInputLayout, LinearLayout, TextView). Swapping two of the same class would still
      // compile but would wire the wrong fields. rootView is passed in two positions: first, and
      // again just before scroll. The list otherwise follows the lookup order, minus the
      // presence-only views and with pageLoaderBinding standing in for the page loader.
      return PassengerFormBinding(rootView, addressForAllTravelersCheck, back,
          blockInteractions, cardNumber, cardNumberField, catchClicksOutSideComboBox,
          city, cityField, cmEmailForAllUsersCheck, cmProfileCheck, cmProfileCheckContent,
          collapsing, content, countryCode, countryCodeField, countryOfIssue,
          countryOfIssueField, countryOfResidence, countryOfResidenceField, cta,
          dateOfBirth, dateOfBirthField, email, emailField, emergencyContactContent,
          emergencyContactName, emergencyContactNameField, enterManualTitle,
          expirationDate, expirationDateCard, expirationDateCardField, expirationDateField,
          extendApiResidenceCard, extendApiResidenceCardTitle, extendApiWhereToStay,
          extendApiWhereToStayTitle, femaleCheck, ffn, ffnField, ffp,
          ffpField, firstName, firstNameField, headerDisclaimer, inTransit, ktn,
          ktnField, lastName, lastNameField, maleCheck, nationality, nationalityField,
          optionalInformationContent, pageLoaderBinding, passportInformationContent,
          passportInformationTitle, passportNumber, passportNumberField,
          phoneNumber, phoneNumberField, redressNumber, redressNumberField, rootView, scroll,
          sectionOptionalTitle, selectPassport, selectPassportContent, selectPassportContentDiv,
          selectProfile, selectProfileContent, selectProfileContentDiv, selectProfileDisclaimer, selectProfileDisclaimerDiv,
          state, stateField, streetAddress, streetAddressField, titleName, tsa, zipCode,
          zipCodeField)
    }
    // Reached only after some lookup returned null. At that point id still holds the failed id.
    // For example, a layout lacking zipCodeField leaves id equal to R.id.zipCodeField, and
    // getResourceName returns its name in package:type/entry form. If the id is unknown to these
    // resources, getResourceName itself throws Resources.NotFoundException before the message is
    // built.
    val resourceName = view.resources.getResourceName(id)
    // The failure surfaces as NullPointerException with the resource name in its message. Callers
    // that catch only other exception types will not intercept it.
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
