/*
 * Turns an inflated post-check-in form layout into a BookingFormBinding2 by looking up each
 * required child view by resource id under the given root and passing the results to that
 * binding's constructor. The one shared instance acts as a one-argument function from View, so it
 * can be handed to any code that expects a (View) -> Any? binder and called once per inflated
 * root. invoke resolves the ids one after another in a fixed order. The first lookup that yields
 * null stops the sequence through missingView, which throws with the resource name, and a view of
 * the wrong class stops it with a ClassCastException from its cast. Some views are looked up only
 * so that their absence fails binding, the page loader is wrapped in its own binding first, and
 * the root itself must be a FrameLayout.
 */
package app.checkin

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.weldaro.copaAirlines.util.customViews.MyTextInputLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.FunctionReferenceImpl
import common.PageLoaderBinding
import views.ViewFinder
import app.ui7.BookingFormBinding2

/**
 * Builds on the Kotlin function-reference base with arity 1, so it describes itself as a reference
 * to BookingFormBinding2's one-argument bind function, while invoke below does the actual binding.
 * The class declares no properties of its own, so every call works only from its argument and one
 * instance can serve any number of calls.
 */
class PostCheckInTifBinder : FunctionReferenceImpl(
    1, BookingFormBinding2::class.java, "bind", "bind(Landroid/view/View;)Lcom/weldaro/copaAirlines/databinding/FragmentPostCheckInTifBinding;", 0
), (View) -> Any? {
    /**
     * Holds the single shared binder. The class keeps no per-call state, so reusing this one
     * object for every inflation means one call does not affect another.
     */
    companion object {
        /**
         * Exposes instance to Java callers as a plain static field rather than through a getter on
         * the companion object.
         */
        @JvmField
        val instance = PostCheckInTifBinder()
    }

    /**
     * Returns a binding only after every required lookup has succeeded, so a caller gets either a
     * fully populated BookingFormBinding2 or an exception, never a partly filled one. The declared
     * return type narrows the Any? of the function type to BookingFormBinding2, which Kotlin
     * allows for an override.
     */
    override fun invoke(p0: View): BookingFormBinding2 = run {
        // p0 is the inflated root. It is the search scope for every lookup below and, cast to
        // FrameLayout, it is also the root view stored as the binding's first argument.
        val view = p0
        // Views that are only required to exist; they are not passed to the binding.
        val appbar: com.google.android.material.appbar.AppBarLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.appbar) as AppBarLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.appbar)
        // back is the first view that reaches the binding. The constructor takes its arguments by
        // position, so the argument list at the end must follow the binding's parameter order,
        // whatever order these lookups are written in.
        val back: android.widget.ImageView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.back) as ImageView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.back)
        // The cast is to a nullable type, so a null lookup result passes through to the elvis and
        // reaches missingView. A non-null view of another class throws ClassCastException here
        // instead of the missing-view exception.
        val basicInformation: androidx.constraintlayout.widget.ConstraintLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.basicInformation) as ConstraintLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.basicInformation)
        // cardNumber, cardNumberContent and cardNumberTitle form the value, container and title
        // triple that most read-only fields here share. All three are forwarded, in that order, in
        // the constructor call.
        val cardNumber: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.cardNumber) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.cardNumber)
        // The Content entries are typed as plain View and have no cast, so any view class is
        // accepted for them as long as the id resolves.
        val cardNumberContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.cardNumberContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.cardNumberContent)
        val cardNumberTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.cardNumberTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.cardNumberTitle)
        // The center dividers are looked up but not forwarded. Removing one from the layout still
        // fails binding with a missing-view exception, so dropping a divider from the layout also
        // means deleting its lookup here.
        val centerDivider1: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.centerDivider1) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.centerDivider1)
        val centerDivider2: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.centerDivider2) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.centerDivider2)
        val centerDivider4: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.centerDivider4) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.centerDivider4)
        // The city triple is forwarded in full. Like the other triples, the two TextViews must
        // really be TextViews (or subclasses), while the container may be any view.
        val city: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.city) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.city)
        // Worked case: if the layout has no cityContent, the lookups up to and including city
        // succeed, this lookup yields null, and missingView throws with cityContent's resource
        // name. Nothing after it runs, including the page loader bind and the root cast.
        val cityContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.cityContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.cityContent)
        val cityTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.cityTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.cityTitle)
        // collapsing is read as a ConstraintLayout. If the layout replaced it with another
        // container class under the same id, binding would fail with ClassCastException even
        // though the id is present.
        val collapsing: androidx.constraintlayout.widget.ConstraintLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.collapsing) as ConstraintLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.collapsing)
        // content and the later section containers are cast to their concrete layout classes, so
        // callers of the binding receive typed containers without casting them again.
        val content: android.widget.LinearLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.content) as LinearLayout? ?: missingView(view, com.mttnow.android.copa.production.R.id.content)
        // Editable fields come in pairs: the input view and its MyTextInputLayout wrapper. Both
        // are forwarded, and each pair sits next to each other in the constructor call, input
        // first.
        val countryCode: android.widget.AutoCompleteTextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.countryCode) as AutoCompleteTextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.countryCode)
        val countryCodeField: com.weldaro.copaAirlines.util.customViews.MyTextInputLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.countryCodeField) as MyTextInputLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.countryCodeField)
        // The country-of-issue triple follows the same value, container and title pattern, with
        // all three views forwarded.
        val countryOfIssue: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.countryOfIssue) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.countryOfIssue)
        val countryOfIssueContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.countryOfIssueContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.countryOfIssueContent)
        val countryOfIssueTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.countryOfIssueTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.countryOfIssueTitle)
        // The country-of-residence triple is forwarded in full, just before cta in the constructor
        // call.
        val countryOfResidence: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.countryOfResidence) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.countryOfResidence)
        val countryOfResidenceContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.countryOfResidenceContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.countryOfResidenceContent)
        val countryOfResidenceTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.countryOfResidenceTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.countryOfResidenceTitle)
        // cta is a TextView, not a Button class, so the layout may use any TextView subclass under
        // this id.
        val cta: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.cta) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.cta)
        // The date-of-birth triple is forwarded in full, directly after cta.
        val dateOfBirth: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.dateOfBirth) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.dateOfBirth)
        val dateOfBirthContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.dateOfBirthContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.dateOfBirthContent)
        val dateOfBirthTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.dateOfBirthTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.dateOfBirthTitle)
        // email is a TextInputEditText paired with emailField. A plain EditText under this id
        // would fail the cast.
        val email: com.google.android.material.textfield.TextInputEditText = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.email) as TextInputEditText? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.email)
        val emailField: com.weldaro.copaAirlines.util.customViews.MyTextInputLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.emailField) as MyTextInputLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.emailField)
        // emergencyContactContent must be a LinearLayout. Its name and field pair follow and are
        // forwarded together.
        val emergencyContactContent: android.widget.LinearLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.emergencyContactContent) as LinearLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.emergencyContactContent)
        val emergencyContactName: com.google.android.material.textfield.TextInputEditText = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.emergencyContactName) as TextInputEditText? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.emergencyContactName)
        val emergencyContactNameField: com.weldaro.copaAirlines.util.customViews.MyTextInputLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.emergencyContactNameField) as MyTextInputLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.emergencyContactNameField)
        // Two separate expiration triples exist: expirationDate and expirationDateCard. In the
        // constructor call, the card triple's three views come before expirationDateContent and
        // expirationDateTitle, so the argument order differs from the order of these lookups.
        val expirationDate: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.expirationDate) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.expirationDate)
        val expirationDateCard: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.expirationDateCard) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.expirationDateCard)
        val expirationDateCardContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.expirationDateCardContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.expirationDateCardContent)
        val expirationDateCardTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.expirationDateCardTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.expirationDateCardTitle)
        val expirationDateContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.expirationDateContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.expirationDateContent)
        val expirationDateTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.expirationDateTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.expirationDateTitle)
        // ffn and ffp each come with a wrapper field. ffn is a TextInputEditText, while ffp is an
        // AutoCompleteTextView, so the two wrappers hold different kinds of input.
        val ffn: com.google.android.material.textfield.TextInputEditText = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.ffn) as TextInputEditText? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.ffn)
        val ffnField: com.weldaro.copaAirlines.util.customViews.MyTextInputLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.ffnField) as MyTextInputLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.ffnField)
        val ffp: android.widget.AutoCompleteTextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.ffp) as AutoCompleteTextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.ffp)
        val ffpField: com.weldaro.copaAirlines.util.customViews.MyTextInputLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.ffpField) as MyTextInputLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.ffpField)
        // The first-name triple is forwarded in full. gender below is the case that breaks this
        // pattern.
        val firstName: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.firstName) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.firstName)
        val firstNameContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.firstNameContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.firstNameContent)
        val firstNameTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.firstNameTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.firstNameTitle)
        // Only gender itself is forwarded. genderContent and genderTitle must exist, but the
        // binding never receives them, unlike triples such as firstName and lastName.
        val gender: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.gender) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.gender)
        val genderContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.genderContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.genderContent)
        val genderTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.genderTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.genderTitle)
        // guideline1 through guideline5 only need to exist. Each must be present and be a
        // Guideline, yet none of them is passed to the binding.
        val guideline1: androidx.constraintlayout.widget.Guideline = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.guideline1) as Guideline? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.guideline1)
        val guideline2: androidx.constraintlayout.widget.Guideline = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.guideline2) as Guideline? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.guideline2)
        val guideline3: androidx.constraintlayout.widget.Guideline = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.guideline3) as Guideline? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.guideline3)
        val guideline4: androidx.constraintlayout.widget.Guideline = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.guideline4) as Guideline? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.guideline4)
        val guideline5: androidx.constraintlayout.widget.Guideline = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.guideline5) as Guideline? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.guideline5)
        // ktn and ktnField are a forwarded input pair, placed directly after gender in the
        // constructor call.
        val ktn: com.google.android.material.textfield.TextInputEditText = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.ktn) as TextInputEditText? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.ktn)
        val ktnField: com.weldaro.copaAirlines.util.customViews.MyTextInputLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.ktnField) as MyTextInputLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.ktnField)
        // The last-name triple is forwarded in full, followed by the two location containers.
        val lastName: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.lastName) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.lastName)
        val lastNameContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.lastNameContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.lastNameContent)
        val lastNameTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.lastNameTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.lastNameTitle)
        // locationInformation and locationInformationAux are separate required ConstraintLayouts,
        // and both reach the binding.
        val locationInformation: androidx.constraintlayout.widget.ConstraintLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.locationInformation) as ConstraintLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.locationInformation)
        val locationInformationAux: androidx.constraintlayout.widget.ConstraintLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.locationInformationAux) as ConstraintLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.locationInformationAux)
        // The nationality triple is forwarded in full, just before optionalInformationContent.
        val nationality: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.nationality) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.nationality)
        val nationalityContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.nationalityContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.nationalityContent)
        val nationalityTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.nationalityTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.nationalityTitle)
        // optionalInformationContent is a LinearLayout container, and sectionOptionalTitle further
        // down is its own TextView lookup.
        val optionalInformationContent: android.widget.LinearLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.optionalInformationContent) as LinearLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.optionalInformationContent)
        // pageLoader is kept as a plain View because it is used only as the root passed to
        // PageLoaderBinding.bind.
        val pageLoader: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.pageLoader) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.pageLoader)
        // The page loader is wrapped in its own binding before the remaining lookups run. An
        // exception from bind therefore surfaces ahead of any missing view further down, and the
        // binding object, not the raw view, goes into the constructor.
        val pageLoaderBinding = PageLoaderBinding.bind(pageLoader)
        // The passport-number triple is forwarded in full, directly after pageLoaderBinding.
        val passportNumber: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.passportNumber) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.passportNumber)
        val passportNumberContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.passportNumberContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.passportNumberContent)
        val passportNumberTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.passportNumberTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.passportNumberTitle)
        // phoneNumber is the input and phoneNumberField is its wrapper. The separate countryCode
        // pair above is forwarded much earlier in the argument list.
        val phoneNumber: com.google.android.material.textfield.TextInputEditText = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.phoneNumber) as TextInputEditText? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.phoneNumber)
        val phoneNumberField: com.weldaro.copaAirlines.util.customViews.MyTextInputLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.phoneNumberField) as MyTextInputLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.phoneNumberField)
        // redressNumber and redressNumberField are a forwarded input pair, like ktn.
        val redressNumber: com.google.android.material.textfield.TextInputEditText = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.redressNumber) as TextInputEditText? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.redressNumber)
        val redressNumberField: com.weldaro.copaAirlines.util.customViews.MyTextInputLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.redressNumberField) as MyTextInputLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.redressNumberField)
        // residenceCardContent and whereToStayContent are ConstraintLayout containers, and both
        // reach the binding.
        val residenceCardContent: androidx.constraintlayout.widget.ConstraintLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.residenceCardContent) as ConstraintLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.residenceCardContent)
        // sectionOptionalTitle is a standalone TextView with no value or container partner.
        val sectionOptionalTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.sectionOptionalTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.sectionOptionalTitle)
        // The state, streetAddress and zipCode triples are forwarded in full, each in value,
        // container, title order.
        val state: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.state) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.state)
        val stateContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.stateContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.stateContent)
        val stateTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.stateTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.stateTitle)
        val streetAddress: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.streetAddress) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.streetAddress)
        val streetAddressContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.streetAddressContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.streetAddressContent)
        val streetAddressTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.streetAddressTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.streetAddressTitle)
        // titleName is a single TextView, forwarded just before tsa.
        val titleName: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.titleName) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.titleName)
        // tsa must be an ImageView, the second image lookup after back.
        val tsa: android.widget.ImageView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.tsa) as ImageView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.tsa)
        val whereToStayContent: androidx.constraintlayout.widget.ConstraintLayout = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.whereToStayContent) as ConstraintLayout? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.whereToStayContent)
        // zipCode starts the last triple. Once zipCodeTitle resolves, every required id has been
        // found, so the constructor call can no longer fail on a missing view, only on the root
        // cast.
        val zipCode: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.zipCode) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.zipCode)
        val zipCodeContent: android.view.View = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.zipCodeContent) ?: missingView(view,
            com.mttnow.android.copa.production.R.id.zipCodeContent)
        val zipCodeTitle: android.widget.TextView = ViewFinder.findChild(view,
            com.mttnow.android.copa.production.R.id.zipCodeTitle) as TextView? ?: missingView(view,
            com.mttnow.android.copa.production.R.id.zipCodeTitle)
        // The root cast is the first argument, so it runs after every lookup. A root of any class
        // other than FrameLayout throws ClassCastException even when all children were found. The
        // remaining arguments are matched by position, so a swapped pair of same-typed views would
        // compile and bind the wrong view.
        BookingFormBinding2(
            view as FrameLayout, back, basicInformation, cardNumber, cardNumberContent, cardNumberTitle,
            city, cityContent, cityTitle,
            collapsing, content, countryCode, countryCodeField, countryOfIssue,
            countryOfIssueContent, countryOfIssueTitle, countryOfResidence, countryOfResidenceContent,
            countryOfResidenceTitle, cta, dateOfBirth, dateOfBirthContent, dateOfBirthTitle,
            email, emailField, emergencyContactContent, emergencyContactName, emergencyContactNameField,
            expirationDate, expirationDateCard, expirationDateCardContent, expirationDateCardTitle,
            expirationDateContent, expirationDateTitle, ffn, ffnField, ffp, ffpField, firstName,
            firstNameContent, firstNameTitle, gender, ktn, ktnField, lastName, lastNameContent,
            lastNameTitle, locationInformation, locationInformationAux, nationality, nationalityContent,
            nationalityTitle, optionalInformationContent, pageLoaderBinding, passportNumber, passportNumberContent,
            passportNumberTitle, phoneNumber, phoneNumberField, redressNumber, redressNumberField,
            residenceCardContent, sectionOptionalTitle, state, stateContent, stateTitle, streetAddress,
            streetAddressContent, streetAddressTitle, titleName, tsa, whereToStayContent, zipCode,
            zipCodeContent, zipCodeTitle
        )
    }

    /**
     * Declared to return Nothing, so it can sit on the right of each elvis and the left side's
     * non-null type still holds. Every missing view surfaces as a NullPointerException whose
     * message carries the resource name of the id that failed. If the id itself is unknown to the
     * resources, getResourceName throws Resources.NotFoundException before this exception is
     * built.
     */
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }
}
